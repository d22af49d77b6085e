package com.calvonia.adplugin;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
    @Override
    public void run() {
        Toast.makeText(AdPlugIn.activity, AdPlugIn.apiKey, Toast.LENGTH_SHORT).show();
    }
}
