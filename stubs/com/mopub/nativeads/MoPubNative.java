// Stand-in for the MoPub SDK's native ad loader (an ad service): a request answers on the main looper with an ad
// drawn by the first renderer registered, or fails for a no-fill unit.
package com.mopub.nativeads;

import android.content.Context;
import android.util.Log;

import com.mopub.common.MoPub;

import java.util.ArrayList;
import java.util.List;

public class MoPubNative {
    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;
    private final List<MoPubAdRenderer> renderers = new ArrayList<>();

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubAdRenderer renderer) {
        renderers.add(renderer);
    }

    public void makeRequest(RequestParameters requestParameters) {
        Log.i(MoPub.TAG, "native request " + adUnitId + " " + requestParameters.desiredAssets);
        MoPub.post(() -> {
            if (MoPub.noFillAdUnits.contains(adUnitId) || renderers.isEmpty()) {
                listener.onNativeFail(NativeErrorCode.NETWORK_NO_FILL);
            } else {
                listener.onNativeLoad(new NativeAd(adUnitId, renderers.get(0)));
            }
        });
    }
}
