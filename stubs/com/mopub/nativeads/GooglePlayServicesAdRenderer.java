// Stand-in for MoPub's AdMob native adapter renderer (an ad service).
package com.mopub.nativeads;

public class GooglePlayServicesAdRenderer extends BinderRenderer {
    public GooglePlayServicesAdRenderer(MediaViewBinder mediaViewBinder) {
        super(mediaViewBinder.ids);
    }
}
