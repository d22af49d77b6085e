// Stand-in for the Mintegral SDK's app helper: installed apps from the PackageManager.
package com.mintegral.msdk.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.mintegral.msdk.core.entity.Campaign;

public final class DeviceUtils {
    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** A retargeting offer is meant for users who already have the app. */
    public static boolean allowsInstalled(Campaign campaign) {
        return campaign.retargetOffer == 1;
    }
}
