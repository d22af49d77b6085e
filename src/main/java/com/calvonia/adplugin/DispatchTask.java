package com.calvonia.adplugin;

final class DispatchTask implements Runnable {
    DispatchTask() {
    }

    public void run() {
        try {
            AdManager.getInstance().showNativeAd();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
