// Stand-in for the Mintegral SDK's campaign table, kept in memory: campaigns by unit, ready templates, shown ids.
// common.db.CampaignDao2 is the same table under another name.
package com.mintegral.msdk.core.db;

import com.mintegral.msdk.core.entity.Campaign;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class CampaignDao {
    private static final CampaignDao INSTANCE = new CampaignDao();
    private final Map<String, List<Campaign>> byUnit = new HashMap<>();
    public final Set<String> readyTemplates = new CopyOnWriteArraySet<>();
    public final Set<String> savedIds = new CopyOnWriteArraySet<>();

    protected CampaignDao() {
    }

    public static CampaignDao getInstance(SettingsContext context) {
        return INSTANCE;
    }

    public synchronized void insert(Campaign campaign, String unitId) {
        List<Campaign> list = byUnit.computeIfAbsent(unitId, k -> new ArrayList<>());
        list.removeIf(c -> c.getId() != null && c.getId().equals(campaign.getId()));
        list.add(campaign);
    }

    public synchronized List<Campaign> query(String unitId) {
        List<Campaign> list = byUnit.get(unitId);
        return list == null ? null : new ArrayList<>(list);
    }

    public void updateReadyState(String templateUrl) {
        readyTemplates.add(templateUrl);
    }

    public void saveCampaign(String id) {
        savedIds.add(id);
    }
}
