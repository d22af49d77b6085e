package com.calvonia.adplugin;

class ReadyRunnable
implements Runnable {
    final SdkInitListener owner;

    ReadyRunnable(SdkInitListener sdkInitListener) {
        this.owner = sdkInitListener;
    }

    @Override
    public void run() {
        this.owner.owner.paused = true;
    }
}
