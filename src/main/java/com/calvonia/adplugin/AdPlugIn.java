package com.calvonia.adplugin;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

// imports: analytics (issue 3)

// imports: galdelia (issue 4)

// imports: ads (issue 5)

// imports: purchase (issue 6)

// imports: firebase, games, facebook (issue 7)

// imports: notifications and helpers (issue 8)
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

// imports: app wall and promotion (issue 9)

// The plug-in's static face: the game's scripts call these methods, and results go back through call_type.
public class AdPlugIn {
    public static final String TAG = "AdPlugIn";

    public static Activity activity;
    public static CallType call_type = CallType.UNITY;
    public static AdActionListener callbackinterfaceforunity;
    public static Map<Integer, AdPayload> unitysubscribemap = new HashMap<>();

    public static void setMainActivity(Activity mainActivity) {
        activity = mainActivity;
    }

    // The game subscribes an event (AdData index) to a GameObject and method.
    public static void subscribeUnityEvent(int index, String gameObject, String method) {
        AdPayload adPayload = new AdPayload();
        for (AdData data : AdData.values()) {
            if (data.getIndex() == index) {
                adPayload.data = data;
            }
        }
        adPayload.title = gameObject;
        adPayload.url = method;
        unitysubscribemap.put(index, adPayload);
        Log.d(TAG, "subscribe " + index + " " + gameObject + "." + method);
    }

    // analytics (issue 3)

    // end analytics

    // galdelia (issue 4)

    // end galdelia

    // ads (issue 5)

    // end ads

    // purchase (issue 6)

    // end purchase

    // firebase, games, facebook (issue 7)

    // end firebase, games, facebook

    // notifications and helpers (issue 8)
    public static String notifyAudio;
    public static String apiKey;
    public static View adView;
    public static String shareText;
    public static String infoboxText;
    public static String infoboxVersionText;
    public static int pendingInitCount;

    // The sound of the notifications: "raw/<name>" or the id of a file in res/raw.
    public static void setNotifyAudio(String audio) {
        notifyAudio = audio;
    }

    // Shows a notification delaySeconds from now, once (useAlarm) or daily from then; a tap opens the game with «param».
    public static void scheduleNotification(int id, String title, String text, String subtitle, long delaySeconds, boolean useAlarm, String param) {
        NotificationData notificationData = new NotificationData();
        notificationData.notificationId = id;
        notificationData.title = title;
        notificationData.text = text;
        notificationData.subtitle = subtitle;
        notificationData.iconRes = R.drawable.notify_icon;
        notificationData.delayMillis = System.currentTimeMillis() + delaySeconds * 1000L;
        notificationData.useAlarm = useAlarm;
        notificationData.targetActivity = activity.getClass();
        notificationData.extra = param;
        Map<Integer, NotificationData> map = new HashMap<>();
        map.put(id, notificationData);
        NotificationHelper.scheduleNotifications(activity, map);
    }

    public static void cancelNotification(int id) {
        NotificationHelper.cancelNotification(id, activity);
    }

    public static void cancelAllNotifications() {
        NotificationHelper.cancelAllNotifications(activity);
    }

    public static void copyToClipboard(String text) {
        activity.runOnUiThread(new ClipboardCopyTask(text));
    }

    public static void copyAssetToFile(String destinationPath, String assetName) {
        new Thread(new AssetCopyTask(destinationPath, assetName)).start();
    }

    public static void showToast(String text) {
        apiKey = text;
        activity.runOnUiThread(new ToastRunnable());
    }

    public static void hideAdView() {
        activity.runOnUiThread(new HideViewRunnable());
    }

    // Asks before sharing; its button shares with shareApp (mode 1) or shareAppAllUrl (mode 2).
    public static void showShareDialog(int mode, String title, String text, String url, final String message) {
        pendingInitCount = mode;
        shareText = title;
        infoboxText = text;
        infoboxVersionText = url;
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.ok, new ShareDialogClickListener()).show());
    }

    // Shares the text followed by the link.
    public static void shareApp(String title, String subject, String text, String url) {
        startShare(title, subject, text + " " + url);
    }

    // Shares the link alone, for the apps that keep only a URL.
    public static void shareAppAllUrl(String title, String subject, String text, String url) {
        startShare(title, subject, url);
    }

    private static void startShare(String title, String subject, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        activity.startActivity(Intent.createChooser(intent, title));
    }

    // Explains why the game needs storage; its button asks for the permission.
    public static void showPermissionDialog(final String message) {
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.ok, new PermissionRequestListener()).show());
    }

    // end notifications and helpers

    // app wall and promotion (issue 9)

    // end app wall and promotion
}
