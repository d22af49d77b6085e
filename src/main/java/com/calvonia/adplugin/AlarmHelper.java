package com.calvonia.adplugin;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class AlarmHelper {

    public static void scheduleExactAlarm(final Context context, int requestCode, long triggerTime, String action, Map<String, Serializable> map) {
        Intent alarmIntent = new Intent();
        alarmIntent.setAction(action);
        alarmIntent.addFlags(16777216);
        if (map != null) {
            Set<String> things = map.keySet();
            for (String thing : things) {
                alarmIntent.putExtra(thing, map.get(thing));
            }
        }
        PendingIntent sender = PendingIntent.getBroadcast(context, requestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode("AAAABZlpNXqh"));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, sender);
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            AlarmManager.AlarmClockInfo aci = new AlarmManager.AlarmClockInfo(triggerTime, sender);
            alarmManager.setAlarmClock(aci, sender);
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, sender);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, sender);
        }
    }

    public static void setRepeatingAlarm(final Context context, int requestCode, long triggerTime, String action, Map<String, Serializable> map) {
        Intent alarmIntent = new Intent();
        alarmIntent.setAction(action);
        alarmIntent.addFlags(16777216);
        if (map != null) {
            Set<String> things = map.keySet();
            for (String thing : things) {
                alarmIntent.putExtra(thing, map.get(thing));
            }
        }
        PendingIntent sender = PendingIntent.getBroadcast(context, requestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode("AAAABZlpNXqh"));
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerTime, AlarmManager.INTERVAL_DAY, sender);
    }

    public static void cancelAlarm(final Context context, String action, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(action);
        PendingIntent sender = PendingIntent.getBroadcast(context, requestCode, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode("AAAABZlpNXqh"));
        alarmManager.cancel(sender);
    }
}
