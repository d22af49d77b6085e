package com.calvonia.adplugin;

import com.mopub.mobileads.MoPubRewardedVideos;

class RewardedVideoLoader implements Runnable {
    final AdManager owner;
    final String adUnitId;

    RewardedVideoLoader(AdManager owner, String adUnitId) {
        this.owner = owner;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        MoPubRewardedVideos.loadRewardedVideo(this.adUnitId);
    }
}
