// Stand-in for the Pangle SDK's ad manager: a(context) creates an ad loader.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative a(Context context) {
        return new TTAdNative(context);
    }
}
