package com.calvonia.adplugin;

final class IntTaskRunnable
implements Runnable {
    final int taskId;

    IntTaskRunnable(int n) {
        this.taskId = n;
    }

    @Override
    public void run() {
        try {
            AdManager.getInstance().hideNativeAdAfter(this.taskId);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
