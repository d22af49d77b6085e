// Stand-in for the MoPub SDK's static native ad renderer (an ad service).
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer extends BinderRenderer {
    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
        super(viewBinder.ids);
    }
}
