// Stand-in for AppLovin's MoPub banner adapter. The AppLovin SDK is not here, so every banner request is answered NO_FILL.
package com.mopub.mobileads;

import android.content.Context;

import java.util.Map;

public class AppLovinBanner extends CustomEventBanner {
    @Override
    protected void loadBanner(Context context, CustomEventBannerListener listener, Map<String, Object> localExtras,
            Map<String, String> serverExtras) {
        listener.onBannerFailed(MoPubErrorCode.NO_FILL);
    }

    @Override
    protected void onInvalidate() {
    }
}
