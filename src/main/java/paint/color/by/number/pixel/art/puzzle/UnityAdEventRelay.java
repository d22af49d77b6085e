package paint.color.by.number.pixel.art.puzzle;

import android.util.Log;

import com.mopub.common.MoPub;
import com.unity3d.player.UnityPlayer;
import com.calvonia.adplugin.AdActionListener;
import com.calvonia.adplugin.AdData;
import com.calvonia.adplugin.AdPayload;
import com.calvonia.adplugin.AdPlugIn;

// Forwards ad plugin callbacks to the Unity object and method subscribed for each event index.
class UnityAdEventRelay implements AdActionListener {
    final UnityPlayerActivity activity;

    UnityAdEventRelay(UnityPlayerActivity unityPlayerActivity) {
        this.activity = unityPlayerActivity;
    }

    @Override
    public void showBannerAd() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.SHOW_BANNER_AD.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void hideBannerAd() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.HIDE_BANNER_AD.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void showInterstitialAd() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.SHOW_INTERSTITIAL_AD.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void hideInterstitialAd() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.HIDE_INTERSTITIAL_AD.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void loadAds() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.LOAD_ADS.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void showRewardedVideo() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.SHOW_REWARDED_VIDEO.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void onRewardedVideoClosed() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.REWARDED_VIDEO_CLOSED.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void showAdSlotWithData(int i, String str, String str2) {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.SHOW_GDPR_DIALOG.getIndex());
        Log.e("UnityPlayerNative", "onShowGDPRDialogListener enter");
        Log.e("UnityPlayerNative", "onShowGDPRDialogListener enter" + i);
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "onShowGDPRDialogListener function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, i + "|" + str + "|" + str2);
        }
    }

    @Override
    public void hideAllAds() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.HIDE_ALL_ADS.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void pauseAdById(String str) {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.PAUSE_AD_BY_ID.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, str);
        }
    }

    @Override
    public void resumeAds() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.RESUME_ADS.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void destroyAds() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.DESTROY_ADS.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void requestPermission() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.REQUEST_PERMISSION.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void checkPermission() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.CHECK_PERMISSION.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void startAdTimer() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.START_AD_TIMER.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void stopAdTimerFor(String str) {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.STOP_AD_TIMER_FOR.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, str);
        }
    }

    @Override
    public void onAdTimeoutFor(String str) {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.AD_TIMEOUT_FOR.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, str);
        }
    }

    @Override
    public void onAdTimeout() {
    }

    @Override
    public void onAdLoadFailedFor(String str) {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.AD_LOAD_FAILED_FOR.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, str);
        }
    }

    @Override
    public void onAdReady() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.AD_READY.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void onAdDismissed() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.AD_DISMISSED.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void onAdImpression() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.AD_IMPRESSION.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void onAdClicked() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.AD_CLICKED.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void onBackPressed() {
        MoPub.onBackPressed(this.activity);
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.BACK_PRESSED.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void onAdExpired() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.AD_EXPIRED.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void onAdRefreshed() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.AD_REFRESHED.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void onAdError() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.AD_ERROR.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void onAdStarted() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.AD_STARTED.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void onAdFinished() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.AD_FINISHED.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void onAdMuted() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.AD_MUTED.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void onAdUnmuted() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.AD_UNMUTED.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void onAdPaused() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.BANNER_FAILED.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "onBannerFailedListener subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void onAdResumed() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.AD_RESUMED.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void onAdCancelled() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.AD_CANCELLED.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void onAdSkipped() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.AD_SKIPPED.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void removeAd(String str) {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.REMOVE_AD.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void pauseAds() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.PAUSE_ADS.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void resumeAdById(String str) {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.RESUME_AD_BY_ID.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, str);
        }
    }

    @Override
    public void destroyAdById(String str) {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.DESTROY_AD_BY_ID.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, str);
        }
    }

    @Override
    public void requestPermissionFor(String str) {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.REQUEST_PERMISSION_FOR.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void checkPermissionFor(String str) {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.CHECK_PERMISSION_FOR.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, str);
        }
    }

    @Override
    public void startAdTimerFor(String str) {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.START_AD_TIMER_FOR.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void onAdLoadFailed() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.AD_LOAD_FAILED.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void onAdLoaded() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.AD_LOADED.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void onAdReadyFor(String str) {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.AD_READY_FOR.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, str);
        }
    }

    @Override
    public void shareApp(String str, String str2, String str3, boolean z) {
        if (AdPlugIn.unitysubscribemap != null) {
            AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.GET_PRODUCT_PRICE.getIndex());
            if (adPayload == null) {
                Log.e("UnityPlayerNative", "subscribe function index not exist!!");
                return;
            }
            String str4 = z ? "1" : "0";
            String str5 = str + ":" + str2 + ":" + str3 + ":" + str4;
            Log.e("UnityPlayerNative", "onGetProductPriceListener::::: " + str5);
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, str5);
        }
    }

    @Override
    public void hideAdSlot(int i) {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.HIDE_AD_SLOT.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void pauseAdSlot(int i) {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.PAUSE_AD_SLOT.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void resumeAdSlot(int i) {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.RESUME_AD_SLOT.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void destroyAdSlot(int i) {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.DESTROY_AD_SLOT.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void showDialog(String str, boolean z, String str2, String str3, String str4, boolean z2) {
        Log.e("UnityPlayerNative", "onPurchaseIDListener::::: " + str + " ---- " + z + " ---- " + str2 + " ---- " + str3 + " ---- " + str4 + " ---- " + z2);
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.PURCHASE_ID.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
            return;
        }
        String str5 = z ? "1" : "0";
        UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, str + ":::::" + str5 + ":::::" + str2 + ":::::" + str3 + ":::::" + str4 + ":::::" + (z2 ? "1" : "0"));
        Log.w("GameAnalytics", str2 + "---" + str3 + "---" + str4);
    }

    @Override
    public void refreshAds() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.REMOVE_AD.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void openUrl(String str) {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.START_AD_TIMER.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void showAdSlotWithId(int i, String str) {
    }

    @Override
    public void showAdSlot(int i) {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.SHOW_AD_SLOT.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void stopAdTimer() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.STOP_AD_TIMER.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void onAdShown() {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.AD_SHOWN.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, "");
        }
    }

    @Override
    public void onResult(int resultCode, String payload) {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.ON_RESULT.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, resultCode + "," + payload);
        }
    }

    @Override
    public void finishReward(String str) {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.FINISH_REWARD.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, str);
        }
    }

    @Override
    public void notFinishReward(String str) {
        AdPayload adPayload = AdPlugIn.unitysubscribemap.get(AdData.NOT_FINISH_REWARD.getIndex());
        if (adPayload == null) {
            Log.e("UnityPlayerNative", "subscribe function index not exist!!");
        } else {
            UnityPlayer.UnitySendMessage(adPayload.title, adPayload.url, str);
        }
    }
}
