package com.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Receives the broadcast SetupFinishedListener registers it for (a purchase made outside the app), tells its listener.
public class IabBroadcastReceiver extends BroadcastReceiver {
    public interface Listener {
        void onReceived();
    }

    private final Listener listener;

    public IabBroadcastReceiver(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) {
            listener.onReceived();
        }
    }
}
