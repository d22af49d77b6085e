// Stand-in for the MoPub SDK's rewarded videos (an ad service): a load answers on the main looper (failure for a
// no-fill unit); show reports started, completed with a reward unless the test skips it (skipNextVideo), then closed.
package com.mopub.mobileads;

import android.util.Log;

import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;

import java.util.Collections;

public class MoPubRewardedVideos {
    public static boolean skipNextVideo;
    private static MoPubRewardedVideoListener listener;

    public static void setRewardedVideoListener(MoPubRewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    public static void loadRewardedVideo(String adUnitId) {
        if (!MoPubRewardedVideoManager.startLoad(adUnitId)) {
            return;
        }
        Log.i(MoPub.TAG, "rewarded load " + adUnitId);
        MoPub.post(() -> {
            boolean filled = !MoPub.noFillAdUnits.contains(adUnitId);
            MoPubRewardedVideoManager.endLoad(adUnitId, filled);
            if (listener == null) {
                return;
            }
            if (filled) {
                listener.onRewardedVideoLoadSuccess(adUnitId);
            } else {
                listener.onRewardedVideoLoadFailure(adUnitId, MoPubErrorCode.NO_FILL);
            }
        });
    }

    public static boolean hasRewardedVideo(String adUnitId) {
        return MoPubRewardedVideoManager.isLoaded(adUnitId);
    }

    public static void showRewardedVideo(String adUnitId) {
        boolean ready = MoPubRewardedVideoManager.startPlay(adUnitId);
        boolean skipped = skipNextVideo;
        skipNextVideo = false;
        Log.i(MoPub.TAG, "rewarded show " + adUnitId);
        MoPub.post(() -> {
            if (listener == null) {
                return;
            }
            if (!ready) {
                listener.onRewardedVideoPlaybackError(adUnitId, MoPubErrorCode.VIDEO_PLAYBACK_ERROR);
                return;
            }
            listener.onRewardedVideoStarted(adUnitId);
            if (!skipped) {
                listener.onRewardedVideoCompleted(Collections.singleton(adUnitId), new MoPubReward(true, "coins", 1));
            }
            listener.onRewardedVideoClosed(adUnitId);
        });
    }
}
