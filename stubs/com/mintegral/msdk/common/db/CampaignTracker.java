// Stand-in for the Mintegral SDK's table of playback errors to report, kept in memory.
package com.mintegral.msdk.common.db;

import com.mintegral.msdk.common.entity.AdErrorInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CampaignTracker {
    private static final CampaignTracker INSTANCE = new CampaignTracker();
    public final List<AdErrorInfo> errors = new CopyOnWriteArrayList<>();

    public static CampaignTracker getInstance(com.mintegral.msdk.core.db.SettingsContext context) {
        return INSTANCE;
    }

    public void addErrorInfo(AdErrorInfo info) {
        errors.add(info);
    }
}
