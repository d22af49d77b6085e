// Stand-in for the Mintegral SDK's settings store: one UnitSetting per app and unit, and the app's own.
// interactiveads.adapter.SettingManager is the same store under another name.
package com.mintegral.msdk.setting;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppSettingManager {
    private static final AppSettingManager INSTANCE = new AppSettingManager();
    private static final Map<String, UnitSetting> units = new ConcurrentHashMap<>();
    private static UnitSetting setting;

    protected AppSettingManager() {
    }

    public static AppSettingManager getInstance() { return INSTANCE; }

    public static UnitSetting getUnitSetting(String appId, String unitId) {
        return units.computeIfAbsent(appId + "_" + unitId, k -> new UnitSetting());
    }

    public static synchronized void init(Context context) {
        if (setting == null) {
            setting = new UnitSetting();
        }
    }

    public static UnitSetting getSetting() { return setting; }
}
