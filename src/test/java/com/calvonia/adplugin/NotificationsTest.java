package com.calvonia.adplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import paint.color.by.number.pixel.art.puzzle.UnityPlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends GameTestBase {
    private ShadowAlarmManager alarms;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void scheduledAlarmFiresAndShowsNotification() {
        long before = System.currentTimeMillis();
        AdPlugIn.scheduleNotification(7, "Old", "Replaced before it fires", "", 60, true, "");
        AdPlugIn.scheduleNotification(7, "Come back", "Your picture waits", "", 3600, true, "daily_gift");

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertTrue(alarm.triggerAtTime >= before + 3600_000L);
        assertEquals(0, alarm.interval);
        alarms.fireAlarm(alarm);
        ShadowLooper.idleMainLooper();

        Notification posted = shadowOf(notifications).getNotification(7);
        assertEquals("Come back", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your picture waits", posted.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(UnityPlayerActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("daily_gift", tap.getStringExtra("param"));

        AdPlugIn.cancelAllNotifications();
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void dailyNotificationRepeatsAndCancelRemovesIt() {
        AdPlugIn.scheduleNotification(8, "Daily", "A new picture", "", 60, false, "");
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);

        AdPlugIn.cancelNotification(8);
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    @Test
    public void clickedNotificationIsCancelledAndOpensTheGame() {
        NotificationData data = new NotificationData();
        data.notificationId = 9;
        data.title = "Title";
        data.text = "Text";
        data.iconRes = R.drawable.notify_icon;
        data.targetActivity = UnityPlayerActivity.class;
        NotificationHelper.showNotification(activity, data);
        assertEquals(1, shadowOf(notifications).size());

        activity.sendBroadcast(new Intent("notification_clicked").putExtra("type", 9));
        ShadowLooper.idleMainLooper();

        assertEquals(0, shadowOf(notifications).size());
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void pushServiceAndNetworkReceiverAreRegistered() {
        PackageManager pm = activity.getPackageManager();
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(activity.getPackageName());
        assertEquals(MtFirebaseMessagingService.class.getName(), pm.queryIntentServices(push, 0).get(0).serviceInfo.name);
        Intent network = new Intent("android.net.conn.CONNECTIVITY_CHANGE").setPackage(activity.getPackageName());
        assertEquals(NetWorkStateReceiver.class.getName(), pm.queryBroadcastReceivers(network, 0).get(0).activityInfo.name);
    }
}
