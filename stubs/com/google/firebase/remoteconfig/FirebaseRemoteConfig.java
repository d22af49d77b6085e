// Stand-in for Firebase Remote Config: fetch takes the values published on the console (set by a run or test in
// `published`), activating makes them the ones read.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    // the console's values; null when the service cannot be reached
    public static Map<String, String> published = new HashMap<>();
    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        if (published == null) {
            return new Task<>(null, new Exception("remote config unreachable"));
        }
        fetched = new HashMap<>(published);
        return new Task<>(null, null);
    }

    // activateFetched()
    public boolean b() {
        if (fetched == null) {
            return false;
        }
        active = fetched;
        fetched = null;
        return true;
    }

    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
