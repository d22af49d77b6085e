package com.calvonia.adplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class AdMilestonesTest extends AdsTestBase {
    private int seen;

    @Before
    public void analyticsWithFirebaseReady() {
        AdPlugIn.setIsUseFireBaseAnalytics(true);
        AdPlugIn.setIsUseTGAAnalytics(false);
        AdPlugIn.setIsUseFacebook(false);
        AdPlugIn.setFirebaseEventSentValidDay(0);
        AdPlugIn.firebaseReady = true;
    }

    // The Firebase events sent since the last call.
    private List<String> sent() {
        List<String> events = logs(FirebaseAnalytics.TAG).stream().filter(msg -> msg.startsWith("event "))
                .map(msg -> msg.substring(6)).collect(Collectors.toList());
        List<String> added = new ArrayList<>(events.subList(seen, events.size()));
        seen = events.size();
        return added;
    }

    // The Firebase name of a milestone event.
    private static String milestone(String literal) {
        return StringDecoder.decode("AAAAApVx") + StringDecoder.decode(literal);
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
        assertEquals(Arrays.asList("1[]", "2[]", "3[]", "4[]", "5[" + milestone("AAAACKdgIj39NS7Z") + "]", "6[]", "7[]",
                "8[" + milestone("AAAACKdgIjD9NS7Z") + "]", "9[]", "10[" + milestone("AAAAB6dgImn9NSs=") + "]"), byShow);

        List<String> byClick = new ArrayList<>();
        for (int click = 2; click <= 6; click++) {
            handler.onInterstitialClicked(null);
            byClick.add(click + "" + sent());
        }
        String click = milestone("AAAABqdgIjmTWA==");
        assertEquals(Arrays.asList("2[" + click + "]", "3[" + click + ", " + milestone("AAAAB6dgImz/NSs=") + "]",
                "4[" + click + "]", "5[" + click + "]", "6[" + click + ", " + milestone("AAAAB6dgImz6NSs=") + "]"), byClick);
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
        assertEquals(Arrays.asList("1[]", "2[]", "3[" + milestone("AAAAB6dgImL/NSo=") + "]", "4[]", "5[]",
                "6[" + milestone("AAAAB6dgImL6NSo=") + "]", "7[]"), byClose);
    }
}
