// Stand-in for the Mintegral SDK's video reports and progress trackers (the ad network's servers are not here):
// logs each report under the tag "VideoModuleUtils".
package com.mintegral.msdk.video.module.report;

import android.content.Context;

import com.mintegral.msdk.base.utils.LogUtils;
import com.mintegral.msdk.core.entity.CampaignEntity;

import java.util.Map;

public final class VideoModuleUtils {
    private static void log(String what, CampaignEntity campaign) {
        LogUtils.i("VideoModuleUtils", what + " campaign=" + (campaign == null ? null : campaign.getId()));
    }

    public static void reportPlayComplete(Context context, CampaignEntity campaign) { log("complete", campaign); }

    public static void reportResume(Context context, CampaignEntity campaign) { log("resume", campaign); }

    public static void reportPlayStart(Context context, CampaignEntity campaign) { log("start", campaign); }

    public static void reportPlayProgress(Context context, CampaignEntity campaign, int position, int length) {
        log("progress " + position + "/" + length, campaign);
    }

    /** Sends the tracker of each whole-second mark the position reached. */
    public static void sendProgressTracking(CampaignEntity campaign, Map<Integer, String> trackers, String videoUrl, int position) {
        if (trackers != null && trackers.containsKey(position)) {
            log("track " + trackers.get(position), campaign);
        }
    }

    public static void reportFirstPlay(CampaignEntity campaign, String videoUrl) { log("first play " + videoUrl, campaign); }
}
