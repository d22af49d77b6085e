// Stand-in for Firebase Analytics: logs each event and user property it is given under the tag "FirebaseAnalytics".
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    public static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;
    private boolean collectionEnabled = true;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void logEvent(String name, Bundle params) {
        if (collectionEnabled) {
            Log.i(TAG, "event " + name + (params == null ? "" : " " + toText(params)));
        }
    }

    public void setUserProperty(String name, String value) {
        if (collectionEnabled) {
            Log.i(TAG, "user property " + name + "=" + value);
        }
    }

    static String toText(Bundle bundle) {
        StringBuilder text = new StringBuilder("{");
        for (String key : new java.util.TreeSet<>(bundle.keySet())) {
            text.append(text.length() > 1 ? ", " : "").append(key).append('=').append(bundle.get(key));
        }
        return text.append('}').toString();
    }
}
