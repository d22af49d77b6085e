// Stand-in for the ThinkingData (ThinkingAnalytics) SDK: one instance per app id, with a distinct id kept in its prefs and
// the user properties it was given; each call is logged under the tag "ThinkingAnalyticsSDK" with the app id.
package com.thinking.analyselibrary;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public class ThinkingAnalyticsSDK {
    public static final String TAG = "ThinkingAnalyticsSDK";
    private static final Map<String, ThinkingAnalyticsSDK> instances = new HashMap<>();
    private final String appId;
    private final String distinctId;
    public final JSONObject userProperties = new JSONObject();

    private ThinkingAnalyticsSDK(Context context, String appId) {
        this.appId = appId;
        SharedPreferences prefs = context.getSharedPreferences("thinkingdata_" + appId, Context.MODE_PRIVATE);
        String id = prefs.getString("distinct_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("distinct_id", id).commit();
        }
        distinctId = id;
    }

    public static synchronized ThinkingAnalyticsSDK sharedInstance(Context context, String appId) {
        ThinkingAnalyticsSDK sdk = instances.get(appId);
        if (sdk == null) {
            sdk = new ThinkingAnalyticsSDK(context, appId);
            instances.put(appId, sdk);
        }
        return sdk;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void track(String eventName, JSONObject properties) {
        Log.i(TAG, appId + " track " + eventName + " " + properties);
    }

    public void track(String eventName, JSONObject properties, Date time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Log.i(TAG, appId + " track " + eventName + " " + properties + " at " + format.format(time));
    }

    public synchronized void user_set(JSONObject properties) {
        merge(properties, 0);
        Log.i(TAG, appId + " user_set " + properties);
    }

    public synchronized void user_setOnce(JSONObject properties) {
        merge(properties, 1);
        Log.i(TAG, appId + " user_setOnce " + properties);
    }

    public synchronized void user_add(JSONObject properties) {
        merge(properties, 2);
        Log.i(TAG, appId + " user_add " + properties);
    }

    // mode 0: set, 1: set only where absent, 2: add to the number held
    private void merge(JSONObject properties, int mode) {
        try {
            for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (mode == 2) {
                    userProperties.put(key, userProperties.optDouble(key, 0) + properties.getDouble(key));
                } else if (mode == 0 || !userProperties.has(key)) {
                    userProperties.put(key, properties.get(key));
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, appId + " bad property " + e.getMessage());
        }
    }
}
