// Stand-in for the MoPub SDK's native ad renderer type (an ad service): builds the ad's view from its layout.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface MoPubAdRenderer {
    View createAdView(Context context, ViewGroup parent);

    void renderAdView(View view, NativeAd nativeAd);
}
