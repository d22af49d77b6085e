package com.calvonia.adplugin;

class DelayedInitRunnable implements Runnable {
    final ConfigFetchSuccessListener listener;

    DelayedInitRunnable(ConfigFetchSuccessListener param) {
        listener = param;
    }

    public void run() {
        AdPlugIn.fetchRemoteConfig(0L);

    }
}
