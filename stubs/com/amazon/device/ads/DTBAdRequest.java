// Stand-in for Amazon Publisher Services' bid request (an ad service): answers on the main looper with a bid for
// the first size, or fails when the app is not registered or no size is set.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class DTBAdRequest {
    private DTBAdSize[] sizes = new DTBAdSize[0];

    public void setSizes(DTBAdSize... adSizes) {
        sizes = adSizes;
    }

    public void loadAd(DTBAdCallback callback) {
        Log.i(AdRegistration.TAG, "bid request " + sizes.length);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRegistration.appId == null || sizes.length == 0) {
                callback.onFailure(new AdError("not registered"));
            } else {
                callback.onSuccess(new DTBAdResponse(sizes[0]));
            }
        });
    }
}
