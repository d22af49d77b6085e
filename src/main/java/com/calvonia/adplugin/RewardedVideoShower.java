package com.calvonia.adplugin;

import com.mopub.mobileads.MoPubRewardedVideos;

class RewardedVideoShower implements Runnable {
    final AdManager owner;

    RewardedVideoShower(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            owner.googleInterstitialShown = true;
            MoPubRewardedVideos.showRewardedVideo(owner.rewardedVideoQueue.get(0));
            owner.rewardedLoadTime = 0L;
            owner.rewardedVideoQueue.remove(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
