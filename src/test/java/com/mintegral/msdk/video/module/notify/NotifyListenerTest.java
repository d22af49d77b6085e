package com.mintegral.msdk.video.module.notify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.mintegral.msdk.core.entity.CampaignEntity;
import com.mintegral.msdk.report.task.SdkController;
import com.mintegral.msdk.video.js.bridge.JsBridge;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.cache.VideoCache;
import com.mintegral.msdk.videocommon.download.DownloadTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NotifyListenerTest {
    private final List<Integer> passedOn = new ArrayList<>();
    private final NotifyConfig wrapped = (what, message) -> passedOn.add(what);
    private Context context;
    private CampaignEntity campaign;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        SdkController.getInstance().context = context;
        campaign = new CampaignEntity();
        campaign.id = "51";
        campaign.videoLength = 10;
        campaign.endCardType = 1;
        campaign.progressTrackingUrls = new HashMap<>();
        campaign.progressTrackingUrls.put(3, "http://p/3");
    }

    private static MintegralVideoView.ProgressInfo at(int position) {
        MintegralVideoView.ProgressInfo p = new MintegralVideoView.ProgressInfo();
        p.position = position;
        p.duration = 10;
        return p;
    }

    private static List<String> logs(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            out.add(item.msg);
        }
        return out;
    }

    @Test
    public void videoViewEventsReachTheWrappedListener() {
        MintegralVideoView view = new MintegralVideoView(context);
        view.videoSkipTime = 5;
        MintegralContainerView container = new MintegralContainerView(context);
        VideoViewListener listener = new VideoViewListener(view, container, campaign, new VideoCache(), new DownloadTask(),
                "http://v/51.mp4", 1, 8, wrapped);

        listener.onNotify(15, at(3));
        listener.onNotify(14, null);
        assertArrayEquals(new int[] {0, 1}, view.close);
        listener.onNotify(15, at(8));
        assertArrayEquals(new int[] {0, 2}, view.close);
        listener.onNotify(2, null);
        listener.onNotify(13, null);

        assertEquals(Arrays.asList(15, 14, 17, 16, 13), passedOn);
        assertEquals(Arrays.asList("progress 3/10 campaign=51", "track http://p/3 campaign=51", "first play http://v/51.mp4 campaign=51",
                "progress 8/10 campaign=51", "complete campaign=51"), logs("VideoModuleUtils"));
    }

    @Test
    public void jsVideoEventsReachThePageAndTheWrappedListener() {
        JsBridge bridge = new JsBridge();
        JsVideoListener listener = new JsVideoListener(bridge, campaign, new VideoCache(), new DownloadTask(), "http://v/51.mp4", 2, 5, wrapped);

        listener.onNotify(15, at(2));
        listener.onNotify(2, null);
        assertEquals(1, bridge.containerModule.endCardType);
        bridge.containerModule.endCardType = -1;
        bridge.common.state = 2;
        listener.onNotify(6, null);

        assertEquals(Arrays.asList(15, 2, 16), passedOn);
        assertEquals(Arrays.asList("progress 2/10", "notify 2 ", "notify 1", "notify 1"), logs("JsBridge"));
    }
}
