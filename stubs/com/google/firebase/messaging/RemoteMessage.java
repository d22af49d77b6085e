// Stand-in for Firebase Cloud Messaging's received message.
package com.google.firebase.messaging;

public class RemoteMessage {
}
