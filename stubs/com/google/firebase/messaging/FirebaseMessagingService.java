// Stand-in for Firebase Cloud Messaging's service: the callbacks the app overrides (a/b are its two String callbacks).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {}

    public void onDeletedMessages() {}

    public void a(String s) {}

    public void b(String s) {}

    public void onSendError(String msgId, Exception e) {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
