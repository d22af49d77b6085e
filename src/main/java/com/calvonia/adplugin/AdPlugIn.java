package com.calvonia.adplugin;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

// imports: analytics (issue 3)

// imports: galdelia (issue 4)

// imports: ads (issue 5)
import android.content.res.Configuration;
import android.provider.Settings;

// imports: purchase (issue 6)

// imports: firebase, games, facebook (issue 7)

// imports: notifications and helpers (issue 8)

// imports: app wall and promotion (issue 9)

// The plug-in's static face: the game's scripts call these methods, and results go back through call_type.
public class AdPlugIn {
    public static final String TAG = "AdPlugIn";

    public static Activity activity;
    public static CallType call_type = CallType.UNITY;
    public static AdActionListener callbackinterfaceforunity;
    public static Map<Integer, AdPayload> unitysubscribemap = new HashMap<>();

    public static void setMainActivity(Activity mainActivity) {
        activity = mainActivity;
    }

    // The game subscribes an event (AdData index) to a GameObject and method.
    public static void subscribeUnityEvent(int index, String gameObject, String method) {
        AdPayload adPayload = new AdPayload();
        for (AdData data : AdData.values()) {
            if (data.getIndex() == index) {
                adPayload.data = data;
            }
        }
        adPayload.title = gameObject;
        adPayload.url = method;
        unitysubscribemap.put(index, adPayload);
        Log.d(TAG, "subscribe " + index + " " + gameObject + "." + method);
    }

    // analytics (issue 3)

    // end analytics

    // galdelia (issue 4)

    // end galdelia

    // ads (issue 5)
    public static JsCallbackInterface callbackinterfaceforjs;
    public static Map<String, String> jssubscribemap = new HashMap<>();
    private static boolean isUseInmobi;
    private static boolean isUseLoadingView;
    private static boolean isUseOwnGDPRDialog;
    private static boolean isUseOwnGDPRDialogTestMode;
    private static boolean isUsePricePreShow;
    private static boolean isSendImpadAllNetwork;

    // Callbacks to a native (C++) host, when call_type is NATIVE.
    public static native void nativeStartAudio();
    public static native void nativeFinishAudio();
    public static native void nativeShowBanner();
    public static native void nativeFailedBanner();
    public static native void nativeShowAd();
    public static native void nativeHideAd();
    public static native void nativeClickAd();
    public static native void nativeFetchFailedAd();
    public static native void nativeFetchSuccessdAd();
    public static native void nativeFinishReward(String adUnitId);
    public static native void nativeNotFinishReward(String adUnitId);
    public static native void nativeShowGDPRDialog(int show, String privacyUrl, String vendorUrl);

    public static boolean getIsUseInmobi() {
        return isUseInmobi;
    }

    public static void setIsUseInmobi(boolean use) {
        isUseInmobi = use;
    }

    public static boolean getIsUseLoadingView() {
        return isUseLoadingView;
    }

    public static void setIsUseLoadingView(boolean use) {
        isUseLoadingView = use;
    }

    public static boolean getIsUseOwnGDPRDialog() {
        return isUseOwnGDPRDialog;
    }

    public static void setIsUseOwnGDPRDialog(boolean use) {
        isUseOwnGDPRDialog = use;
    }

    public static boolean getIsUseOwnGDPRDialogTestMode() {
        return isUseOwnGDPRDialogTestMode;
    }

    public static void setIsUseOwnGDPRDialogTestMode(boolean use) {
        isUseOwnGDPRDialogTestMode = use;
    }

    public static boolean getIsUsePricePreShow() {
        return isUsePricePreShow;
    }

    public static void setIsUsePricePreShow(boolean use) {
        isUsePricePreShow = use;
    }

    public static boolean getIsSendImpadAllNetwork() {
        return isSendImpadAllNetwork;
    }

    public static void setIsSendImpadAllNetwork(boolean send) {
        isSendImpadAllNetwork = send;
    }

    public static boolean isPad(Activity context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    // The device id.
    public static String getStoredValue() {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    // end ads

    // purchase (issue 6)

    // end purchase

    // firebase, games, facebook (issue 7)

    // end firebase, games, facebook

    // notifications and helpers (issue 8)

    // end notifications and helpers

    // app wall and promotion (issue 9)

    // end app wall and promotion
}
