// Stand-in for the Pangle SDK's ad loader (the ad network is not here). a(slot, listener) asks for express banners:
// without a started SDK with an app id, or without a slot id, it answers onError; else it hands over the slot's ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void a(AdSlot slot, NativeExpressAdListener listener) {
        if (TTAdSdk.config == null || TextUtils.isEmpty(TTAdSdk.config.appId)) {
            listener.onError(40000, "sdk not initialised with an app id");
        } else if (TextUtils.isEmpty(slot.codeId)) {
            listener.onError(40004, "no slot id");
        } else {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.adCount; i++) {
                ads.add(new TTNativeExpressAd(context, slot));
            }
            listener.onNativeExpressAdLoad(ads);
        }
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
