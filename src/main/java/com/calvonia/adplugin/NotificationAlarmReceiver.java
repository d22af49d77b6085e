package com.calvonia.adplugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;

// Receives the «TIMER_ACTION» alarm that AlarmHelper sets and shows the notification it carries.
public class NotificationAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            NotificationData notificationData = NotificationData.deserialize(intent.getStringExtra("KEY_NOTIFY"));
            NotificationHelper.showNotification(context, notificationData);
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
