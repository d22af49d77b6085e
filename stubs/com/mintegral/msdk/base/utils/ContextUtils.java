// Stand-in for the Mintegral SDK's device helper: model and network type from Android.
package com.mintegral.msdk.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public final class ContextUtils {
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /** ConnectivityManager's type of the active network, or -1 when there is none. */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null ? -1 : info.getType();
    }

    public static String getNetworkTypeName(Context context, int type) {
        return type == ConnectivityManager.TYPE_WIFI ? "wifi" : type == -1 ? "none" : "mobile";
    }
}
