// Stand-in for the Mintegral SDK's tracking-URL sender (the ad network's tracking servers are not here):
// logs each URL it is given under the tag "ClickTracker".
package com.mintegral.msdk.click;

import android.content.Context;

import com.mintegral.msdk.base.utils.LogUtils;
import com.mintegral.msdk.common.entity.Campaign;

public final class ClickTracker {
    public static void trackUrl(Context context, Campaign campaign, String unitId, String url, boolean click, boolean once) {
        LogUtils.i("ClickTracker", "track " + url + " campaign=" + campaign.getId() + " unit=" + unitId);
    }
}
