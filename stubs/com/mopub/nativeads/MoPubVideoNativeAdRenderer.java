// Stand-in for the MoPub SDK's video native ad renderer (an ad service).
package com.mopub.nativeads;

public class MoPubVideoNativeAdRenderer extends BinderRenderer {
    public MoPubVideoNativeAdRenderer(MediaViewBinder mediaViewBinder) {
        super(mediaViewBinder.ids);
    }
}
