// Stand-in for Amazon Publisher Services' registration (an ad service): keeps the app id and settings.
package com.amazon.device.ads;

import android.content.Context;
import android.util.Log;

public class AdRegistration {
    public static final String TAG = "AmazonAds";
    static String appId;

    public static void getInstance(String applicationId, Context context) {
        appId = applicationId;
        Log.i(TAG, "register " + applicationId);
    }

    public static void enableLogging(boolean enable) {
        Log.i(TAG, "logging " + enable);
    }

    public static void enableTesting(boolean enable) {
        Log.i(TAG, "testing " + enable);
    }

    public static void useGeoLocation(boolean use) {
    }

    public static void setMRAIDPolicy(MRAIDPolicy policy) {
        Log.i(TAG, "mraid " + policy);
    }
}
