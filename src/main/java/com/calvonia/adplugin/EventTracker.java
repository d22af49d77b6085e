package com.calvonia.adplugin;

public interface EventTracker
{
    void sendEvent(String eventName);
    void sendEventWithValue(String name, String value);
    void logEvent(String name);
    void logEventWithValue(String name, String value);
    void trackEvent(String name);
    void trackEventWithValue(String name, String value);
    void reportEvent(String name);
    void reportEventWithValue(String name, String value);
    void recordEvent(String name);
    void recordEventWithValue(String name, String value);
    void recordProperty(String property, String value);
}
