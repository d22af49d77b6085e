package com.calvonia.adplugin;

import android.util.Log;

import com.mopub.mobileads.MoPubRewardedVideos;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class RewardedVideoChecker implements Runnable {
    final AdManager owner;
    final String key;

    RewardedVideoChecker(AdManager owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void run() {
        String unitId = owner.rewardedUnitIds.get(key);
        if (unitId == null || unitId.isEmpty()) {
            Log.e(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAEI93O2arSm+FeAewQbVWts0=") + key);
            return;
        }
        if (MoPubRewardedVideos.hasRewardedVideo(unitId)) {
            owner.rewardedLoadedFlags.put(this.key, 1);
        } else {
            owner.rewardedLoadedFlags.put(this.key, 0);
        }
    }
}
