// Stand-in for the MoPub SDK's logger: writes to android.util.Log under the tag "MoPub".
package com.mopub.common.logging;

import android.util.Log;

public class MoPubLog {
    public enum LogLevel { DEBUG, INFO, NONE }

    public static void d(String message) {
        Log.d("MoPub", message);
    }

    public static void e(String message, Throwable t) {
        Log.e("MoPub", message, t);
    }
}
