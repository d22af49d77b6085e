// Stand-in for AndroidX Core's NotificationCompat: its Builder under the short names the code calls, on the platform builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class NotificationCompat {
    public static class Builder {
        private final Notification.Builder builder;

        public Builder(Context context) {
            builder = new Notification.Builder(context);
        }

        public Builder d(CharSequence title) { builder.setContentTitle(title); return this; }

        public Builder c(CharSequence text) { builder.setContentText(text); return this; }

        public Builder e(CharSequence subText) { builder.setSubText(subText); return this; }

        public Builder a(PendingIntent intent) { builder.setContentIntent(intent); return this; }

        public Builder a(boolean autoCancel) { builder.setAutoCancel(autoCancel); return this; }

        public Builder c(boolean ongoing) { builder.setOngoing(ongoing); return this; }

        public Builder a(long when) { builder.setWhen(when); return this; }

        public Builder c(int icon) { builder.setSmallIcon(icon); return this; }

        public Builder setSound(Uri sound) { builder.setSound(sound); return this; }

        public Builder setLargeIcon(Bitmap icon) { builder.setLargeIcon(icon); return this; }

        public Notification a() { return builder.build(); }
    }
}
