// Stand-in for the Mintegral SDK's callback of an image load.
package com.mintegral.msdk.core.net.image;

import android.graphics.Bitmap;

public interface ImageLoadCallback {
    void onSuccess(Bitmap bitmap, String url);

    void onFailed(String url, String message);
}
