package com.mintegral.msdk.videofeeds.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mintegral.msdk.common.db.CampaignDao2;
import com.mintegral.msdk.common.db.CampaignTracker;
import com.mintegral.msdk.common.entity.Campaign;
import com.mintegral.msdk.videocommon.download.DownloadController;
import com.mintegral.msdk.videofeeds.cache.FeedsCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FeedsPlayerListenerTest {
    private final List<String> events = new ArrayList<>();
    private final FeedsPlayCallback callback = new FeedsPlayCallback() {
        public void onReady() { events.add("ready"); }
        public void onStart() { events.add("start"); }
        public void onError(String message) { events.add("error " + message); }
    };

    private static List<String> logs(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            out.add(item.msg);
        }
        return out;
    }

    @Test
    public void playProgressTracksImpressionProgressAndCompletion() throws Exception {
        Campaign c = new Campaign();
        c.id = "41";
        c.impressionSecond = 2;
        c.impressionUrl = "http://imp/41";
        c.showTrackingUrl = "http://show/41";
        c.progressTrackingUrls = new HashMap<>();
        c.progressTrackingUrls.put(1, "http://p/1");
        c.progressTrackingUrls.put(3, "http://p/3");
        DownloadController controller = new DownloadController();
        FeedsPlayerListener player = new FeedsPlayerListener(controller, RuntimeEnvironment.getApplication(), c, "unitF", callback);

        player.onPlayProgress(1, 10);
        assertEquals(Arrays.asList(), events);
        assertTrue(controller.videoPlayed);
        player.onPlayProgress(2, 10);
        player.onPlayProgress(3, 10);
        player.onPlayCompleted();

        assertEquals(Arrays.asList("start"), events);
        assertEquals(Arrays.asList("track http://p/1 campaign=41 unit=unitF", "track http://imp/41 campaign=41 unit=unitF",
                "track http://show/41 campaign=41 unit=unitF", "track http://p/3 campaign=41 unit=unitF"), logs("ClickTracker"));
        assertEquals(Arrays.asList("play event 1 campaign=41 unit=unitF", "play event 2 campaign=41 unit=unitF"), logs("CampaignReporter"));
        assertEquals(Arrays.asList("41"), FeedsCache.recentCampaignIds.get("unitF"));
        assertTrue(FeedsCache.lastTimes.containsKey("http://show/41"));
        for (int i = 0; i < 1500 && !CampaignDao2.getInstance(null).savedIds.contains("41"); i++) {
            Thread.sleep(10);
        }
        assertTrue(CampaignDao2.getInstance(null).savedIds.contains("41"));
    }

    @Test
    public void aPlayErrorReachesTheCallbackOnceAndIsLoggedEachTime() {
        Campaign c = new Campaign();
        c.id = "42";
        c.requestId = "req42";
        FeedsPlayerListener player = new FeedsPlayerListener(new DownloadController(), RuntimeEnvironment.getApplication(), c, "unitE", callback);
        player.onPlayError("decode failed");
        player.onPlayError("decode failed again");
        assertEquals(Arrays.asList("error decode failed"), events);
        List<String> errors = new ArrayList<>();
        CampaignTracker.getInstance(null).errors.forEach(e -> errors.add(e.key + " " + e.requestId + " " + e.error));
        assertEquals(Arrays.asList("2000024 req42 decode failed", "2000024 req42 decode failed again"), errors);
    }
}
