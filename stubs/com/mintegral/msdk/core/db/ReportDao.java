// Stand-in for the Mintegral SDK's table of reports waiting to be sent, kept in memory.
package com.mintegral.msdk.core.db;

import com.mintegral.msdk.core.entity.ReportRequest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReportDao {
    private static final ReportDao INSTANCE = new ReportDao();
    public final List<ReportRequest> rows = new CopyOnWriteArrayList<>();

    public static ReportDao getInstance(SettingsContext context) {
        return INSTANCE;
    }

    public void insert(ReportRequest row) {
        rows.add(row);
    }
}
