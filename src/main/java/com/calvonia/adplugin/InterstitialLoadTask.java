package com.calvonia.adplugin;

import com.mopub.mobileads.MoPubInterstitial;

import java.util.Map;

class InterstitialLoadTask implements Runnable
{
    final AdRefreshThread owner;
    final Map.Entry entry;

    InterstitialLoadTask(final AdRefreshThread owner, final Map.Entry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void run() {
        this.owner.manager.interstitialLoadTimes.put((MoPubInterstitial) this.entry.getValue(), System.currentTimeMillis());
        ((MoPubInterstitial) this.entry.getValue()).load();
        ++this.owner.manager.bannerRetryCount;
    }
}
