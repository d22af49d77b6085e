// Stand-in for the Mintegral SDK's interactive-ads reporter: logs each load result under the tag "InteractiveReporter".
package com.mintegral.msdk.interactiveads.report;

import android.content.Context;

import com.mintegral.msdk.base.utils.LogUtils;
import com.mintegral.msdk.core.entity.Campaign;

public final class InteractiveReporter {
    public static void reportLoadFailed(Context context, String reason, String unitId, Campaign campaign) {
        LogUtils.i("InteractiveReporter", "load failed unit=" + unitId + " campaign=" + campaign.getId() + " reason=" + reason);
    }

    public static void reportLoadSuccess(Context context, Campaign campaign, String unitId) {
        LogUtils.i("InteractiveReporter", "load success unit=" + unitId + " campaign=" + campaign.getId());
    }
}
