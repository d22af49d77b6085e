package com.calvonia.adplugin;

final class ManagerLoginTask implements Runnable
{
    final String first;
    final String second;
    
    ManagerLoginTask(final String first, final String second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public void run() {
        try {
            AdManager.getInstance().initGoogleInterstitial(this.first, this.second);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
