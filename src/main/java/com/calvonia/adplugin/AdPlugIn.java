package com.calvonia.adplugin;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

// imports: analytics (issue 3)

// imports: galdelia (issue 4)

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
