// Stand-in for the Facebook SDK's ImageDownloader: a profile picture is a solid bitmap of the asked size for a numeric
// user id; any other id has no picture. The answer reaches the request's callback on the main thread.
package com.facebook.internal;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class O {
    private static final Set<Q> canceled = new HashSet<>();

    // cancelRequest(request)
    public static void a(Q request) {
        canceled.add(request);
    }

    // downloadAsync(request)
    public static void b(Q request) {
        String userId = request.uri.getPathSegments().get(0);
        S response = userId.matches("[0-9]+")
                ? new S(request, picture(Integer.parseInt(request.uri.getQueryParameter("width")),
                        Integer.parseInt(request.uri.getQueryParameter("height"))), null)
                : new S(request, null, new Exception("no picture for user " + userId));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!canceled.remove(request)) {
                request.callback.a(response);
            }
        });
    }

    // The picture is one solid colour, so that it shows where the game puts it.
    private static Bitmap picture(int width, int height) {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3949AB);
        return picture;
    }
}
