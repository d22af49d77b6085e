package com.calvonia.adplugin;

public interface AdActionListener
{
    void showBannerAd();

    void hideBannerAd();

    void showInterstitialAd();

    void hideInterstitialAd();

    void hideAllAds();

    void loadAds();

    void showRewardedVideo();

    void onRewardedVideoClosed();

    void refreshAds();

    void openUrl(String url);

    void shareApp(String title, String message, String text, boolean chooser);

    void showDialog(String title, boolean cancelable, String message, String positiveText, String negativeText, boolean addLink);

    void showAdSlot(int slotId);
    void showAdSlotWithId(int slotId, String adId);
    void showAdSlotWithData(int slotId, String adId, String data);
    void removeAd(String adId);
    void hideAdSlot(int slotId);

    void pauseAds();
    void pauseAdById(String adId);
    void pauseAdSlot(int slotId);
    void resumeAds();
    void resumeAdById(String adId);
    void resumeAdSlot(int slotId);
    void destroyAds();
    void destroyAdById(String adId);
    void destroyAdSlot(int slotId);

    void requestPermission();
    void requestPermissionFor(String permission);
    void checkPermission();
    void checkPermissionFor(String permission);

    void startAdTimer();
    void startAdTimerFor(String adId);
    void stopAdTimer();
    void stopAdTimerFor(String adId);

    void onAdTimeout();
    void onAdTimeoutFor(String adId);
    void onAdLoadFailed();
    void onAdLoadFailedFor(String adId);
    void onAdReady();
    void onAdLoaded();
    void onAdReadyFor(String adId);
    void onAdDismissed();
    void onAdImpression();
    void onAdClicked();
    void onAdExpired();
    void onAdRefreshed();
    void onAdError();
    void onAdStarted();
    void onAdFinished();
    void onAdMuted();
    void onAdUnmuted();
    void onAdPaused();
    void onAdResumed();
    void onAdCancelled();
    void onAdSkipped();
    void onAdShown();
    void finishReward(String adUnitId);
    void notFinishReward(String adUnitId);

    void onBackPressed();

    void onResult(int resultCode, String payload);
}
