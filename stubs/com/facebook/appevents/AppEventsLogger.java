// Stand-in for Facebook App Events: logs each event and user-property update it is given under the tag "AppEventsLogger".
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeSet;

public class AppEventsLogger {
    public static final String TAG = "AppEventsLogger";

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        Log.i(TAG, "event " + eventName);
    }

    public static void updateUserProperties(Bundle properties) {
        StringBuilder text = new StringBuilder("{");
        for (String key : new TreeSet<>(properties.keySet())) {
            text.append(text.length() > 1 ? ", " : "").append(key).append('=').append(properties.get(key));
        }
        Log.i(TAG, "user properties " + text.append('}'));
    }
}
