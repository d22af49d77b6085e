// Stand-in for the Mintegral SDK's table of loaded-campaign records, kept in memory.
package com.mintegral.msdk.core.db;

import com.mintegral.msdk.core.entity.CampaignRecord;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RecordDao {
    private static final RecordDao INSTANCE = new RecordDao();
    public final List<CampaignRecord> rows = new CopyOnWriteArrayList<>();

    public static RecordDao getInstance(SettingsContext context) {
        return INSTANCE;
    }

    public void insert(CampaignRecord row) {
        rows.add(row);
    }
}
