package com.calvonia.adplugin;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MtFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onDeletedMessages() {

    }

    @Override
    public void a(String s) {

    }

    @Override
    public void onSendError(String s, Exception e) {

    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

    }

    @Override
    public void b(String s) {

    }
}
