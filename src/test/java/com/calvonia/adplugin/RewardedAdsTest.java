package com.calvonia.adplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.mopub.mobileads.MoPubRewardedVideos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdsTest extends AdsTestBase {
    // What the game receives for a rewarded video watched to the end.
    private static List<String> watched(String unit) {
        return Arrays.asList("SHOW_INTERSTITIAL_AD()", "AD_STARTED()", "FINISH_REWARD(" + unit + ")", "AD_FINISHED()",
                "HIDE_INTERSTITIAL_AD()");
    }

    // The keyed flow with the SDK already ready, so the retry thread loads every unit at once.
    private void keyedRewarded(String... ids) throws Exception {
        startSdk();
        AdPlugIn.setRewardedIds(ids);
        waitFor(() -> manager().rewardedLoadedFlags != null && manager().rewardedLoadedFlags.size() == ids.length
                && !manager().rewardedLoadedFlags.containsValue(0));
    }

    // The key setRewardedIds gives the unit at this index.
    private static String key(int index) {
        return StringDecoder.decode("AAAABopgI2m+Dg==") + index;
    }

    @Test
    public void queueFlowRewardsACompletedVideoAndNotASkippedOne() throws Exception {
        AdPlugIn.initRewardedVideos(new String[]{"rv-queue"});
        idle();
        manager().loadRewardedVideos();
        idle();
        assertTrue(manager().isRewardedVideoReady());
        manager().showRewardedVideo();
        idle();
        assertEquals(watched("rv-queue"), unity());

        manager().loadRewardedVideos();
        idle();
        MoPubRewardedVideos.skipNextVideo = true;
        manager().showRewardedVideo();
        idle();
        assertEquals("NOT_FINISH_REWARD(rv-queue)", unity().get(7));
    }

    @Test
    public void keyedFlowShowsTheUnitsInTurn() throws Exception {
        keyedRewarded("rv-k0", "rv-k1");
        assertTrue(manager().isRewardedReady(key(1)));
        manager().showNextRewardedVideo();
        idle();
        assertEquals(watched("rv-k0"), unity());
        manager().showNextRewardedVideo();
        idle();
        assertEquals(watched("rv-k1"), unity().subList(5, 10));
        assertEquals(0, manager().getRewardedIndex());
    }

    @Test
    public void loadingOverlayShowsItsMessageAndHidesAfterItsTimeout() throws Exception {
        AdPlugIn.setIsUseLoadingView(true);
        try {
            keyedRewarded("rv-load");
            manager().setLoadingMessage("Please wait");
            manager().showRewardedVideoFor(key(0));
            idle();
            assertEquals(View.VISIBLE, manager().loadingLayout.getVisibility());
            assertEquals("Please wait", manager().loadingText.getText().toString());
            manager().setLoadingMessage("Almost there");
            idle();
            assertEquals("Almost there", manager().loadingText.getText().toString());

            // shown: the overlay now waits 30 s before the retry thread hides it
            manager().loadingShownTime = System.currentTimeMillis() - 4000;
            Thread.sleep(2500);
            idle();
            assertEquals(View.VISIBLE, manager().loadingLayout.getVisibility());
            manager().loadingShownTime = System.currentTimeMillis() - 31000;
            waitFor(() -> manager().loadingLayout.getVisibility() == View.GONE);
        } finally {
            AdPlugIn.setIsUseLoadingView(false);
        }
    }
}
