package com.calvonia.adplugin;

import com.mopub.mobileads.MoPubInterstitial;

import java.util.Map;

class InterstitialStateUpdater implements Runnable {
    final AdManager owner;

    InterstitialStateUpdater(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (Map.Entry<String, MoPubInterstitial> entry : owner.interstitialsByUnitId.entrySet()) {
            if (entry.getValue().isReady()) {
                owner.interstitialLoadedFlags.put(entry.getKey(), 1);
            } else {
                owner.interstitialLoadedFlags.put(entry.getKey(), 0);
            }
        }
    }
}
