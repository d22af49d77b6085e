// Stand-in for the Facebook SDK's ImageRequest.
package com.facebook.internal;

import android.content.Context;
import android.net.Uri;

public class Q {
    final Uri uri;
    final b_2 callback;

    private Q(Uri uri, b_2 callback) {
        this.uri = uri;
        this.callback = callback;
    }

    // getProfilePictureUri(userId, width, height)
    public static Uri a(String userId, int width, int height) {
        return Uri.parse("https://graph.facebook.com/" + userId + "/picture?width=" + width + "&height=" + height);
    }

    // ImageRequest.Callback
    public interface b_2 {
        // onCompleted(ImageResponse)
        void a(S response);
    }

    // ImageRequest.Builder
    public static class a_2 {
        private final Uri uri;
        private b_2 callback;

        public a_2(Context context, Uri uri) {
            this.uri = uri;
        }

        // setAllowCachedRedirects(allow)
        public a_2 a(boolean allowCachedRedirects) {
            return this;
        }

        // setCallerTag(tag)
        public a_2 a(Object callerTag) {
            return this;
        }

        // setCallback(callback)
        public a_2 a(b_2 callback) {
            this.callback = callback;
            return this;
        }

        // build()
        public Q a() {
            return new Q(uri, callback);
        }
    }
}
