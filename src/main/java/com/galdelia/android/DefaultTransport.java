package com.galdelia.android;

import java.util.Map;

// The tracker's transport over HTTP.
final class DefaultTransport implements Transports.Transport {
    private final EventTracker tracker;

    DefaultTransport(EventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public boolean send(String url, Map<String, String> params, Map<String, String> headers) {
        return new HttpSender().send(url, params, headers);
    }

    @Override
    public String fetch(String url, Map<String, String> params) {
        return new HttpSender().fetch(url, params);
    }
}
