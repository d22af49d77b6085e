package com.calvonia.adplugin;

import com.mopub.mobileads.MoPubRewardedVideos;

class AdLoadTask implements Runnable {
    final AdRetryThread owner;
    final String adUnitId;
    AdLoadTask(AdRetryThread owner, String adUnitId) {
        this.owner = owner;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        owner.manager.rewardedLoadTimes.put(adUnitId, System.currentTimeMillis());
        MoPubRewardedVideos.loadRewardedVideo(adUnitId);
    }
}
