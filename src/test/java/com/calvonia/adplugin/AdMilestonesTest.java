package com.calvonia.adplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdMilestonesTest extends AdsTestBase {
    @Before
    public void analyticsWaitingForFirebase() {
        AdPlugIn.setIsUseFireBaseAnalytics(true);
        AdPlugIn.setIsUseTGAAnalytics(false);
        AdPlugIn.setIsUseFacebook(false);
        AdPlugIn.setFirebaseEventSentValidDay(0);
        AdPlugIn.firebaseReady = false;
        AdPlugIn.pendingEvents.clear();
    }

    // The Firebase events sent since the last call.
    private static List<String> sent() {
        List<String> events = new ArrayList<>();
        for (JSONObject item : AdPlugIn.pendingEvents) {
            if ("track".equals(item.optString("type"))) {
                events.add(item.optString("event"));
            }
        }
        AdPlugIn.pendingEvents.clear();
        return events;
    }

    @Test
    public void interstitialMilestonesFollowTheDailyShowAndClickTiers() {
        InterstitialEventHandler handler = new InterstitialEventHandler(manager());
        AdPlugIn.addDayClickInterCount();
        List<String> byShow = new ArrayList<>();
        for (int show = 1; show <= 10; show++) {
            handler.onInterstitialShown(null);
            byShow.add(show + "" + sent());
        }
        assertEquals(Arrays.asList("1[]", "2[]", "3[]", "4[]", "5[mt_ev51_10]", "6[]", "7[]", "8[mt_ev81_10]", "9[]",
                "10[mt_eva1_4]"), byShow);

        List<String> byClick = new ArrayList<>();
        for (int click = 2; click <= 6; click++) {
            handler.onInterstitialClicked(null);
            byClick.add(click + "" + sent());
        }
        assertEquals(Arrays.asList("2[mt_ev1_2]", "3[mt_ev1_2, mt_evd3_4]", "4[mt_ev1_2]", "5[mt_ev1_2]",
                "6[mt_ev1_2, mt_evd6_4]"), byClick);
        assertTrue(unity().contains("SHOW_INTERSTITIAL_AD()") && unity().contains("AD_CLICKED()"));
    }

    @Test
    public void rewardedMilestonesAtTheThirdAndSixthVideoOfTheDay() {
        LegacyRewardVideoListener listener = new LegacyRewardVideoListener(manager());
        List<String> byClose = new ArrayList<>();
        for (int video = 1; video <= 7; video++) {
            listener.onRewardedVideoClosed("rv");
            byClose.add(video + "" + sent());
        }
        assertEquals(Arrays.asList("1[]", "2[]", "3[mt_evj3_5]", "4[]", "5[]", "6[mt_evj6_5]", "7[]"), byClose);
    }

    @Test
    public void impressionGoesToThinkingDataWithItsUnitAndFormat() throws Exception {
        AdPlugIn.setIsUseTGAAnalytics(true);
        AdPlugIn.setIsSendImpadAllNetwork(true);
        AdPlugIn.autoLoginEnabled = true;
        AdPlugIn.pendingEvents2.clear();
        try {
            AdPlugIn.loadBannerViews(new String[]{"banner-imp"}, 1, 1);
            idle();
            manager().refreshBanners();
            waitFor(() -> unity().contains("SHOW_BANNER_AD()"));
            JSONObject impression = null;
            for (JSONObject item : AdPlugIn.pendingEvents2) {
                if ("tga_mpimpad".equals(item.optString("event"))
                        && "banner-imp".equals(item.getJSONObject("data").optString("adunitid"))) {
                    impression = item.getJSONObject("data");
                }
            }
            assertEquals("Banner", impression.getString("adtype"));
            assertEquals("utc", AdPlugIn.pendingEvents2.get(0).getString("type"));
        } finally {
            AdPlugIn.setIsSendImpadAllNetwork(false);
            AdPlugIn.setIsUseTGAAnalytics(false);
        }
    }
}
