package com.calvonia.adplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;
import com.mopub.common.MoPub;
import com.mopub.network.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest extends AdsTestBase {
    // The keyed flow with the SDK already ready, so the refresh thread loads at once; waits for every unit's answer.
    private void keyedInterstitials(String... ids) throws Exception {
        startSdk();
        manager().setInterstitialCooldown(0);
        AdPlugIn.setInterstitialIds(ids);
        waitFor(() -> unity().stream().filter(m -> m.startsWith("AD_LOAD")).count() >= ids.length);
        idle();
    }

    // The key setInterstitialIds gives the unit at this index.
    private static String key(int index) {
        return StringDecoder.decode("AAAABZFrIG2+") + index;
    }

    @Test
    public void listFlowLoadsAndShows() throws Exception {
        manager().loadInterstitials(new String[]{"list-1"});
        manager().loadMoPubInterstitials();
        idle();
        assertEquals(Arrays.asList("AD_LOADED()"), unity());
        assertTrue(manager().isInterstitialReady(0));

        manager().loadInterstitial(0);
        idle();
        assertEquals(Arrays.asList("AD_LOADED()", "SHOW_INTERSTITIAL_AD()", "HIDE_INTERSTITIAL_AD()"), unity());
        assertFalse(manager().isInterstitialReady(0));
    }

    @Test
    public void keyedFlowShowsRoundRobinOverEveryUnit() throws Exception {
        keyedInterstitials("k-0", "k-1", "k-2");
        assertTrue(manager().isAnyInterstitialReady());
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            shown.append(manager().getNextInterstitialUnit()).append(' ');
            idle();
        }
        assertEquals(key(0) + " " + key(1) + " " + key(2) + " " + key(0) + " ", shown.toString());
        assertEquals(4, unity().stream().filter(m -> m.equals("HIDE_INTERSTITIAL_AD()")).count());
    }

    @Test
    public void roundRobinFromTheLastSavedIndexEndsWhenNothingIsReady() throws Exception {
        activity.getSharedPreferences(StringDecoder.decode("AAAADY12MXq4B2+2dQu2Tbw="), Context.MODE_PRIVATE).edit()
                .putInt(StringDecoder.decode("AAAACpFrIG2+I3GNfBw="), 2).commit();
        AdPlugIn.setMainActivity(activity);
        manager().setInterstitialCooldown(0);
        manager().setInterstitialIds(new String[]{"idle-0", "idle-1", "idle-2"});
        assertEquals(2, manager().getInterstitialIndex());
        FutureTask<String> next = new FutureTask<>(() -> manager().getNextInterstitialUnit());
        Thread caller = new Thread(next);
        caller.setDaemon(true);
        caller.start();
        try {
            assertEquals("", next.get(10, TimeUnit.SECONDS));
        } finally {
            manager().interstitialIndex = 0; // lets a loop that never comes back to its start end
        }
    }

    @Test
    public void bestPriceChoosesTheHighestPricedReadyUnit() throws Exception {
        keyedInterstitials("p-0", "p-1", "p-2");
        AdLoader.getMapAdPrice().put("p-0", 1.5);
        AdLoader.getMapAdPrice().put("p-1", 0.5);
        AdLoader.getMapAdPrice().put("p-2", 2.5);
        AdPlugIn.setIsUsePricePreShow(true);
        try {
            assertEquals(key(2), manager().getNextInterstitialUnit());
            MoPub.noFillAdUnits.add("p-2");
            idle();
            assertEquals(key(0), manager().getNextInterstitialUnit());
        } finally {
            AdPlugIn.setIsUsePricePreShow(false);
        }
    }

    @Test
    public void failedUnitWaitsLongerAfterEachFailure() throws Exception {
        MoPub.noFillAdUnits.add("f-0");
        keyedInterstitials("f-0");
        manager().paused = false;
        com.mopub.mobileads.MoPubInterstitial unit = manager().interstitialsByUnitId.get(key(0));
        assertEquals(Integer.valueOf(1), manager().interstitialFailCounts.get(unit));
        assertFalse(manager().isInterstitialFetchable(unit));
        loadedSecondsAgo(unit, 5);
        assertTrue(manager().isInterstitialFetchable(unit));

        manager().reloadInterstitial();
        idle();
        assertEquals(Integer.valueOf(2), manager().interstitialFailCounts.get(unit));
        loadedSecondsAgo(unit, 5);
        assertFalse(manager().isInterstitialFetchable(unit));
        loadedSecondsAgo(unit, 15);
        assertTrue(manager().isInterstitialFetchable(unit));
    }

    private static void loadedSecondsAgo(com.mopub.mobileads.MoPubInterstitial unit, int seconds) {
        manager().interstitialLoadTimes.put(unit, System.currentTimeMillis() - seconds * 1000L);
    }

    @Test
    public void adMobFallbackShowsWhenNoMoPubUnitIsReady() throws Exception {
        MoPub.noFillAdUnits.add("fb-0");
        manager().setInterstitialKeyword("admob-fallback");
        keyedInterstitials("fb-0");
        waitFor(() -> manager().keywordInterstitialAd != null && manager().keywordInterstitialAd.c());
        assertTrue(manager().isInterstitialReadyById(key(0)));
        assertEquals(key(0), manager().getNextInterstitialUnit());
        idle();
        assertTrue(unity().containsAll(Arrays.asList("SHOW_INTERSTITIAL_AD()", "HIDE_INTERSTITIAL_AD()")));
        assertEquals(null, manager().keywordInterstitialAd);
    }

    @Test
    public void adMobRewardInterstitialLoadsShowsAndIsGone() throws Exception {
        AdPlugIn.initGoogleInterstitial("admob-app", "admob-reward");
        idle();
        assertEquals(1, manager().getGoogleInterstitialState());
        AdPlugIn.showGoogleInterstitial();
        idle();
        assertEquals(Arrays.asList("AD_LOADED()", "SHOW_INTERSTITIAL_AD()", "HIDE_INTERSTITIAL_AD()"), unity());
        assertEquals(0, manager().getGoogleInterstitialState());
        assertTrue(logs(InterstitialAd.TAG).contains("show admob-reward"));
    }
}
