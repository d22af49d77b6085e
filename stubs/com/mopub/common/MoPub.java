// Stand-in for the MoPub SDK's entry class (an ad service): only the members the project calls.
// Loads answer on the main looper; a test marks an ad unit in noFillAdUnits to make its loads fail.
package com.mopub.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mopub.common.privacy.PersonalInfoManager;

import java.util.HashSet;
import java.util.Set;

public class MoPub {
    public static final String TAG = "MoPub";
    public static final Set<String> noFillAdUnits = new HashSet<>();
    private static PersonalInfoManager personalInfoManager;
    private static boolean initialized;

    public static void onBackPressed(Activity activity) {
    }

    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        Log.i(TAG, "initializeSdk " + configuration.getAdUnitId());
        personalInfoManager = new PersonalInfoManager();
        post(() -> {
            initialized = true;
            if (listener != null) {
                listener.onInitializationFinished();
            }
        });
    }

    public static boolean isSdkInitialized() {
        return initialized;
    }

    public static PersonalInfoManager getPersonalInformationManager() {
        return personalInfoManager;
    }

    public static boolean canCollectPersonalInformation() {
        return personalInfoManager != null && personalInfoManager.canCollectPersonalInformation();
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
