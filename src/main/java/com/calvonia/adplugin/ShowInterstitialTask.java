package com.calvonia.adplugin;

// Shows the first pending interstitial of the list flow (AdManager.loadInterstitial).
class ShowInterstitialTask implements Runnable {
    final AdManager manager;

    ShowInterstitialTask(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        try {
            manager.pendingInterstitials.get(0).show();
            manager.interstitialLoadTime = 0L;
            manager.pendingInterstitials.remove(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
