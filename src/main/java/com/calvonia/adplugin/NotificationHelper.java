package com.calvonia.adplugin;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class NotificationHelper {
    public static void scheduleNotifications(Context context, Map<Integer, NotificationData> map) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode("AAAADJZqIGGqA3yIbQ26Qg=="));
            Iterator<Integer> iterator = map.keySet().iterator();
            while (iterator.hasNext()) {
                Integer n = iterator.next();
                if (!map.containsKey(n)) return;
                NotificationData notificationData = map.get(n);
                if (notificationData == null) return;
                if (notificationData.timestamps.size() <= 0) {
                    if (notificationData.delayMillis <= 0L) continue;
                    try {
                        HashMap<String, Serializable> hashMap = new HashMap<String, Serializable>();
                        hashMap.put(StringDecoder.decode("AAAADbNADVeCJUugXz2KZZQ="), notificationData.notificationId);
                        hashMap.put(StringDecoder.decode("AAAACrNADVeCJUugXz0="), NotificationData.serialize(notificationData));
                        if (notificationData.useAlarm.booleanValue()) {
                            AlarmHelper.scheduleExactAlarm(context, notificationData.notificationId, notificationData.delayMillis, StringDecoder.decode("AAAADKxMGU2eNV6qTS2aYg=="), hashMap);
                            continue;
                        }
                        AlarmHelper.setRepeatingAlarm(context, notificationData.notificationId.intValue(), notificationData.delayMillis.longValue(), StringDecoder.decode("AAAADKxMGU2eNV6qTS2aYg=="), hashMap);
                        continue;
                    }
                    catch (IOException iOException) {
                        iOException.printStackTrace();
                        continue;
                    }
                }
                Iterator<Long> iterator2 = notificationData.timestamps.iterator();
                while (iterator2.hasNext()) {
                    long l = iterator2.next();
                    if (l <= 0L) continue;
                    try {
                        HashMap<String, Serializable> hashMap = new HashMap<String, Serializable>();
                        hashMap.put(StringDecoder.decode("AAAADbNADVeCJUugXz2KZZQ="), notificationData.notificationId);
                        hashMap.put(StringDecoder.decode("AAAACrNADVeCJUugXz0="), NotificationData.serialize(notificationData));
                        if (notificationData.useAlarm.booleanValue()) {
                            AlarmHelper.scheduleExactAlarm(context, notificationData.notificationId, l, StringDecoder.decode("AAAADKxMGU2eNV6qTS2aYg=="), hashMap);
                            continue;
                        }
                        AlarmHelper.setRepeatingAlarm(context, notificationData.notificationId.intValue(), l, StringDecoder.decode("AAAADKxMGU2eNV6qTS2aYg=="), hashMap);
                    }
                    catch (IOException iOException) {
                        iOException.printStackTrace();
                    }
                }
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void showNotification(Context context, NotificationData notificationData) {
        if (context == null) return;
        if (notificationData == null) return;
        try {
            NotificationManager notificationManager = (NotificationManager)context.getSystemService(StringDecoder.decode("AAAADJZqIGGqA3yIbQ26Qg=="));
            NotificationHelper.postNotification(context, notificationData, notificationData.notificationId.intValue(),System.currentTimeMillis(), notificationManager);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    private static void postNotification(Context context, NotificationData notificationData, int n, long l, NotificationManager notificationManager) {
        Notification notification;
        int n2;
        PendingIntent pendingIntent;
        Intent intent;
        if (context == null) return;
        if (notificationData == null) return;
        if (notificationManager == null) {
            notificationManager = (NotificationManager)context.getSystemService(StringDecoder.decode("AAAADJZqIGGqA3yIbQ26Qg=="));
        }
        if (l <= 0L) return;
        intent = new Intent(context, notificationData.targetActivity);
        if (notificationData.extra != null && notificationData.extra.trim().length() > 0) {
            intent.putExtra(StringDecoder.decode("AAAABYhkJmmh"), notificationData.extra);
        }
        String text = notificationData.text;
        pendingIntent = PendingIntent.getActivity(context, 1, intent, 134217728);
        n2 = Build.VERSION.SDK_INT;
        if (n2 >= 26) {
            String string = StringDecoder.decode("AAAADZV8C2ukC3GHfAiKHOE=");
            String string2 = StringDecoder.decode("AAAACL9kOW2YA2+a");
            NotificationChannel notificationChannel = new NotificationChannel(string, string2, 3);
            notificationChannel.enableLights(true);
            notificationChannel.setDescription(StringDecoder.decode("AAAAF7Fxc3vsHnaEfEShQ/BIroyT/UISOjCk"));
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(-16711936);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
            notificationChannel.setSound(Uri.parse(StringDecoder.decode("AAAAE5lrMHqjA3vHawGmQ6VKoYjQ8go=") + context.getPackageName() + StringDecoder.decode("AAAAAdc=") + AdPlugIn.notifyAudio), null);
            notificationManager.createNotificationChannel(notificationChannel);
            Notification.Builder builder = new Notification.Builder(context, string);
            builder.setAutoCancel(true);
            builder.setContentIntent(pendingIntent);
            builder.setContentTitle(notificationData.title);
            builder.setContentText(notificationData.text);
            builder.setOngoing(false);
            builder.setWhen(System.currentTimeMillis());
            if (notificationData.subtitle != null && notificationData.subtitle.trim().length() > 0) {
                builder.setSubText(notificationData.subtitle);
            }
            Icon icon = Icon.createWithBitmap(BitmapFactory.decodeResource(context.getResources(), notificationData.iconRes));
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), notificationData.iconRes);
            if (icon != null && bitmap != null) {
                builder.setSmallIcon(icon);
                builder.setLargeIcon(bitmap);
                notification = builder.build();
            } else {
                Log.d(StringDecoder.decode("AAAAE7ZgI0ajHnaPcAe0WLlXrLietEk="), StringDecoder.decode("AAAADZFmO2bhR3mIcAj4Af0="));
                return;
            }
        } else if (n2 >= 23) {
            NotificationCompat.Builder compatBuilder = new NotificationCompat.Builder(context);
            compatBuilder.d(notificationData.title);
            compatBuilder.c(text);
            compatBuilder.a(pendingIntent);
            compatBuilder.a(true);
            compatBuilder.c(false);
            compatBuilder.a(System.currentTimeMillis());
            compatBuilder.setSound(Uri.parse(StringDecoder.decode("AAAAE5lrMHqjA3vHawGmQ6VKoYjQ8go=") + context.getPackageName() + StringDecoder.decode("AAAAAdc=") + AdPlugIn.notifyAudio));
            if (notificationData.subtitle != null && notificationData.subtitle.trim().length() > 0) {
                compatBuilder.e(notificationData.subtitle);
            }
            Bitmap bitmap2 = BitmapFactory.decodeResource(context.getResources(), notificationData.iconRes);
            if (bitmap2 == null) {
                Log.d(StringDecoder.decode("AAAAE7ZgI0ajHnaPcAe0WLlXrLietEk="), StringDecoder.decode("AAAADZFmO2bhR3mIcAj4Af0="));
                return;
            }
            compatBuilder.c(notificationData.iconRes);
            compatBuilder.setLargeIcon(bitmap2);
            notification = compatBuilder.a();
        } else if (n2 >= 16) {
            if (n2 > 22) return;
            Notification.Builder builder = new Notification.Builder(context);
            builder.setAutoCancel(true);
            builder.setContentIntent(pendingIntent);
            builder.setContentTitle(notificationData.title);
            builder.setContentText(notificationData.text);
            builder.setOngoing(false);
            builder.setWhen(System.currentTimeMillis());
            builder.setSound(Uri.parse(StringDecoder.decode("AAAAE5lrMHqjA3vHawGmQ6VKoYjQ8go=") + context.getPackageName() + StringDecoder.decode("AAAAAdc=") + AdPlugIn.notifyAudio));
            if (notificationData.subtitle != null && notificationData.subtitle.trim().length() > 0) {
                builder.setSubText(notificationData.subtitle);
            }
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), notificationData.iconRes);
            if (bitmap == null) {
                Log.d(StringDecoder.decode("AAAAE7ZgI0ajHnaPcAe0WLlXrLietEk="), StringDecoder.decode("AAAADZFmO2bhR3mIcAj4Af0="));
                return;
            }
            builder.setSmallIcon(notificationData.iconRes);
            builder.setLargeIcon(bitmap);
            notification = builder.build();
        } else {
            return;
        }
        if (notification == null) return;
        notificationManager.notify(n, notification);
    }

    public static void cancelAllNotifications(Context context) {
        try {
            ((NotificationManager)context.getSystemService(StringDecoder.decode("AAAADJZqIGGqA3yIbQ26Qg=="))).cancelAll();
            return;
        }
        catch (Exception exception) {
            Log.e(StringDecoder.decode("AAAAELZqIGGqA3yIbQ26QoVMq4E="), StringDecoder.decode("AAAAE5tpMWm+SnGGbQ2zVfBeo4SGuEE="), exception);
            return;
        }
    }

    public static void cancelNotification(int n, Context context) {
        AlarmHelper.cancelAlarm(context, StringDecoder.decode("AAAADKxMGU2eNV6qTS2aYg=="), n);
    }
}
