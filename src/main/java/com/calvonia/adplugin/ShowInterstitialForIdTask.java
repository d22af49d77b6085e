package com.calvonia.adplugin;

import com.mopub.mobileads.MoPubInterstitial;

// Shows the keyed interstitial, or the loaded AdMob fallback when that one is not ready (AdManager.loadInterstitialByIdAfter).
class ShowInterstitialForIdTask implements Runnable {
    final AdManager manager;
    final String key;

    ShowInterstitialForIdTask(AdManager manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public void run() {
        try {
            MoPubInterstitial interstitial = manager.interstitialsByUnitId.get(key);
            if (interstitial != null && interstitial.isReady()) {
                interstitial.show();
                manager.interstitialLoadedFlags.put(key, 0);
            } else if (manager.keywordInterstitialAd != null && manager.keywordInterstitialAd.c()) {
                manager.keywordInterstitialAd.e();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
