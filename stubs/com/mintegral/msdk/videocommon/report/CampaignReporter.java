// Stand-in for the Mintegral SDK's play-event reporter: logs each event under the tag "CampaignReporter".
package com.mintegral.msdk.videocommon.report;

import android.content.Context;

import com.mintegral.msdk.base.utils.LogUtils;
import com.mintegral.msdk.common.entity.Campaign;

public final class CampaignReporter {
    public static void reportPlayEvent(Context context, Campaign campaign, int event, String unitId) {
        LogUtils.i("CampaignReporter", "play event " + event + " campaign=" + campaign.getId() + " unit=" + unitId);
    }
}
