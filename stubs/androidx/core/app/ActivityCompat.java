// Stand-in for AndroidX Core's ActivityCompat: the runtime permission request.
package androidx.core.app;

import android.app.Activity;
import android.os.Build;

public class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, requestCode);
        }
    }
}
