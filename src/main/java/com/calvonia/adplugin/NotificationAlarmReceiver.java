package com.calvonia.adplugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

// Receives the alarm that AlarmHelper sets and shows the notification it carries.
public class NotificationAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            NotificationData notificationData = NotificationData.deserialize(intent.getStringExtra(StringDecoder.decode("AAAACrNADVeCJUugXz0=")));
            NotificationHelper.showNotification(context, notificationData);
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
