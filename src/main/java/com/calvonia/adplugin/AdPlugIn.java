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

// imports: app wall and promotion (issue 9)
import com.calvonia.adplugincore.AdPlugin;
import com.calvonia.adplugincore.VideoAdPlayer;
import com.calvonia.appwall.AppWallActivity;
import com.calvonia.appwall.AppWallManager;
import com.calvonia.appwall.ExitActivity;
import com.calvonia.promotion.DownloadUtils;
import com.calvonia.promotion.PromotionController;
import com.unity3d.player.UnityPlayer;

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

    // end notifications and helpers

    // app wall and promotion (issue 9)
    public static String appwallgameobject;
    public static AppWallManager appWallManager;
    public static PromotionController promotionController;

    static {
        AdPlugin.listener = new AdPlugInCallbackBridge();
    }

    // The game names the GameObject that receives the app wall, exit dialog, promotion and video reports.
    public static void setAppWallGameObject(String gameObject) {
        appwallgameobject = gameObject;
    }

    static void sendAppWallMessage(String method, String message) {
        if (appwallgameobject == null) {
            Log.d(TAG, method + " has no GameObject");
            return;
        }
        UnityPlayer.UnitySendMessage(appwallgameobject, method, message);
    }

    // Reports from AdPlugInCallbackBridge, sent to the game under their own names. What each one means:
    // notifyAppWallClick(pkg) an app wall offer was clicked (pkg "WindforceAllApps": the maker's store page);
    // notifyVideoError() the app wall or exit dialog was closed; notifyAppWallClosed() the user confirmed quitting;
    // notifyVideoFinished() + sendPushAdStart(pkg) the image promotion was shown; notifyExitShown() + sendPushAdClick(pkg)
    // it was clicked; notifyRewardGranted() it was closed; notifyVideoClosed() + sendPushAdVideoStart(pkg) the video
    // promotion was shown; notifyPromotionLoaded() + notifyPromotionClicked(pkg) it was clicked; notifyPromotionClosed()
    // it was closed; notifyVideoStarted() the game's own (asset) video was closed.
    public static void notifyPromotionLoaded() {
        sendAppWallMessage("notifyPromotionLoaded", "");
    }

    public static void notifyPromotionClosed() {
        sendAppWallMessage("notifyPromotionClosed", "");
    }

    public static void sendPushAdStart(String packageName) {
        sendAppWallMessage("sendPushAdStart", packageName);
    }

    public static void notifyExitShown() {
        sendAppWallMessage("notifyExitShown", "");
    }

    public static void notifyRewardGranted() {
        sendAppWallMessage("notifyRewardGranted", "");
    }

    public static void notifyVideoStarted() {
        sendAppWallMessage("notifyVideoStarted", "");
    }

    public static void notifyVideoFinished() {
        sendAppWallMessage("notifyVideoFinished", "");
    }

    public static void notifyVideoClosed() {
        sendAppWallMessage("notifyVideoClosed", "");
    }

    public static void notifyVideoError() {
        sendAppWallMessage("notifyVideoError", "");
    }

    public static void sendPushAdVideoStart(String packageName) {
        sendAppWallMessage("sendPushAdVideoStart", packageName);
    }

    public static void notifyPromotionClicked(String packageName) {
        sendAppWallMessage("notifyPromotionClicked", packageName);
    }

    public static void notifyAppWallClosed() {
        sendAppWallMessage("notifyAppWallClosed", "");
    }

    public static void sendPushAdClick(String packageName) {
        sendAppWallMessage("sendPushAdClick", packageName);
    }

    public static void notifyAppWallClick(String packageName) {
        sendAppWallMessage("notifyAppWallClick", packageName);
    }

    // Reports the fetches' results to the game.
    static class AppWallFetchListener implements AppWallManager.WallListener, PromotionController.Listener {
        @Override
        public void onFinished(AppWallManager mgr) {
            if (mgr.isAllReady()) {
                sendAppWallMessage("onAppWallReady", "");
            }
        }

        @Override
        public void onError(AppWallManager mgr, int status) {
            sendAppWallMessage("onAppWallFailed", String.valueOf(status));
        }

        @Override
        public void onFinished(PromotionController sender) {
            sendAppWallMessage("onPromotionReady", sender.hasPromotion() ? "1" : "0");
        }

        @Override
        public void onFailed(PromotionController sender, int stage) {
            sendAppWallMessage("onPromotionFailed", String.valueOf(stage));
        }
    }

    // orientation: 0 portrait, 1 landscape
    public static void fetchAppWall(String url, int orientation) {
        DownloadUtils.reloadSecondaryCache(activity);
        appWallManager = new AppWallManager(activity);
        appWallManager.setStartIndex(orientation);
        appWallManager.setListener(new AppWallFetchListener());
        appWallManager.fetchOffers(url);
    }

    public static boolean isAppWallReady() {
        return appWallManager != null && appWallManager.isAllReady();
    }

    public static void showAppWall() {
        if (isAppWallReady()) {
            appWallManager.openWall();
        }
    }

    public static void showExitAppWall() {
        if (isAppWallReady()) {
            appWallManager.openWallWithFlag();
        }
    }

    public static void closeAppWall() {
        AppWallActivity.closeAppWall();
    }

    public static void showExitScreen() {
        new AppWallManager(activity).openExitScreen();
    }

    public static void closeExitScreen() {
        ExitActivity.closeExitActivity();
    }

    public static void fetchPromotion(String url) {
        DownloadUtils.reloadPrimaryCache(activity);
        promotionController = new PromotionController(activity);
        promotionController.setListener(new AppWallFetchListener());
        promotionController.fetchConfig(url);
    }

    public static boolean hasPromotion() {
        return promotionController != null && promotionController.hasPromotion();
    }

    public static void showPromotion() {
        if (promotionController != null) {
            promotionController.show();
        }
    }

    // The promotion's streamed video, prepared while the promotion was fetched.
    public static void showVideoPromotion() {
        VideoAdPlayer.getInstance().launchVideoIfEnabled();
    }

    public static void openVideoPromotion() {
        VideoAdPlayer.getInstance().openVideoActivity();
    }

    // A video from the game's assets: prepare, then show.
    public static void loadVideo(String assetPath, int width, int height) {
        VideoAdPlayer.getInstance().playAsset(activity, assetPath, width, height);
    }

    public static void loadVideoWithTitle(String title, String assetPath, int width, int height) {
        VideoAdPlayer.getInstance().playAssetWithTitle(activity, title, assetPath, width, height);
    }

    public static void showVideo() {
        VideoAdPlayer.getInstance().launchFullVideo();
    }

    // end app wall and promotion
}
