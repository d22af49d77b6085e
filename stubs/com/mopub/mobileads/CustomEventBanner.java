// Stand-in for the MoPub SDK's base class of a mediated banner network (custom event): only the members the adapters use.
package com.mopub.mobileads;

import android.content.Context;
import android.view.View;

import java.util.Map;

public abstract class CustomEventBanner {
    protected abstract void loadBanner(Context context, CustomEventBannerListener listener, Map<String, Object> localExtras,
            Map<String, String> serverExtras);

    protected abstract void onInvalidate();

    public interface CustomEventBannerListener {
        void onBannerLoaded(View view);

        void onBannerFailed(MoPubErrorCode errorCode);

        void onBannerClicked();
    }
}
