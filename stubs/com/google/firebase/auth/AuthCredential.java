// Stand-in for Firebase Auth's credential: which provider it is from.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }
}
