package com.calvonia.adplugin;

final class InitRunnable
implements Runnable {
    InitRunnable() {
    }

    @Override
    public void run() {
        try {
            AdManager.getInstance().scheduleNativeHide();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
