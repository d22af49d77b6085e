package com.calvonia.adplugin;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

// imports: analytics (issue 3)

// imports: galdelia (issue 4)
import android.content.Context;

// imports: ads (issue 5)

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
    public static boolean isUseGaldelia = false;
    public static com.galdelia.android.EventTracker galdeliaTracker;

    public static boolean getIsUseGaldelia() {
        return isUseGaldelia;
    }

    public static void setIsUseGaldelia(boolean use) {
        isUseGaldelia = use;
    }

    // The tracker with the app's key: a session, then the install's attribution.
    public static void initGaldeliaSDK() {
        if (!isUseGaldelia || activity == null) {
            return;
        }
        Context context = activity.getApplicationContext();
        galdeliaTracker = com.galdelia.android.EventTracker.getInstance(context, context.getString(R.string.galdelia_api_key));
        if (galdeliaTracker != null) {
            galdeliaTracker.trackSession();
        }
    }

    public static boolean getIsGaldeliaInitSuccess() {
        return galdeliaTracker != null;
    }

    public static boolean isCanSendGaldeliaEvent() {
        return isUseGaldelia && galdeliaTracker != null;
    }

    public static void galdeliaEvent(String eventName) {
        if (galdeliaTracker != null) {
            galdeliaTracker.trackEvent(eventName);
        }
    }

    public static void galdeliaEventWithValue(String eventName, int value) {
        if (galdeliaTracker != null) {
            galdeliaTracker.trackEventWithCount(eventName, value);
        }
    }

    public static void galdeliaPurchaseEvent(String sku, String currency, int quantity, double price, String receipt, String signature) {
        if (galdeliaTracker != null) {
            galdeliaTracker.trackEventWithDetails(sku, currency, quantity, price, receipt, signature);
        }
    }

    // The install's deferred deep link goes to the game.
    public static void sendGaldeliaDeeplink(String url) {
        Log.d(TAG, "galdelia deeplink " + url);
        if (call_type == CallType.UNITY && callbackinterfaceforunity != null) {
            callbackinterfaceforunity.openUrl(url);
        }
    }

    // end galdelia

    // ads (issue 5)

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
