package com.calvonia.adplugin;

import com.mopub.mobileads.MoPubInterstitial;

class InterstitialLoader implements Runnable {
    final AdManager owner;
    final MoPubInterstitial interstitial;

    InterstitialLoader(AdManager owner, MoPubInterstitial interstitial) {
        this.owner = owner;
        this.interstitial = interstitial;
    }

    @Override
    public void run() {
        interstitial.load();
    }
}
