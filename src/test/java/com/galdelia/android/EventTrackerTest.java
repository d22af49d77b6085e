package com.galdelia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvonia.adplugin.AdPlugIn;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

// The galdelia jobs that still come to a result: the tracker refuses a purchase in a currency it does not list, and an
// event sent before the tracker is up waits in the plug-in's queue.
@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {
    @Test
    public void purchaseInUnlistedCurrencyIsRefused() {
        int logged = ShadowLog.getLogsForTag(StringDecoder.decode("")).size();
        EventTracker.getInstance(RuntimeEnvironment.getApplication(), "key").trackEventWithDetails("gems_100", "EUR", 1, 0.99, "{}", "sig");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(StringDecoder.decode(""));
        assertEquals(logged + 1, logs.size());
        assertEquals(StringDecoder.decode(""), logs.get(logged).msg);
    }

    @Test
    public void eventBeforeTheTrackerWaitsInThePlugInsQueue() {
        AdPlugIn.setIsUseGaldelia(true);
        AdPlugIn.galdeliaEvent("_early");
        AdPlugIn.setIsUseGaldelia(false);
        assertEquals(1, AdPlugIn.galdeliaEventQueue.size());
        assertTrue(AdPlugIn.galdeliaEventQueue.remove(0).toString().contains("\"_early\""));
    }
}
