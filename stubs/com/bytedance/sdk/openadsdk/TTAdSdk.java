// Stand-in for the Pangle SDK's entry (obfuscated names): a(context, config) starts it, a() gives its ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    static TTAdConfig config;
    private static final TTAdManager manager = new TTAdManager();

    public static void a(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager a() {
        return manager;
    }
}
