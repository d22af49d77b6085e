// Stand-in for the Mintegral SDK's image loader: reads and decodes the image on a worker thread.
package com.mintegral.msdk.core.net.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance(Context context) {
        return INSTANCE;
    }

    public void load(String url, ImageLoadCallback callback) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    callback.onSuccess(bitmap, url);
                } else {
                    callback.onFailed(url, "not an image");
                }
            } catch (Exception e) {
                callback.onFailed(url, String.valueOf(e));
            }
        }).start();
    }
}
