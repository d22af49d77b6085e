// Stand-in for the MoPub SDK's native request parameters (an ad service): the assets asked for.
package com.mopub.nativeads;

import java.util.EnumSet;

public class RequestParameters {
    public enum NativeAdAsset { TITLE, TEXT, ICON_IMAGE, MAIN_IMAGE, CALL_TO_ACTION_TEXT }

    final EnumSet<NativeAdAsset> desiredAssets;

    RequestParameters(EnumSet<NativeAdAsset> desiredAssets) {
        this.desiredAssets = desiredAssets;
    }

    public static class Builder {
        private EnumSet<NativeAdAsset> desiredAssets = EnumSet.noneOf(NativeAdAsset.class);

        public Builder desiredAssets(EnumSet<NativeAdAsset> assets) {
            desiredAssets = assets;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(desiredAssets);
        }
    }
}
