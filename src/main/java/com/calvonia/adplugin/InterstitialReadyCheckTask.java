package com.calvonia.adplugin;

import android.util.Log;

import com.mopub.mobileads.MoPubInterstitial;

// Refreshes the loaded flag of one keyed interstitial (AdManager.isInterstitialReadyFor).
class InterstitialReadyCheckTask implements Runnable {
    final AdManager manager;
    final String key;

    InterstitialReadyCheckTask(AdManager manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public void run() {
        MoPubInterstitial interstitial = manager.interstitialsByUnitId.get(key);
        if (interstitial == null) {
            Log.e(manager.logTag, "wrong placement " + key);
            return;
        }
        manager.interstitialLoadedFlags.put(key, interstitial.isReady() ? 1 : 0);
    }
}
