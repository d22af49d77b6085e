package com.calvonia.adplugin;

final class ManagerCleanupTask implements Runnable
{
    @Override
    public void run() {
        try {
            AdManager.getInstance().showGoogleInterstitial();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
