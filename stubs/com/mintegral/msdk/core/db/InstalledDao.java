// Stand-in for the Mintegral SDK's table of installed-app show records, kept in memory.
package com.mintegral.msdk.core.db;

import com.mintegral.msdk.core.entity.InstalledRecord;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class InstalledDao {
    private static final InstalledDao INSTANCE = new InstalledDao();
    public final List<InstalledRecord> rows = new CopyOnWriteArrayList<>();

    public static InstalledDao getInstance(SettingsContext context) {
        return INSTANCE;
    }

    public void insert(InstalledRecord row) {
        rows.add(row);
    }

    public boolean exists(String id) {
        for (InstalledRecord r : rows) {
            if (r.id != null && r.id.equals(id)) {
                return true;
            }
        }
        return false;
    }
}
