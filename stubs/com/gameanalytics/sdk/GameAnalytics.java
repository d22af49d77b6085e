// Stand-in for the GameAnalytics SDK: takes events only after initializeWithGameKey, and logs each under the tag "GameAnalytics".
package com.gameanalytics.sdk;

import android.app.Activity;
import android.util.Log;

public class GameAnalytics {
    public static final String TAG = "GameAnalytics";
    private static String build = "";
    private static boolean initialized;

    public static void configureBuild(String buildName) {
        build = buildName;
    }

    public static void initializeWithGameKey(Activity activity, String gameKey, String secretKey) {
        initialized = gameKey != null && !gameKey.isEmpty() && secretKey != null && !secretKey.isEmpty();
        Log.i(TAG, initialized ? "initialized " + gameKey + " build " + build : "no game key");
    }

    public static void setEnabledManualSessionHandling(boolean manual) {
        Log.i(TAG, "manual session handling " + manual);
    }

    public static void addProgressionEventWithProgressionStatus(GAProgressionStatus status, String progression) {
        send("progression " + status + " " + progression);
    }

    public static void addDesignEventWithEventId(String eventId, double value) {
        send("design " + eventId + " " + value);
    }

    public static void addBusinessEventWithCurrency(String currency, int amount, String itemType, String itemId,
            String cartType, String receipt, String store, String signature) {
        send("business " + currency + " " + amount + " " + itemType + " " + itemId + " " + cartType + " " + store);
    }

    private static void send(String event) {
        Log.i(TAG, initialized ? event : "not initialized, dropped: " + event);
    }
}
