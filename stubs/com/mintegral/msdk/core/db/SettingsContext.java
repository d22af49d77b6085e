// Stand-in for the Mintegral SDK's database context; common.db.SettingsContext is the same thing under another name.
package com.mintegral.msdk.core.db;

import android.content.Context;

public class SettingsContext {
    private static final SettingsContext INSTANCE = new SettingsContext();
    public Context context;

    protected SettingsContext() {
    }

    public static SettingsContext getInstance(Context context) {
        if (INSTANCE.context == null && context != null) {
            INSTANCE.context = context.getApplicationContext();
        }
        return INSTANCE;
    }
}
