// Stand-in for the Facebook SDK's ImageResponse.
package com.facebook.internal;

import android.graphics.Bitmap;

public class S {
    private final Q request;
    private final Bitmap bitmap;
    private final Exception error;

    S(Q request, Bitmap bitmap, Exception error) {
        this.request = request;
        this.bitmap = bitmap;
        this.error = error;
    }

    // getBitmap()
    public Bitmap a() {
        return bitmap;
    }

    // getError()
    public Exception b() {
        return error;
    }

    // getRequest()
    public Q c() {
        return request;
    }

    // isCachedRedirect()
    public boolean d() {
        return false;
    }
}
