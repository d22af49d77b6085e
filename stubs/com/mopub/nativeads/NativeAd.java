// Stand-in for the MoPub SDK's loaded native ad (an ad service): its text and the renderer that draws it.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class NativeAd {
    private final String adUnitId;
    private final MoPubAdRenderer renderer;

    NativeAd(String adUnitId, MoPubAdRenderer renderer) {
        this.adUnitId = adUnitId;
        this.renderer = renderer;
    }

    public String getTitle() {
        return adUnitId;
    }

    public String getText() {
        return "native ad " + adUnitId;
    }

    public View createAdView(Context context, ViewGroup parent) {
        return renderer.createAdView(context, parent);
    }

    public void renderAdView(View view) {
        renderer.renderAdView(view, this);
    }
}
