// Stand-in for the Mintegral SDK's log helper: writes to android.util.Log under the given tag.
package com.mintegral.msdk.base.utils;

import android.util.Log;

public final class LogUtils {
    public static void debug(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void debug(String tag, Throwable t) { Log.d(tag, String.valueOf(t), t); }
    public static void info(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
    public static void warn(String tag, String msg) { Log.w(tag, String.valueOf(msg)); }
    public static void warn(String tag, String msg, Throwable t) { Log.w(tag, String.valueOf(msg), t); }
    public static void error(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
    public static void error(String tag, String msg, Throwable t) { Log.e(tag, String.valueOf(msg), t); }
    public static void d(String tag, String msg) { debug(tag, msg); }
    public static void i(String tag, String msg) { info(tag, msg); }
    public static void e(String tag, String msg, Throwable t) { error(tag, msg, t); }
}
