package com.calvonia.adplugin;

import android.app.Activity;

import com.gameanalytics.sdk.GAProgressionStatus;
import com.gameanalytics.sdk.GameAnalytics;

import java.util.Map;
import java.util.TreeMap;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class GameAnalyticsTracker {

    private static GameAnalyticsTracker instance;

    public static GameAnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new GameAnalyticsTracker();
        }
        return instance;
    }

    private String gameKey;
    private String secretKey;

    private Activity activity = null;

    public void setGameKeys(final String gameKey, final String secretKey) {
        this.gameKey = gameKey;
        this.secretKey = secretKey;
    }

    public void setBuild(final String build) {
        GameAnalytics.configureBuild(build);
    }

    public void initialize(Activity activity) {
        this.activity = activity;
        GameAnalytics.initializeWithGameKey(this.activity, this.gameKey, this.secretKey);
    }

    public void startProgression(final String eventId) {
        GameAnalytics.addProgressionEventWithProgressionStatus(GAProgressionStatus.Start, eventId);
    }

    public void completeProgression(final String eventId) {
        GameAnalytics.addProgressionEventWithProgressionStatus(GAProgressionStatus.Complete, eventId);
    }

    public void logCount(final String eventName, final int count) {
        // Not supported.
    }

    public void logDesignEventPair(final String name, final String key, final String value) {
        Map<String, Object> paramMap = new TreeMap<String, Object>();
        paramMap.put(key, value);
        GameAnalytics.addDesignEventWithEventId(name + StringDecoder.decode("AAAAAcI=") + key + StringDecoder.decode("AAAAAcI=") + value, 1);
    }

    public void failProgression(final String eventId, final String fail) {
        GameAnalytics.addProgressionEventWithProgressionStatus(GAProgressionStatus.Fail, eventId);
    }

    public void logDesignEventPairs(final String name, final String key1, final String value1, final String key2, final String value2) {
        Map<String, Object> paramMap = new TreeMap<String, Object>();
        paramMap.put(key1, value1);
        paramMap.put(key2, value2);
        GameAnalytics.addDesignEventWithEventId(name + StringDecoder.decode("AAAAAcI=") + key1 + StringDecoder.decode("AAAAAcI=") + value1, 1);
        GameAnalytics.addDesignEventWithEventId(name + StringDecoder.decode("AAAAAcI=") + key2 + StringDecoder.decode("AAAAAcI=") + value2, 1);
    }

    public void logValue(final String eventName, final int value) {
        // Not supported.
    }

    public void logDesignEvent(final String eventId) {
        GameAnalytics.addDesignEventWithEventId(eventId, 1);
    }
}
