package com.calvonia.adplugin;

import com.mopub.mobileads.MoPubRewardedVideos;

import java.util.Map;

class RewardedVideoStateUpdater implements Runnable {
    final AdManager owner;

    RewardedVideoStateUpdater(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (Map.Entry<String, String> entry : owner.rewardedUnitIds.entrySet()) {
            if (MoPubRewardedVideos.hasRewardedVideo(entry.getValue())) {
                owner.rewardedLoadedFlags.put(entry.getKey(), 1);
            } else {
                owner.rewardedLoadedFlags.put(entry.getKey(), 0);
            }
        }
    }
}
