package com.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Receives Play's PURCHASES_UPDATED broadcast (a purchase made outside the app) and tells its listener.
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
