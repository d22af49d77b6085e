/*
 * Process-wide static maps keyed by unit id hold recent campaign ids, show and click counts, last
 * times and player listeners. Only the recent-campaign lists are updated here, and each one drops
 * its oldest id when it reaches twenty.
 */
package com.mintegral.msdk.videofeeds.cache;

import android.text.TextUtils;

import com.mintegral.msdk.videofeeds.player.FeedsPlayerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 缓存信息
 */

public final class FeedsCache {
    public static Map<String, List<String>> recentCampaignIds = new HashMap<>();
    public static Map<String, Integer> showCounts = new HashMap<>();
    public static Map<String, Integer> clickCounts = new HashMap<>();
    public static Map<String, Long> lastTimes = new HashMap<>();
    public static Map<String, FeedsPlayerListener> listeners = new HashMap<>();

    /**
     * Appends cid to the unit's list. If the list already holds 20 ids, the oldest is removed
     * first, so a 21st add leaves ids 2 through 21.
     */
    public static void addRecentCampaign(String unitId, String cid) {
        List<String> campaigns;
        if (recentCampaignIds != null && recentCampaignIds.containsKey(unitId) && !TextUtils.isEmpty(cid)) {
            campaigns = recentCampaignIds.get(unitId);
            if (campaigns.size() == 20) {
                campaigns.remove(0);
            }
            campaigns.add(cid);
            return;
        }
        // The first id seen for a unit starts a new list for that unit.
        campaigns = new ArrayList<>();
        campaigns.add(cid);
        if (recentCampaignIds != null) {
            recentCampaignIds.put(unitId, campaigns);
        }
    }
}
