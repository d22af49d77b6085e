package com.galdelia.android;

import java.util.Map;

// How the tracker talks to its server.
final class Transports {
    interface Transport {
        boolean send(String url, Map<String, String> params, Map<String, String> headers);

        String fetch(String url, Map<String, String> params);
    }
}
