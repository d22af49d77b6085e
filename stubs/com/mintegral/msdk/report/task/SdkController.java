// Stand-in for the Mintegral SDK's controller: what the app gave it when starting the SDK (context, app id, user),
// and the installed advertised apps. SdkCore is the same controller under another name.
package com.mintegral.msdk.report.task;

import android.content.Context;

import com.mintegral.msdk.MintegralUser;
import com.mintegral.msdk.core.entity.InstalledApp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SdkController {
    private static final SdkController INSTANCE = new SdkController();
    private static final List<InstalledApp> installedApps = new CopyOnWriteArrayList<>();
    public Context context;
    public String appId;
    private MintegralUser user;

    protected SdkController() {
    }

    public static SdkController getInstance() { return INSTANCE; }

    public MintegralUser getUser() { return user; }

    public Context getContext() { return context; }

    public String getAppId() { return appId; }

    public static List<InstalledApp> getInstalledApps() { return installedApps; }

    public void refreshInstalledList() {
        com.mintegral.msdk.base.utils.LogUtils.i("SdkController", "installed apps: " + installedApps.size());
    }
}
