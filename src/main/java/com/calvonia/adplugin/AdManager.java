package com.calvonia.adplugin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.MRAIDPolicy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.logging.MoPubLog;
import com.mopub.common.privacy.ConsentData;
import com.mopub.common.privacy.PersonalInfoManager;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideoManager;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.InMobiGDPR;
import com.mopub.nativeads.MediaViewBinder;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;
import com.mopub.network.AdLoader;
import com.mopub.network.ImpressionsEmitter;

import com.calvonia.adplugincore.AdPlugin;
import paint.color.by.number.pixel.art.puzzle.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class AdManager {
    final long bannerRefreshIntervalMs = 60000;
    final long interstitialRefreshIntervalMs = 60000;
    private long interstitialCooldownMs = 60000;
    final long rewardedRefreshIntervalMs = 60000;
    boolean rewardEarned = false;
    private final ArrayList<Integer> interstitialRetryIntervals = new RetryDelays(this);
    private final ArrayList<Integer> rewardedRetryIntervals = new BackoffDelays(this);
    final String logTag = StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN");
    Map<String, MoPubInterstitial> interstitialsByUnitId;
    Map<String, Integer> interstitialLoadedFlags;
    Map<MoPubInterstitial, Integer> interstitialFailCounts;
    Map<MoPubInterstitial, Long> interstitialLoadTimes;

    Map<String, String> rewardedUnitIds;
    Map<String, Integer> rewardedLoadedFlags;
    Map<String, Integer> rewardedFailCounts;
    Map<String, Long> rewardedLoadTimes;

    ArrayList<MoPubInterstitial> pendingInterstitials;
    private ArrayList<MoPubInterstitial> interstitialList;

    ArrayList<String> rewardedVideoQueue;
    private ArrayList<String> rewardedVideoIdList;

    ArrayList<MoPubView> bannerViews;
    ArrayList<MoPubView> secondaryBannerViews;

    long bannerLoadTime = 0;
    long interstitialLoadTime = 0;
    long rewardedLoadTime = 0;

    Activity activity = null;
    private Boolean adVisibleFlag = false;
    private boolean sdkInitialized = false;
    boolean paused = false;
    PersonalInfoManager personalInfoManager;

    private MoPubStaticNativeAdRenderer staticNativeRenderer;
    private MoPubVideoNativeAdRenderer videoNativeRenderer;
    private GooglePlayServicesAdRenderer playServicesRenderer;
    private FacebookAdRenderer facebookRenderer;
    MoPubNative nativeAd;
    private String[] interstitialUnitIds;
    String interstitialKeyword;
    InterstitialAd googleRewardInterstitial;

    InterstitialAd keywordInterstitialAd;
    private String[] rewardedIds;
    long interstitialLastShownTime;
    RelativeLayout nativeAdContainer;
    RequestParameters nativeRequestParams;
    private View nativeAdView;

    private String[] interstitialPriceKeys;
    private String[] rewardedPriceKeys;
    private JSONObject tgaEvents;

    private final ArrayList<Integer> refreshIntervals = new RetryDelays(this);

    RelativeLayout loadingLayout;
    boolean googleInterstitialShown;
    final long bannerRetryIntervalMs = 2000;
    int interstitialIndex = 0;
    final long interstitialRetryIntervalMs = 2000;
    final String interstitialIndexKey = StringDecoder.decode("AAAACpFrIG2+I3GNfBw=");
    TextView loadingText;
    MoPubInterstitial pendingInterstitial;
    Boolean visibleFlag = adVisibleFlag;
    private Boolean visibilityPending = adVisibleFlag;
    Boolean refreshEnabled = true;
    long lastRefreshTime = 0;
    final long rewardedRetryIntervalMs = 5000;
    final long rewardedRetryTimeoutMs = 5000;
    int bannerRetryCount = 0;
    int interstitialRetryCount = 0;
    private long interstitialTimeoutMs = 60000;
    long nativeHideTime = 0;
    private String loadingMessage;
    long bannerRetryDelayMs = 3000;
    int retryIndex = 0;
    int rewardedIndex = 0;
    long loadingShownTime = 0;
    final long loadingFadeDelayMs = 500;
    final String rewardedIndexKey = StringDecoder.decode("AAAAC4pgI2m+DlaHfQGt");
    String appKey = "";
    long loadingStartTime = 0;
    int loadingIndex = 0;
    final long loadingAnimLimitMs = 100;
    boolean keepPlayStatus = false;
    final MoPubRewardedVideoManager playStatusListener = new MoPubRewardedVideoManager();

    public Boolean getAdVisibleFlag() {
        return visibleFlag;
    }

    public AdManager() {
    }

    /**
     * The singleton instance.
     */
    private static AdManager instance;

    /**
     * Gets the singleton instance of AdManager.
     *
     * @return The AdManager singleton instance
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Checks whether the app's package name is one of the known packages.
     *
     * @return true if the package matches, false otherwise
     */
    final Boolean isAllowedPackage() {
        if (activity == null) {
            return false;
        }

        String currentPackage = activity.getApplicationContext().getPackageName();

        return currentPackage.contentEquals(StringDecoder.decode("AAAAIZtqOSahD2uIcwusAqBNuJeGuEISOjD55SI6drEjd1qR+A==")) ||
                currentPackage.contentEquals(StringDecoder.decode("AAAAGJtqOSa8H2WTdQGyTb1d7J2fp18fMjG47A==")) ||
                currentPackage.contentEquals(StringDecoder.decode("AAAAGpFqemCpEn6bfgW4Sf5Ltp+Ds0IDNiWy8zk0")) ||
                currentPackage.contentEquals(StringDecoder.decode("AAAAHJtqOSauBnCKclXlHeAWsYWFslFBZ2HvrzYpdLo="));
    }

    /**
     * Checks whether a rewarded unit may be fetched again, honouring the retry delay for its fail count.
     *
     * @param unitId The rewarded ad unit ID
     * @return true if the unit can be fetched now
     */
    final Boolean isRewardedFetchable(String unitId) {
        if (MoPubRewardedVideoManager.isCanFetch(unitId)) {
            long currentTime = System.currentTimeMillis();
            if (rewardedLoadTimes.containsKey(unitId) &&
                    rewardedFailCounts.containsKey(unitId)) {
                Integer failCount = rewardedFailCounts.get(unitId);
                if (failCount >= rewardedRetryIntervals.size()) {
                    failCount = Math.max(0, rewardedRetryIntervals.size() - 1);
                }
                Integer requiredDelay = rewardedRetryIntervals.get(failCount);
                if ((currentTime - rewardedLoadTimes.get(unitId)) >= requiredDelay) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Initializes the MoPub SDK once with the specified ad unit ID,
     * subscribes to consent changes and registers the impression listener.
     *
     * @param adUnitId The MoPub ad unit ID for SDK initialization
     */
    private void initSdk(String adUnitId) {
        if (!sdkInitialized) {
            SdkConfiguration.Builder configBuilder = new SdkConfiguration.Builder(adUnitId);
            configBuilder.withLogLevel(MoPubLog.LogLevel.INFO);
            SdkConfiguration sdkConfig = configBuilder.build();

            MoPub.initializeSdk(activity, sdkConfig, new SdkInitListener(this));
            personalInfoManager = MoPub.getPersonalInformationManager();

            if (personalInfoManager != null) {
                personalInfoManager.subscribeConsentStatusChangeListener(new ConsentChangeListener(this));
            }

            ImpressionsEmitter.addListener(new ImpressionForwarder(this));
            sdkInitialized = true;
        }
    }

    /**
     * Shows the native ad view if the visible flag is set.
     */
    public void showNativeAd() {
        if (getAdVisibleFlag()) {
            if (nativeAdView != null) {
                nativeAdView.setVisibility(View.VISIBLE);
                visibilityPending = true;
            }
        }
    }

    /**
     * Hides the native ad.
     */
    public void hideNativeAd() {
        if (nativeAdView != null) {
            nativeAdView.setVisibility(View.GONE);
        }
    }

    /**
     * No-op hook.
     */
    public void onActivityPause() {

    }

    /**
     * No-op hook.
     */
    public void onActivityResume() {

    }

    /**
     * No-op hook.
     */
    public void onActivityStop() {

    }

    /**
     * No-op hook.
     */
    public void onActivityDestroy() {

    }

    /**
     * Resumes displaying ads.
     */
    public void resumeAds() {
        Log.d(logTag, StringDecoder.decode("AAAACottO3+OC3GHfBY="));
        if (activity != null) {
            activity.runOnUiThread(new BannerShowRunnable(this));
        }
    }

    /**
     * Removes banner views from memory.
     */
    public void destroyBannerViews() {
        if (bannerViews == null) {
            return;
        }
        if (bannerViews.size() > 0) {
            if (activity != null) {
                activity.runOnUiThread(new DestroyBannersTask(this));
            }
        }
    }

    /**
     * Returns the default banner height for this device.
     *
     * @return the height in pixels (90dp on pads, 50dp otherwise)
     */
    public int getPadBannerHeight() {
        if (AdPlugIn.isPad(activity)) {
            return DisplayUtils.dpToPx(activity, 90);
        }

        return DisplayUtils.dpToPx(activity, 50);
    }

    /**
     * Returns the banner ad height.
     *
     * @return the banner height in pixels
     */
    public int getBannerHeight() {
        if (secondaryBannerViews == null) {
            return DisplayUtils.dpToPx(activity, 50);
        } else if (secondaryBannerViews.size() > 0) {
            return (secondaryBannerViews.get(0).getAdHeight() > 0 ? DisplayUtils.dpToPx(activity, secondaryBannerViews.get(0).getAdHeight()) : DisplayUtils.dpToPx(activity, 50));
        }

        if (bannerViews == null) {
            return DisplayUtils.dpToPx(activity, 50);
        } else if (bannerViews.size() > 0) {
            return (bannerViews.get(0).getAdHeight() > 0 ? DisplayUtils.dpToPx(activity, bannerViews.get(0).getAdHeight()) : DisplayUtils.dpToPx(activity, 50));
        }

        return DisplayUtils.dpToPx(activity, 50);
    }

    /**
     * Hides banner views.
     */
    public void hideBannerViews() {
        if (bannerViews == null) {
            return;
        }
        if (bannerViews.size() > 0) {
            if (activity != null) {
                activity.runOnUiThread(new HideBannersTask(this));
            }
        }
    }

    /**
     * Shows a ready interstitial using the configured cooldown.
     */
    public void reloadInterstitialsNow() {
        loadInterstitial((int) interstitialCooldownMs / 1000);
    }

    /**
     * Picks the next ready interstitial (round-robin, or by highest price when price pre-show is on)
     * and shows it.
     *
     * @return the chosen interstitial key, or empty string if none is ready
     */
    public String getNextInterstitialUnit() {

        if (!AdPlugIn.getIsUsePricePreShow()) {
            if (interstitialUnitIds == null) {
                return "";
            }

            int actualUnitsLength = interstitialUnitIds.length;
            int unitsStartIndex = interstitialIndex;
            if (actualUnitsLength <= 0 || unitsStartIndex >= actualUnitsLength) {
                return "";
            }

            do {
                String currentUnit = interstitialUnitIds[unitsStartIndex];
                int nextIndex = ++unitsStartIndex;
                if (nextIndex >= actualUnitsLength) {
                    nextIndex = 0;
                }
                if (isInterstitialReadyById(currentUnit)) {
                    interstitialIndex = nextIndex;
                    saveIndex(interstitialIndexKey, interstitialIndex);
                    Log.d(logTag, StringDecoder.decode("AAAAEottO3/sA3GdfBamWLlMq4yG/Q==") + currentUnit);
                    loadInterstitialById(currentUnit);
                    return currentUnit;
                }

                unitsStartIndex = nextIndex;
            } while (unitsStartIndex != interstitialIndex);

            String currentUnit = interstitialUnitIds[actualUnitsLength - 1];
            if (isInterstitialReadyById(currentUnit)) {
                Log.d(logTag, StringDecoder.decode("AAAAEottO3/sA3GdfBamWLlMq4yG/Q==") + currentUnit);
                loadInterstitialById(currentUnit);
                return currentUnit;
            }

            Log.e(logTag, StringDecoder.decode("AAAAGZZqdGGiHnqbahC8WLlZrs2JvEtTJD249n4="));
            return "";
        } else {
            String adKey = "";
            if (interstitialUnitIds == null || interstitialPriceKeys == null || (interstitialUnitIds.length != interstitialPriceKeys.length)) {
                return adKey;
            }

            int actualLength = interstitialPriceKeys.length;
            Double bestPrice = 0.0;
            int bestPriceIndex = -1;

            for (int currentIndex = 0; currentIndex < actualLength; ++currentIndex) {
                if (!isInterstitialReadyById(interstitialUnitIds[currentIndex])) {
                    continue;
                }

                String currentKey = interstitialPriceKeys[currentIndex];
                HashMap<String, Double> map = AdLoader.getMapAdPrice();
                if (map != null) {
                    Double thisPrice = map.get(currentKey);
                    if (thisPrice != null) {
                        if (bestPrice < thisPrice) {
                            bestPrice = thisPrice;
                            bestPriceIndex = currentIndex;
                        }
                    }
                }
            }

            if (-1 == bestPriceIndex) {
                return adKey;
            }

            adKey = interstitialUnitIds[bestPriceIndex];
            Log.d(logTag, StringDecoder.decode("AAAAEottO3/sA3GdfBamWLlMq4yG/Q==") + adKey);
            loadInterstitialById(adKey);

            return adKey;
        }
    }

    /**
     * Checks if an interstitial ad is ready.
     *
     * @return true if the interstitial is ready to show
     */
    public Boolean isInterstitialReady() {
        return isInterstitialReady((int) interstitialCooldownMs / 1000);
    }

    /**
     * Checks if any interstitial ad is ready to show.
     *
     * @return true if at least one interstitial is ready
     */
    public Boolean isAnyInterstitialReady() {
        if (interstitialUnitIds == null) {
            return false;
        }

        for (String unitId : interstitialUnitIds) {
            if (isInterstitialReadyById(unitId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requests new interstitials when none is ready and the refresh interval has passed.
     */
    public void loadMoPubInterstitials() {
        Boolean pendingReadyFlag = false;
        if ((pendingInterstitials == null) || (interstitialList == null)) {
            return;
        }

        Boolean arePending = pendingInterstitials.size() > 0;
        if (arePending) {
            while (pendingInterstitials.size() > 0) {
                if (pendingInterstitials.get(0).isReady()) {
                    pendingReadyFlag = true;
                    break;
                }
                interstitialLoadTime = 0;
                pendingInterstitials.remove(0);
            }
        }

        if ((interstitialLoadTime == 0 ||
                (System.currentTimeMillis() - interstitialLoadTime) >= interstitialRefreshIntervalMs) &&
                (!arePending || !pendingReadyFlag)) {
            interstitialLoadTime = System.currentTimeMillis();
            for (MoPubInterstitial interstitial : interstitialList) {
                activity.runOnUiThread(new InterstitialLoader(this, interstitial));
            }
        }
    }

    /**
     * Always returns false.
     */
    public Boolean isBannerAdDisabled() {
        return false;
    }

    /**
     * Loads rewarded videos when none is queued and the refresh interval has passed.
     */
    public void loadRewardedVideos() {
        if (rewardedVideoIdList == null) {
            return;
        }
        if (rewardedLoadTime != 0 &&
                (System.currentTimeMillis() - rewardedLoadTime) < rewardedRefreshIntervalMs) {
            return;
        }
        if (!isRewardedVideoReady()) {
            rewardedLoadTime = System.currentTimeMillis();

            for (String unitId : rewardedVideoIdList) {
                activity.runOnUiThread(new RewardedVideoLoader(this, unitId));
            }
        }
    }

    /**
     * Checks if a queued rewarded video is ready, dropping queue entries that are not.
     *
     * @return true if a rewarded video is ready to show
     */
    public Boolean isRewardedVideoReady() {
        if (rewardedVideoQueue == null) {
            return false;
        }
        if (Boolean.valueOf(rewardedVideoQueue.size() > 0)) {
            while (rewardedVideoQueue.size() > 0) {
                if (MoPubRewardedVideos.hasRewardedVideo(rewardedVideoQueue.get(0))) {
                    return true;
                }
                rewardedLoadTime = 0;
                rewardedVideoQueue.remove(0);
            }
        }
        return false;
    }

    /**
     * Checks if any rewarded video is ready to show.
     *
     * @return true if at least one rewarded video is ready
     */
    public Boolean isAnyRewardedVideoReady() {
        if (rewardedIds == null) {
            return false;
        }

        for (String unitId : rewardedIds) {
            if (isRewardedReady(unitId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the queued rewarded video if one is ready.
     */
    public void showRewardedVideo() {
        if (!isRewardedVideoReady()) {
            Log.e(logTag, StringDecoder.decode("AAAAJYpgI2m+Dj+fcACwQ/BWrZnKu0AHND2y5Xx7cr4gfEeCvV2/6cM="));
            return;
        }
        Log.d(logTag, StringDecoder.decode("AAAAFYttO3+FBHyMdxC8WrlCp4m8tEEWOA=="));
        AdPlugin.handler.post(new RewardedVideoShower(this));
    }

    /**
     * Picks the next ready rewarded video (round-robin, or by highest price when price pre-show is on)
     * and shows it.
     */
    public void showNextRewardedVideo() {
        if (!AdPlugIn.getIsUsePricePreShow()) {
            if (rewardedIds == null) {
                return;
            }

            int actualIdsLength = rewardedIds.length;
            int idsStartIndex = rewardedIndex;
            if (actualIdsLength <= 0 || idsStartIndex >= actualIdsLength) {
                return;
            }

            do {
                String currentId = rewardedIds[idsStartIndex];
                if (++idsStartIndex >= actualIdsLength) {
                    idsStartIndex = 0;
                }
                if (isRewardedReady(currentId)) {
                    rewardedIndex = idsStartIndex;
                    saveIndex(rewardedIndexKey, rewardedIndex);
                    Log.d(logTag, StringDecoder.decode("AAAAEYttO3/sGHqeeBaxWrlcp4LK") + currentId);
                    showRewardedVideoFor(currentId);
                    return;
                }
            } while (idsStartIndex != rewardedIndex);

            Log.e(logTag, StringDecoder.decode("AAAAGJZqdHqpHX6bfRK8SLVX4o6LswUAPzqgrw=="));
        } else {
            if (rewardedIds == null || rewardedPriceKeys == null || (rewardedIds.length != rewardedPriceKeys.length)) {
                return;
            }

            int actualLength = rewardedPriceKeys.length;
            Double bestPrice = 0.0;
            int bestPriceIndex = -1;

            for (int currentIndex = 0; currentIndex < actualLength; ++currentIndex) {
                if (!isRewardedReady(rewardedIds[currentIndex])) {
                    continue;
                }

                String currentKey = rewardedPriceKeys[currentIndex];
                HashMap<String, Double> map = AdLoader.getMapAdPrice();
                if (map != null) {
                    Double thisPrice = map.get(currentKey);
                    if (thisPrice != null) {
                        if (bestPrice < thisPrice) {
                            bestPrice = thisPrice;
                            bestPriceIndex = currentIndex;
                        }
                    }
                }
            }

            if (-1 == bestPriceIndex) {
                return;
            }

            String adKey = rewardedIds[bestPriceIndex];
            Log.d(logTag, StringDecoder.decode("AAAAEYttO3/sGHqeeBaxWrlcp4LK") + adKey);
            showRewardedVideoFor(adKey);
        }
    }

    /**
     * Starts loading Amazon ads on the UI thread once the app key is set.
     */
    final void startAmazonInit() {
        if (appKey.isEmpty()) {
            Log.e(logTag, StringDecoder.decode("AAAAGYhpMWm/Dz+Adw2hDLFVo5eFswUVPiek9X4="));
            return;
        }

        activity.runOnUiThread(new AdLoadRunnable(this));
    }

    /**
     * Syncs InMobi's GDPR state with MoPub's consent status.
     */
    final void applyGdprSettings() {
        if (AdPlugIn.getIsUseInmobi()) {
            if (personalInfoManager != null) {
                if (personalInfoManager.gdprApplies() == null) {
                    InMobiGDPR.isGDPRApplicable(true);
                } else {
                    InMobiGDPR.isGDPRApplicable(personalInfoManager.gdprApplies());
                }
            } else {
                InMobiGDPR.isGDPRApplicable(true);
            }

            if (MoPub.canCollectPersonalInformation()) {
                InMobiGDPR.grantConsent();
            } else {
                InMobiGDPR.revokeConsent();
            }
        }
    }

    /**
     * Refreshes the interstitial state on the UI thread.
     */
    final void refreshInterstitialState() {
        if (interstitialsByUnitId != null && interstitialLoadedFlags != null) {
            activity.runOnUiThread(new InterstitialStateUpdater(this));
        }
    }

    /**
     * Refreshes the rewarded video state on the UI thread.
     */
    final void refreshRewardedState() {
        if (rewardedUnitIds != null && rewardedLoadedFlags != null) {
            activity.runOnUiThread(new RewardedVideoStateUpdater(this));
        }
    }

    /**
     * Checks whether the delay for the current native retry step has passed.
     */
    final Boolean isNativeRetryDue() {
        if (refreshEnabled) {
            long nowTime = System.currentTimeMillis();
            int actualRetryIndex = retryIndex;
            if (actualRetryIndex >= refreshIntervals.size()) {
                actualRetryIndex = Math.max(0, refreshIntervals.size() - 1);
            }
            Integer refreshInterval = refreshIntervals.get(actualRetryIndex);
            if ((nowTime - lastRefreshTime) >= refreshInterval) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the loading view, creating it on first use.
     */
    final void showLoadingView() {

        if (AdPlugIn.getIsUseLoadingView()) {

            if (loadingLayout == null) {
                // Build the full-screen loading overlay
                WfLoadingView loadingView = new WfLoadingView(activity);

                loadingLayout = new RelativeLayout(activity.getApplicationContext());
                RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                linearLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
                linearLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);


                RelativeLayout.LayoutParams loadingViewParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                loadingViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
                loadingViewParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
                loadingLayout.addView(loadingView, loadingViewParams);

                loadingLayout.setVisibility(View.GONE);
                loadingLayout.setClickable(true);
                loadingLayout.setBackgroundColor(Color.BLACK);
                loadingLayout.setAlpha(0.9f);

                loadingText = new TextView(activity);
                if (loadingMessage != null && !loadingMessage.isEmpty()) {
                    loadingText.setText(loadingMessage);
                } else {
                    loadingText.setText(StringDecoder.decode("AAAAB5RqNWylBHg="));
                }
                loadingText.setTextColor(Color.WHITE);
                loadingText.setTextSize(20);
                RelativeLayout.LayoutParams textViewParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                textViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
                textViewParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
                RelativeLayout somianLayout = new RelativeLayout(activity.getApplicationContext());
                somianLayout.setId(R.id.loadingid);
                somianLayout.setBackgroundColor(Color.RED);
                loadingLayout.addView(somianLayout, textViewParams);

                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
                layoutParams1.addRule(RelativeLayout.BELOW, somianLayout.getId());
                layoutParams1.topMargin = 50;
                loadingLayout.addView(loadingText, layoutParams1);
                activity.addContentView(loadingLayout, linearLayoutParams);
            }
            bannerRetryDelayMs = 3000;
            loadingShownTime = System.currentTimeMillis();
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the loading view.
     */
    final void hideLoadingView() {

        loadingShownTime = 0;
        activity.runOnUiThread(new BannerHideTask(this));
    }

    /**
     * Tells the host (native or Unity) to start audio.
     */
    final void startAudio() {

        if (AdPlugIn.call_type == CallType.NATIVE) {
            AdPlugIn.nativeStartAudio();
        } else if (AdPlugIn.call_type == CallType.UNITY) {
            AdActionListener fun = AdPlugIn.callbackinterfaceforunity;
            if (fun == null) {
                Log.e(StringDecoder.decode("AAAAFLlhIm2+HnaafCe5TaNL4piEtFEK"), StringDecoder.decode("AAAAKrlhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8Z0af6Vf3u4ltGleuZg=="));
                return;
            }
            fun.onAdStarted();

        } else {
            Log.e(StringDecoder.decode("AAAADrlhIm2+HnaafCe5TaNL"), StringDecoder.decode("AAAADLZKdEuNJlPJTT2FaQ=="));
        }
    }

    /**
     * Tells the host (native or Unity) that audio can finish.
     */
    final void finishAudio() {

        if (AdPlugIn.call_type == CallType.NATIVE) {
            AdPlugIn.nativeFinishAudio();
        } else if (AdPlugIn.call_type == CallType.UNITY) {
            AdActionListener fun = AdPlugIn.callbackinterfaceforunity;
            if (fun == null) {
                Log.e(StringDecoder.decode("AAAAFLlhIm2+HnaafCe5TaNL4piEtFEK"), StringDecoder.decode("AAAAKrlhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8Z0af6Vf3u4ltGleuZg=="));
                return;
            }
            fun.onAdFinished();

        } else {
            Log.e(StringDecoder.decode("AAAADrlhIm2+HnaafCe5TaNL"), StringDecoder.decode("AAAADLZKdEuNJlPJTT2FaQ=="));
        }
    }

    final void showBanner() {
        if (AdPlugIn.call_type == CallType.NATIVE) {
            AdPlugIn.nativeShowBanner();
        } else if (AdPlugIn.call_type == CallType.UNITY) {
            AdActionListener fun = AdPlugIn.callbackinterfaceforunity;
            if (fun == null) {
                Log.e(StringDecoder.decode("AAAAFLlhIm2+HnaafCe5TaNL4piEtFEK"), StringDecoder.decode("AAAAKrlhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8Z0af6Vf3u4ltGleuZg=="));
                return;
            }
            fun.showBannerAd();

        } else if (AdPlugIn.call_type == CallType.JAVASCRIPT) {
            if (AdPlugIn.callbackinterfaceforjs == null || AdPlugIn.jssubscribemap == null) {
                Log.e(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNL4oeZ"), StringDecoder.decode("AAAAJ7lhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8eFvWoBP36MEhGA=="));
                return;
            }
            String fun = AdPlugIn.jssubscribemap.get(StringDecoder.decode("AAAADJdrB2CjHV2IdwqwXg=="));
            if (fun != null) {
                AdPlugIn.callbackinterfaceforjs.showBanner(fun);
            } else {
                Log.w(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNL4oeZ"), StringDecoder.decode("AAAAF5ZqICi+D3iAahD1Q75rqoKdn0QdOTCl"));
            }

        } else {
            Log.e(StringDecoder.decode("AAAADrlhIm2+HnaafCe5TaNL"), StringDecoder.decode("AAAADLZKdEuNJlPJTT2FaQ=="));
        }
    }

    final void onBannerFailed() {
        if (AdPlugIn.call_type == CallType.NATIVE) {
            AdPlugIn.nativeFailedBanner();
        } else if (AdPlugIn.call_type == CallType.UNITY) {
            AdActionListener fun = AdPlugIn.callbackinterfaceforunity;
            if (fun == null) {
                Log.e(StringDecoder.decode("AAAAFLlhIm2+HnaafCe5TaNL4piEtFEK"), StringDecoder.decode("AAAAKrlhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8Z0af6Vf3u4ltGleuZg=="));
                return;
            }
            fun.onAdPaused();

        } else if (AdPlugIn.call_type == CallType.JAVASCRIPT) {
            if (AdPlugIn.callbackinterfaceforjs == null || AdPlugIn.jssubscribemap == null) {
                Log.e(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNL4oeZ"), StringDecoder.decode("AAAAJ7lhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8eFvWoBP36MEhGA=="));
                return;
            }
            String fun = AdPlugIn.jssubscribemap.get(StringDecoder.decode("AAAADpdrEmmlBnqNWwW7QrVK"));
            if (fun != null) {
                AdPlugIn.callbackinterfaceforjs.failedBanner(fun);
            } else {
                Log.w(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNL4oeZ"), StringDecoder.decode("AAAAF5ZqICi+D3iAahD1Q75rqoKdn0QdOTCl"));
            }

        } else {
            Log.e(StringDecoder.decode("AAAADrlhIm2+HnaafCe5TaNL"), StringDecoder.decode("AAAADLZKdEuNJlPJTT2FaQ=="));
        }
    }

    final void showAd() {
        if (AdPlugIn.call_type == CallType.NATIVE) {
            AdPlugIn.nativeShowAd();
        } else if (AdPlugIn.call_type == CallType.UNITY) {
            AdActionListener fun = AdPlugIn.callbackinterfaceforunity;
            if (fun == null) {
                Log.e(StringDecoder.decode("AAAAFLlhIm2+HnaafCe5TaNL4piEtFEK"), StringDecoder.decode("AAAAKrlhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8Z0af6Vf3u4ltGleuZg=="));
                return;
            }
            fun.showInterstitialAd();

        } else if (AdPlugIn.call_type == CallType.JAVASCRIPT) {
            if (AdPlugIn.callbackinterfaceforjs == null || AdPlugIn.jssubscribemap == null) {
                Log.e(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNL4oeZ"), StringDecoder.decode("AAAAJ7lhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8eFvWoBP36MEhGA=="));
                return;
            }
            String fun = AdPlugIn.jssubscribemap.get(StringDecoder.decode("AAAACJdrB2CjHV6N"));
            if (fun != null) {
                AdPlugIn.callbackinterfaceforjs.showAd(fun);
            } else {
                Log.w(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNL4oeZ"), StringDecoder.decode("AAAAE5ZqICi+D3iAahD1Q75rqoKdnEE="));
            }

        } else {
            Log.e(StringDecoder.decode("AAAADrlhIm2+HnaafCe5TaNL"), StringDecoder.decode("AAAADLZKdEuNJlPJTT2FaQ=="));
        }
    }

    final void hideAd() {
        if (AdPlugIn.call_type == CallType.NATIVE) {
            AdPlugIn.nativeHideAd();
        } else if (AdPlugIn.call_type == CallType.UNITY) {
            AdActionListener fun = AdPlugIn.callbackinterfaceforunity;
            if (fun == null) {
                Log.e(StringDecoder.decode("AAAAFLlhIm2+HnaafCe5TaNL4piEtFEK"), StringDecoder.decode("AAAAKrlhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8Z0af6Vf3u4ltGleuZg=="));
                return;
            }
            fun.hideInterstitialAd();

        } else if (AdPlugIn.call_type == CallType.JAVASCRIPT) {
            if (AdPlugIn.callbackinterfaceforjs == null || AdPlugIn.jssubscribemap == null) {
                Log.e(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNL4oeZ"), StringDecoder.decode("AAAAJ7lhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8eFvWoBP36MEhGA=="));
                return;
            }
            String fun = AdPlugIn.jssubscribemap.get(StringDecoder.decode("AAAACJdrHGGoD16N"));
            if (fun != null) {
                AdPlugIn.callbackinterfaceforjs.hideAd(fun);
            } else {
                Log.w(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNL4oeZ"), StringDecoder.decode("AAAAE5ZqICi+D3iAahD1Q75wq4mPnEE="));
            }

        } else {
            Log.e(StringDecoder.decode("AAAADrlhIm2+HnaafCe5TaNL"), StringDecoder.decode("AAAADLZKdEuNJlPJTT2FaQ=="));
        }
    }

    final void clickAd() {
        if (AdPlugIn.call_type == CallType.NATIVE) {
            AdPlugIn.nativeClickAd();
        } else if (AdPlugIn.call_type == CallType.UNITY) {
            AdActionListener fun = AdPlugIn.callbackinterfaceforunity;
            if (fun == null) {
                Log.e(StringDecoder.decode("AAAAFLlhIm2+HnaafCe5TaNL4piEtFEK"), StringDecoder.decode("AAAAKrlhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8Z0af6Vf3u4ltGleuZg=="));
                return;
            }
            fun.onAdClicked();

        } else if (AdPlugIn.call_type == CallType.JAVASCRIPT) {
            if (AdPlugIn.callbackinterfaceforjs == null || AdPlugIn.jssubscribemap == null) {
                Log.e(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNL4oeZ"), StringDecoder.decode("AAAAJ7lhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8eFvWoBP36MEhGA=="));
                return;
            }
            String fun = AdPlugIn.jssubscribemap.get(StringDecoder.decode("AAAACZdrF2SlCXSofQ=="));
            if (fun != null) {
                AdPlugIn.callbackinterfaceforjs.clickAd(fun);
            } else {
                Log.w(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNL4oeZ"), StringDecoder.decode("AAAAFJZqICi+D3iAahD1Q757roSJtmQX"));
            }

        } else {
            Log.e(StringDecoder.decode("AAAADrlhIm2+HnaafCe5TaNL"), StringDecoder.decode("AAAADLZKdEuNJlPJTT2FaQ=="));
        }
    }

    final void fetchFailedAd() {
        if (AdPlugIn.call_type == CallType.NATIVE) {
            AdPlugIn.nativeFetchFailedAd();
        } else if (AdPlugIn.call_type == CallType.UNITY) {
            AdActionListener fun = AdPlugIn.callbackinterfaceforunity;
            if (fun == null) {
                Log.e(StringDecoder.decode("AAAAFLlhIm2+HnaafCe5TaNL4piEtFEK"), StringDecoder.decode("AAAAKrlhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8Z0af6Vf3u4ltGleuZg=="));
                return;
            }
            fun.onAdLoadFailed();

        } else {
            Log.e(StringDecoder.decode("AAAADrlhIm2+HnaafCe5TaNL"), StringDecoder.decode("AAAADLZKdEuNJlPJTT2FaQ=="));
        }
    }

    final void fetchSucceededAd() {
        if (AdPlugIn.call_type == CallType.NATIVE) {
            AdPlugIn.nativeFetchSuccessdAd();
        } else if (AdPlugIn.call_type == CallType.UNITY) {
            AdActionListener fun = AdPlugIn.callbackinterfaceforunity;
            if (fun == null) {
                Log.e(StringDecoder.decode("AAAAFLlhIm2+HnaafCe5TaNL4piEtFEK"), StringDecoder.decode("AAAAKrlhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8Z0af6Vf3u4ltGleuZg=="));
                return;
            }
            fun.onAdLoaded();

        } else {
            Log.e(StringDecoder.decode("AAAADrlhIm2+HnaafCe5TaNL"), StringDecoder.decode("AAAADLZKdEuNJlPJTT2FaQ=="));
        }
    }

    /**
     * Registers rewarded unit IDs under generated keys and starts loading them.
     *
     * @param ids The rewarded ad unit IDs
     */
    public void setRewardedIds(String[] ids) {
        int idsLength = ids.length;
        if (idsLength <= 0) {
            return;
        }
        rewardedIds = new String[idsLength];
        for (int index = 0; index < idsLength; ++index) {
            rewardedIds[index] = StringDecoder.decode("AAAABopgI2m+Dg==") + String.valueOf(index);
        }
        rewardedPriceKeys = ids;
        loadRewardedWithKeys(rewardedIds, ids);
    }

    /**
     * Tells the host that a reward was earned.
     *
     * @param videoNetworkName The value passed on to the host
     */
    final void notifyRewardFinished(String videoNetworkName) {
        if (AdPlugIn.call_type == CallType.NATIVE) {
            AdPlugIn.nativeFinishReward(videoNetworkName);
        } else if (AdPlugIn.call_type == CallType.UNITY) {
            AdActionListener fun = AdPlugIn.callbackinterfaceforunity;
            if (fun == null) {
                Log.e(StringDecoder.decode("AAAAFLlhIm2+HnaafCe5TaNL4piEtFEK"), StringDecoder.decode("AAAAKrlhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8Z0af6Vf3u4ltGleuZg=="));
                return;
            }
            fun.finishReward(videoNetworkName);

        } else if (AdPlugIn.call_type == CallType.JAVASCRIPT) {
            if (AdPlugIn.callbackinterfaceforjs == null || AdPlugIn.jssubscribemap == null) {
                Log.e(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNL4oeZ"), StringDecoder.decode("AAAAJ7lhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8eFvWoBP36MEhGA=="));
                return;
            }
            String fun = AdPlugIn.jssubscribemap.get(StringDecoder.decode("AAAAE5drEmGiA2yBSwGiTaJclISOuEo="));
            if (fun != null) {
                AdPlugIn.callbackinterfaceforjs.finishReward(fun, videoNetworkName);
            } else {
                Log.w(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNL4oeZ"), StringDecoder.decode("AAAAHpZqICi+D3iAahD1Q75+q4ODrk0hMiK28zQNeLsrfQ=="));
            }

        } else {
            Log.e(StringDecoder.decode("AAAADrlhIm2+HnaafCe5TaNL"), StringDecoder.decode("AAAADLZKdEuNJlPJTT2FaQ=="));
        }
    }

    /**
     * Sets the keywords on all banner views.
     *
     * @param keywords The keywords to set
     */
    final void setKeywords(String keywords) {
        if (bannerViews != null) {
            for (MoPubView view : bannerViews) {
                view.setKeywords(keywords);
            }
        }
    }

    /**
     * Retrieves a saved index from shared preferences.
     *
     * @param key The preference key
     * @return The saved index, or 0 if not found
     */
    private int getSavedIndex(String key) {
        SharedPreferences prefs = activity.getSharedPreferences(StringDecoder.decode("AAAADY12MXq4B2+2dQu2Tbw="),
                Context.MODE_PRIVATE);
        return prefs.getInt(key, 0);
    }

    /**
     * Initializes rewarded videos with the specified ad unit IDs.
     * Creates rewarded video queue and sets up listeners.
     *
     * @param unitIds Array of rewarded video ad unit IDs
     */
    public void initRewardedVideos(String[] unitIds) {
        if (rewardedVideoIdList != null) {
            rewardedVideoIdList.clear();
            rewardedVideoQueue.clear();
            rewardedLoadTime = 0;
        }

        rewardEarned = false;
        rewardedVideoIdList = new ArrayList<String>();
        rewardedVideoQueue = new ArrayList<String>();

        if (unitIds.length > 0) {
            initSdk(unitIds[0]);
        }

        for (String unitId : unitIds) {
            rewardedVideoIdList.add(unitId);
        }

        MoPubRewardedVideos.setRewardedVideoListener(new LegacyRewardVideoListener(this));
    }

    /**
     * Tells the host that a reward was not earned.
     *
     * @param videoNetworkName The value passed on to the host
     */
    final void notifyRewardNotFinished(String videoNetworkName) {
        if (AdPlugIn.call_type == CallType.NATIVE) {
            AdPlugIn.nativeNotFinishReward(videoNetworkName);
        } else if (AdPlugIn.call_type == CallType.UNITY) {
            AdActionListener fun = AdPlugIn.callbackinterfaceforunity;
            if (fun == null) {
                Log.e(StringDecoder.decode("AAAAFLlhIm2+HnaafCe5TaNL4piEtFEK"), StringDecoder.decode("AAAAKrlhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8Z0af6Vf3u4ltGleuZg=="));
                return;
            }
            fun.notFinishReward(videoNetworkName);

        } else if (AdPlugIn.call_type == CallType.JAVASCRIPT) {
            if (AdPlugIn.callbackinterfaceforjs == null || AdPlugIn.jssubscribemap == null) {
                Log.e(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNL4oeZ"), StringDecoder.decode("AAAAJ7lhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8eFvWoBP36MEhGA=="));
                return;
            }
            String fun = AdPlugIn.jssubscribemap.get(StringDecoder.decode("AAAAFpdrGme4LHaHcBe9frVPo5+Oi0wXMjo="));
            if (fun != null) {
                AdPlugIn.callbackinterfaceforjs.notFinishReward(fun, videoNetworkName);
            } else {
                Log.w(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNL4oeZ"), StringDecoder.decode("AAAAIZZqICi+D3iAahD1Q752rZmstEsaJD2F5Cc6Y7sYe0yT8g=="));
            }

        } else {
            Log.e(StringDecoder.decode("AAAADrlhIm2+HnaafCe5TaNL"), StringDecoder.decode("AAAADLZKdEuNJlPJTT2FaQ=="));
        }
    }

    /**
     * Sets the ad unit ID used for the fallback Google interstitial.
     */
    public void setInterstitialKeyword(String interstitialKey) {
        interstitialKeyword = interstitialKey;
    }

    /**
     * Registers interstitial unit IDs under generated keys and starts loading them.
     *
     * @param ids The interstitial ad unit IDs
     */
    public void setInterstitialIds(String[] ids) {
        int idsLength = ids.length;
        if (idsLength <= 0) {
            return;
        }
        interstitialUnitIds = new String[idsLength];
        for (int index = 0; index < idsLength; ++index) {
            interstitialUnitIds[index] = StringDecoder.decode("AAAABZFrIG2+") + String.valueOf(index);
        }
        interstitialPriceKeys = ids;
        loadInterstitialsWithKeys(interstitialUnitIds, ids);
    }

    public void setInterstitialTimeout(long timeout) {
        interstitialTimeoutMs = timeout * 1000;
    }

    /**
     * Hides the native ad; resets the visibility flags when the given number of seconds has passed
     * since the last hide time.
     */
    public void hideNativeAdAfter(int timeout) {
        if (nativeAdView == null) {
            return;
        }

        if ((nativeHideTime != 0) &&
                (System.currentTimeMillis() - nativeHideTime) < timeout * 1000) {
            hideNativeAd();
        } else {
            nativeAdView.setVisibility(View.GONE);

            if (visibilityPending) {
                visibilityPending = false;
                visibleFlag = false;
                refreshEnabled = true;
            }
        }
    }

    /**
     * Sends the consent state and the privacy policy and vendor list links to the host.
     */
    void sendGdprDialogResult(Boolean isConsent) {
        Log.d(logTag, StringDecoder.decode("AAAAD4ttO3+LLk+7XQ20QL9f4g==") + isConsent);

        int isConsentInt = isConsent ? 1 : 0;

        PersonalInfoManager gdprPIM;
        gdprPIM = MoPub.getPersonalInformationManager();
        String privacyUrl = "";
        String vendorUrl = "";

        if (gdprPIM != null) {
            ConsentData moPubConsentData = gdprPIM.getConsentData();

            if (moPubConsentData != null) {
                vendorUrl = moPubConsentData.getCurrentVendorListLink(StringDecoder.decode("AAAAAp1r"));
                privacyUrl = moPubConsentData.getCurrentPrivacyPolicyLink(StringDecoder.decode("AAAAAp1r"));
            }
        }

        if (AdPlugIn.call_type == CallType.NATIVE) {
            AdPlugIn.nativeShowGDPRDialog(isConsentInt, privacyUrl, vendorUrl);
        } else if (AdPlugIn.call_type == CallType.UNITY) {
            AdActionListener fun = AdPlugIn.callbackinterfaceforunity;
            if (fun == null) {
                Log.e(StringDecoder.decode("AAAAFLlhIm2+HnaafCe5TaNL4piEtFEK"), StringDecoder.decode("AAAAKrlhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8Z0af6Vf3u4ltGleuZg=="));
                return;
            }
            fun.showAdSlotWithData(isConsentInt, privacyUrl, vendorUrl);

        } else if (AdPlugIn.call_type == CallType.JAVASCRIPT) {
            if (AdPlugIn.callbackinterfaceforjs == null || AdPlugIn.jssubscribemap == null) {
                Log.e(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNL4oeZ"), StringDecoder.decode("AAAAJ7lhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8eFvWoBP36MEhGA=="));
                return;
            }
            String fun = AdPlugIn.jssubscribemap.get(StringDecoder.decode("AAAAEJdrB2CjHVitSTaRRbFUrYo="));
            if (fun != null) {
                AdPlugIn.callbackinterfaceforjs.showGDPRDialog(fun, isConsentInt + StringDecoder.decode("AAAAAdQ=") + privacyUrl + StringDecoder.decode("AAAAAdQ=") + vendorUrl);
            } else {
                Log.w(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNL4oeZ"), StringDecoder.decode("AAAAG5ZqICi+D3iAahD1Q75rqoKdmmEjBRG+4Dw0dg=="));
            }

        } else {
            Log.e(StringDecoder.decode("AAAADrlhIm2+HnaafCe5TaNL"), StringDecoder.decode("AAAADLZKdEuNJlPJTT2FaQ=="));
        }
    }

    public void setInterstitialCooldown(long cooldown) {
        interstitialCooldownMs = cooldown * 1000;
    }

    /**
     * Creates bottom-aligned, visible banners for the given ad unit IDs.
     *
     * @param ids The banner ad unit IDs
     */
    public void loadBanners(String[] ids) {
        loadBannerViews(ids, 1, 1);
    }

    /**
     * Creates a banner view for each ad unit ID and starts loading.
     *
     * @param unitIds   The banner ad unit IDs
     * @param alignment 0 for top, otherwise bottom
     * @param topBottom 0 to start hidden, otherwise visible
     */
    public void loadBannerViews(String[] unitIds, int alignment, int topBottom) {
        if (bannerViews != null) {
            bannerLoadTime = 0;
            secondaryBannerViews.clear();
            bannerViews.clear();
        }

        bannerViews = new ArrayList<MoPubView>();
        secondaryBannerViews = new ArrayList<MoPubView>();

        if (unitIds.length > 0) {
            initSdk(unitIds[0]);
        }

        for (String unitId : unitIds) {
            // Create layout for banner
            RelativeLayout linearLayout = new RelativeLayout(activity.getApplicationContext());
            RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            MoPubView mView;
            mView = new MoPubView(activity);
            int height = DisplayUtils.dpToPx(activity, 50);
            RelativeLayout.LayoutParams viewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            if (alignment == 0)  // Top
            {
                viewParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
            } else  // Bottom
            {
                viewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
            }
            viewParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
            linearLayout.addView(mView, viewParams);

            activity.addContentView(linearLayout, linearLayoutParams);

            mView.bringToFront();
            mView.setFocusable(true);
            mView.setClickable(true);
            if (topBottom == 0) {
                mView.setVisibility(View.GONE);
            } else {
                mView.setVisibility(View.VISIBLE);
            }
            mView.setAdUnitId(unitId);
            bannerViews.add(mView);
            mView.setBannerAdListener(new BannerEventListener(this));
        }
        new NetworkWaitThread(this).start();
    }

    /**
     * Checks if a pending interstitial is ready and the given number of seconds has passed since the last show.
     *
     * @param secondsAgo the minimum time since the last show, in seconds
     * @return true if an interstitial is ready
     */
    public Boolean isInterstitialReady(int secondsAgo) {
        if (pendingInterstitials == null) {
            return false;
        }

        if (Boolean.valueOf(pendingInterstitials.size() > 0)) {
            if ((interstitialLastShownTime != 0) &&
                    (System.currentTimeMillis() - interstitialLastShownTime) < secondsAgo * 1000) {
                return false;
            }

            while (pendingInterstitials.size() > 0) {
                if (pendingInterstitials.get(0).isReady()) {
                    return true;
                }
                interstitialLoadTime = 0;
                pendingInterstitials.remove(0);
            }
        }
        return false;
    }

    /**
     * Checks if a loaded banner is available.
     *
     * @return true if there is at least one loaded banner
     */
    public boolean isBannerReady() {
        if (secondaryBannerViews == null) {
            return false;
        }
        if (secondaryBannerViews.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Reloads banners when none is loaded and the refresh interval has passed.
     */
    public void refreshBanners() {
        if (bannerViews == null) {
            return;
        }
        if (bannerLoadTime != 0 &&
                (System.currentTimeMillis() - bannerLoadTime) < bannerRefreshIntervalMs) {
            return;
        }
        if (!isBannerReady()) {
            bannerLoadTime = System.currentTimeMillis();
            activity.runOnUiThread(new BannerLoadTask(this));
        }
    }

    /**
     * Adds ROI user properties with value 1 for the given key and the day thresholds not yet passed.
     *
     * @param cleanKey The key part of the property names
     */
    private void logRoiUserProperties(String cleanKey) {
        if (cleanKey == null) {
            return;
        }
        try {
            long firstStartSec = AdPlugIn.getFirstTimeSec();
            long nowSec = AdPlugIn.getRealNetUTCTimeSec();

            if (0 == nowSec) {
                nowSec = new Date().getTime() / 1000;
            }

            String roiKeyPrefix = StringDecoder.decode("AAAABJFoJFc=") + cleanKey + StringDecoder.decode("AAAAAac=");

            long elapsedDays = 0;
            if (0 != firstStartSec) {
                long firstStartDaysSinceEpoch = firstStartSec / 86400;
                long todayDaysSinceEpoch = nowSec / 86400;
                elapsedDays = todayDaysSinceEpoch - firstStartDaysSinceEpoch;

                if (elapsedDays < 0) {
                    return;
                }
            }

            JSONObject properties = new JSONObject();
            Set<String> thresholds = buildRoiKeys(elapsedDays);
            for (String threshold : thresholds) {
                properties.put(roiKeyPrefix + threshold, 1);
            }

            AdPlugIn.addTGARoiUserProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks if any interstitial unit is ready for the given interval.
     *
     * @param secondsAgo The minimum time since the last show, in seconds
     * @return true if at least one interstitial is ready
     */
    public Boolean isRewardedVideoReady(int secondsAgo) {
        if (interstitialUnitIds == null) {
            return false;
        }
        for (String unitId : interstitialUnitIds) {
            if (isInterstitialReadyFor(unitId, secondsAgo)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the loading message text for the loading view.
     * Also updates the TextView if it's already created.
     *
     * @param loadingMessage The loading message to display
     */
    public void setLoadingMessage(String loadingMessage) {
        this.loadingMessage = loadingMessage;

        if (loadingText != null) {
            activity.runOnUiThread(new SetTextRunnable(this, loadingMessage));
        }
    }

    /**
     * Returns the current rewarded ad index.
     *
     * @return The rewarded ad index
     */
    public int getRewardedIndex() {
        return rewardedIndex;
    }

    /**
     * Shows the rewarded video for the given key if it is ready.
     *
     * @param networkName The rewarded key
     */
    public void showRewardedVideoFor(String networkName) {
        if (!isRewardedReady(networkName)) {
            Log.e(logTag, StringDecoder.decode("AAAAJYpgI2m+Dj+fcACwQ/BWrZnKu0AHND2y5Xx7cr4gfEeCvV2/6cM="));
            return;
        }
        Log.d(logTag, StringDecoder.decode("AAAAFYttO3+FBHyMdxC8WrlCp4m8tEEWOA=="));
        AdPlugin.handler.post(new RewardedVideoRunnable(this, networkName));
    }

    /**
     * Checks if the rewarded video for the given key is ready to show.
     *
     * @param networkName The rewarded key to check
     * @return true if a rewarded video is ready to show
     */
    public Boolean isRewardedReady(String networkName) {
        if (rewardedUnitIds == null || rewardedLoadedFlags == null) {
            return false;
        }
        Boolean status = false;
        if (rewardedLoadedFlags.containsKey(networkName) &&
                rewardedLoadedFlags.get(networkName) != 0) {
            status = true;
        }
        activity.runOnUiThread(new RewardedVideoChecker(this, networkName));
        return status;
    }

    /**
     * Returns the current interstitial ad index.
     *
     * @return The interstitial ad index
     */
    public int getInterstitialIndex() {
        return interstitialIndex;
    }

    /**
     * Creates an interstitial object for each ad unit ID.
     *
     * @param unitIds Array of interstitial ad unit IDs to load
     */
    public void loadInterstitials(String[] unitIds) {
        // Reset the MoPub Interstitial array if it has already been initialized
        if (interstitialList != null) {
            interstitialList.clear();
            pendingInterstitials.clear();
            interstitialLoadTime = 0;
            interstitialLastShownTime = 0;
        }

        if (unitIds.length > 0) {
            initSdk(unitIds[0]);
        }

        interstitialLastShownTime = System.currentTimeMillis();
        interstitialList = new ArrayList<MoPubInterstitial>();
        pendingInterstitials = new ArrayList<MoPubInterstitial>();
        for (String unitId : unitIds) {
            MoPubInterstitial interstitial = new MoPubInterstitial(activity, unitId);
            interstitialList.add(interstitial);
            interstitial.setInterstitialAdListener(new InterstitialEventListener(this));
        }
    }

    /**
     * Shows the Google interstitial ad when available.
     */
    public void showGoogleInterstitial() {
        if (googleRewardInterstitial != null) {
            googleInterstitialShown = false;

            googleRewardInterstitial.e();
        }
    }

    /**
     * Initializes Amazon ads with testing and logging turned off.
     */
    public void trackAdEvent(String eventName, String eventValue) {
        initAmazonAds(eventName, eventValue, false);
    }

    /**
     * Builds a set of ROI keys based on elapsed days since first run.
     *
     * @param elapsedDays Number of days since first run
     * @return Set of ROI keys
     */
    private Set<String> buildRoiKeys(long elapsedDays) {
        Set<String> roiKeys = new HashSet<>();
        Set<Integer> roiTimes = new RetryDelaySet(this);

        for (Integer roiTime : roiTimes) {
            if (elapsedDays <= roiTime) {
                roiKeys.add(String.valueOf(roiTime));
            }
        }
        roiKeys.add(StringDecoder.decode("AAAABZdxPG2+"));
        return roiKeys;
    }

    /**
     * Saves an index to shared preferences.
     *
     * @param key   The preference key
     * @param value The index value to save
     */
    private void saveIndex(String key, int value) {
        SharedPreferences.Editor prefsEditor =
                activity.getSharedPreferences(StringDecoder.decode("AAAADY12MXq4B2+2dQu2Tbw="), Context.MODE_PRIVATE).edit();
        prefsEditor.putInt(key, value);
        prefsEditor.apply();
    }

    /**
     * Loads interstitial ads with the specified keys and ad unit IDs.
     * Creates a map of interstitial objects and initializes the Google interstitial if keyword is provided.
     * Starts the background threads.
     *
     * @param keys  Array of keys for interstitial identification
     * @param units Array of interstitial ad unit IDs
     */
    public void loadInterstitialsWithKeys(String[] keys, String[] units) {
        // Reset the collections if they've already been initialized
        if (interstitialsByUnitId != null) {
            interstitialsByUnitId.clear();
            interstitialLoadedFlags.clear();
            interstitialFailCounts.clear();
            interstitialLoadTimes.clear();
            interstitialLastShownTime = 0;
        }

        // Validate input arrays
        if (units.length != keys.length) {
            Log.e(logTag, StringDecoder.decode("AAAAKZFrPXzsA3GdfBamWLlMq4yG/UMSPjmy5Xx7cK0pZ0WT81r348Y/G1Dj"));
            return;
        }

        if (units.length > 0) {
            initSdk(units[0]);
        }

        // Initialize data structures
        interstitialLastShownTime = System.currentTimeMillis();
        interstitialsByUnitId = new HashMap<String, MoPubInterstitial>();
        interstitialLoadedFlags = new HashMap<String, Integer>();
        interstitialFailCounts = new HashMap<MoPubInterstitial, Integer>();
        interstitialLoadTimes = new HashMap<MoPubInterstitial, Long>();

        // Create interstitials for each ad unit
        for (int i = 0, len = units.length; i < len; i++) {
            MoPubInterstitial interstitial = new MoPubInterstitial(activity, units[i]);
            interstitialsByUnitId.put(keys[i], interstitial);
            interstitialFailCounts.put(interstitial, 0);
            interstitialLoadTimes.put(interstitial, 0L);
            interstitial.setInterstitialAdListener(new InterstitialEventHandler(this));
        }

        // Set up Google interstitial if keyword is provided
        if (interstitialKeyword != null && !interstitialKeyword.isEmpty()) {
            keywordInterstitialAd = new InterstitialAd(activity);
            keywordInterstitialAd.a(interstitialKeyword);
            keywordInterstitialAd.a(new PrimaryInterstitialListener(this));
        }

        // Start background threads
        new AdRefreshThread(this).start();
        new TimeoutWatchThread(this).start();
    }

    /**
     * Loads rewarded videos with the specified keys and ad unit IDs.
     * Creates a map of rewarded ad units and starts the retry thread.
     *
     * @param keys  Array of keys for rewarded ad identification
     * @param units Array of rewarded ad unit IDs
     */
    public void loadRewardedWithKeys(String[] keys, String[] units) {
        // Reset collections if already initialized
        if (rewardedUnitIds != null) {
            rewardedUnitIds.clear();
            rewardedLoadedFlags.clear();
            rewardedFailCounts.clear();
            rewardedLoadTimes.clear();
        }

        // Validate input arrays
        if (units.length != keys.length) {
            return;
        }

        // Initialize state
        rewardEarned = false;
        rewardedUnitIds = new HashMap<String, String>();
        rewardedLoadedFlags = new HashMap<String, Integer>();
        rewardedFailCounts = new HashMap<String, Integer>();
        rewardedLoadTimes = new HashMap<String, Long>();

        if (units.length > 0) {
            initSdk(units[0]);
        }

        // Configure ad units
        for (int i = 0, len = units.length; i < len; i++) {
            rewardedFailCounts.put(units[i], 0);
            rewardedLoadTimes.put(units[i], 0L);
            rewardedUnitIds.put(keys[i], units[i]);
        }
        MoPubRewardedVideos.setRewardedVideoListener(new RewardVideoListener(this));

        // Start retry thread
        new AdRetryThread(this).start();
    }

    /**
     * Picks the next ready interstitial for the given interval (round-robin or by highest price)
     * and shows it.
     *
     * @param secondsAgo The minimum time since last ad display in seconds
     * @return The chosen interstitial key, or empty string if none is ready
     */
    public String getNextInterstitialUnitFor(int secondsAgo) {
        if (!AdPlugIn.getIsUsePricePreShow()) {
            if (interstitialUnitIds == null) {
                return "";
            }

            int actualUnitsLength = interstitialUnitIds.length;
            int unitsStartIndex = interstitialIndex;
            if (actualUnitsLength <= 0 || unitsStartIndex >= actualUnitsLength) {
                return "";
            }

            do {
                String currentUnit = interstitialUnitIds[unitsStartIndex];
                int nextIndex = ++unitsStartIndex;
                if (nextIndex >= actualUnitsLength) {
                    nextIndex = 0;
                }
                if (isInterstitialReadyFor(currentUnit, secondsAgo)) {
                    interstitialIndex = nextIndex;
                    saveIndex(interstitialIndexKey, interstitialIndex);
                    Log.d(logTag, StringDecoder.decode("AAAAEottO3/sA3GdfBamWLlMq4yG/Q==") + currentUnit);
                    loadInterstitialByIdAfter(currentUnit, secondsAgo);
                    return currentUnit;
                }

                unitsStartIndex = nextIndex;
            } while (unitsStartIndex != interstitialIndex);

            String currentUnit = interstitialUnitIds[actualUnitsLength - 1];
            if (isInterstitialReadyFor(currentUnit, secondsAgo)) {
                Log.d(logTag, StringDecoder.decode("AAAAEottO3/sA3GdfBamWLlMq4yG/Q==") + currentUnit);
                loadInterstitialByIdAfter(currentUnit, secondsAgo);
                return currentUnit;
            }

            Log.e(logTag, StringDecoder.decode("AAAAGZZqdGGiHnqbahC8WLlZrs2JvEtTJD249n4="));
            return "";
        } else {
            String adKey = "";
            if (interstitialUnitIds == null || interstitialPriceKeys == null || (interstitialUnitIds.length != interstitialPriceKeys.length)) {
                return adKey;
            }

            int actualLength = interstitialPriceKeys.length;
            Double bestPrice = 0.0;
            int bestPriceIndex = -1;

            for (int currentIndex = 0; currentIndex < actualLength; ++currentIndex) {
                if (!isInterstitialReadyFor(interstitialUnitIds[currentIndex], secondsAgo)) {
                    continue;
                }

                String currentKey = interstitialPriceKeys[currentIndex];
                HashMap<String, Double> map = AdLoader.getMapAdPrice();
                if (map != null) {
                    Double thisPrice = map.get(currentKey);
                    if (thisPrice != null) {
                        if (bestPrice < thisPrice) {
                            bestPrice = thisPrice;
                            bestPriceIndex = currentIndex;
                        }
                    }
                }
            }

            if (-1 == bestPriceIndex) {
                return adKey;
            }

            adKey = interstitialUnitIds[bestPriceIndex];
            Log.d(logTag, StringDecoder.decode("AAAAEottO3/sA3GdfBamWLlMq4yG/Q==") + adKey);
            loadInterstitialByIdAfter(adKey, secondsAgo);

            return adKey;
        }
    }

    /**
     * Determines if an interstitial can be fetched again.
     * Checks the retry delay for its fail count.
     *
     * @param mView The MoPub interstitial object
     * @return True if the interstitial can be fetched, false otherwise
     */
    Boolean isInterstitialFetchable(MoPubInterstitial mView) {
        if (mView.isCanFetch()) {
            long currentTime = System.currentTimeMillis();
            if (interstitialLoadTimes.containsKey(mView) &&
                    interstitialFailCounts.containsKey(mView)) {
                Integer failCount = interstitialFailCounts.get(mView);
                if (failCount >= interstitialRetryIntervals.size()) {
                    failCount = Math.max(0, interstitialRetryIntervals.size() - 1);
                }
                Integer requiredDelay = interstitialRetryIntervals.get(failCount);
                if ((currentTime - interstitialLoadTimes.get(mView)) >= requiredDelay) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Attaches an activity and restores the saved interstitial and rewarded indices on the singleton.
     *
     * @param activity The activity to attach
     */
    public void attachActivity(Activity activity) {
        this.activity = activity;
        AdManager instance = AdManager.instance;
        instance.interstitialIndex = instance.getSavedIndex(interstitialIndexKey);
        instance = AdManager.instance;
        instance.rewardedIndex = instance.getSavedIndex(rewardedIndexKey);
    }

    /**
     * Shows a pending interstitial if one is ready for the given interval.
     *
     * @param secondsAgo The minimum time since the last show, in seconds
     */
    public void loadInterstitial(int secondsAgo) {
        if (!isInterstitialReady(secondsAgo)) {
            Log.e(logTag, StringDecoder.decode("AAAAJZFrIG2+GWuAbQ20QPBWrZnKu0AHND2y5Xx7cr4gfEeCvV2/6cM="));
            return;
        }
        Log.d(logTag, StringDecoder.decode("AAAACYttO3+OA3iofQ=="));
        interstitialLastShownTime = System.currentTimeMillis();
        AdPlugin.handler.post(new ShowInterstitialTask(this));
    }

    /**
     * Shows the interstitial for the given key using the configured cooldown.
     *
     * @param unitId The interstitial key
     */
    public void loadInterstitialById(String unitId) {
        loadInterstitialByIdAfter(unitId, (int) interstitialCooldownMs / 1000);
    }

    /**
     * Shows the interstitial for the given key if it is ready, otherwise logs an error.
     *
     * @param unitId     The interstitial key
     * @param secondsAgo The minimum time since the last show, in seconds
     */
    public void loadInterstitialByIdAfter(String unitId, int secondsAgo) {
        if (!isInterstitialReadyFor(unitId, secondsAgo)) {
            Log.e(logTag, StringDecoder.decode("AAAAJZFrIG2+GWuAbQ20QPBWrZnKu0AHND2y5Xx7cr4gfEeCvV2/6cM="));
            return;
        }
        Log.d(logTag, StringDecoder.decode("AAAACYttO3+OA3iofQ=="));
        interstitialLastShownTime = System.currentTimeMillis();
        AdPlugin.handler.post(new ShowInterstitialForIdTask(this, unitId));
    }

    /**
     * Checks if the interstitial for the given key is ready, using the configured cooldown.
     *
     * @return true if the interstitial is ready
     */
    public Boolean isInterstitialReadyById(String unitId) {
        return isInterstitialReadyFor(unitId, (int) interstitialCooldownMs / 1000);
    }

    /**
     * Checks if the interstitial for the given key is ready; falls back to the Google interstitial.
     *
     * @param unitId     The interstitial key
     * @param secondsAgo The minimum time since the last show, in seconds
     * @return true if an interstitial ad is ready
     */
    public Boolean isInterstitialReadyFor(String unitId, int secondsAgo) {
        if ((interstitialsByUnitId == null) || (interstitialLoadedFlags == null)) {
            return false;
        }
        MoPubInterstitial interstitial = interstitialsByUnitId.get(unitId);
        Boolean isReady = false;

        if (interstitial == null ||
                ((interstitialLastShownTime != 0) &&
                        (System.currentTimeMillis() - interstitialLastShownTime) < secondsAgo * 1000)) {
            return false;
        }

        if (interstitialLoadedFlags.containsKey(unitId) &&
                interstitialLoadedFlags.get(unitId) != 0) {
            isReady = true;
        }
        activity.runOnUiThread(new InterstitialReadyCheckTask(this, unitId));
        if (!isReady && keywordInterstitialAd != null) {
            isReady = keywordInterstitialAd.c();
        }
        return isReady;
    }

    /**
     * Creates a native ad with the specified ad unit ID.
     * Initializes the SDK, sets up the ad view, and prepares the renderers.
     * Handles ad scaling and container layout.
     *
     * @param unitId The ad unit ID for the native ad
     */
    public void createNativeAd(String unitId, int width, int height, float scaleFactor) {
        if (nativeAd != null) {
            Log.e(logTag, StringDecoder.decode("AAAAKplpJm2tDmbJcAq8WJ5ZtoScuGQXJHn34jE1f7A6MlqT7Uu28pQkGku2Kw=="));
            return;
        }

        int finalWidth = width;
        int finalHeight = height;
        boolean wereDefaultsAdded = false;
        initSdk(unitId);

        Display display = activity.getWindowManager().getDefaultDisplay();
        Point displaySize = new Point();
        display.getSize(displaySize);

        float widthRatio = scaleFactor;
        float heightRatio = scaleFactor;

        if (displaySize.x < width) {
            wereDefaultsAdded = true;
            widthRatio = width * scaleFactor / displaySize.x;
        }

        if (displaySize.y < height) {
            wereDefaultsAdded = true;
            heightRatio = height * scaleFactor / displaySize.y;
        }

        float scaleFactorFinal = Math.max(widthRatio, heightRatio);

        if (wereDefaultsAdded) {
            if (widthRatio > heightRatio) {
                finalWidth = displaySize.x;
                finalHeight = (int) (height * scaleFactor / scaleFactorFinal);
            } else {
                finalHeight = displaySize.y;
                finalWidth = (int) (width * scaleFactor / scaleFactorFinal);
            }
        }

        // Create the full-screen layout holding the native ad container
        RelativeLayout linearLayout = new RelativeLayout(activity.getApplicationContext());
        RelativeLayout.LayoutParams linearLayoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);

        activity.addContentView(linearLayout, linearLayoutParams);
        nativeAdContainer = new RelativeLayout(activity.getApplicationContext());
        RelativeLayout.LayoutParams adContainerLayoutParams =
                new RelativeLayout.LayoutParams(finalWidth, finalHeight);
        adContainerLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        nativeAdContainer.setBackgroundColor(Color.WHITE);
        linearLayout.addView(nativeAdContainer, adContainerLayoutParams);
        nativeAdContainer.setScaleX(scaleFactorFinal);
        nativeAdContainer.setScaleY(scaleFactorFinal);

        nativeAdView = linearLayout;
        nativeAdView.setVisibility(View.GONE);

        nativeAd = new MoPubNative(activity, unitId, new NativeAdListener(this));

        staticNativeRenderer =
                new MoPubStaticNativeAdRenderer(
                        new ViewBinder.Builder(R.layout.native_ad_list_item)
                                .titleId(R.id.native_title)
                                .textId(R.id.native_text)
                                .mainImageId(R.id.native_main_image)
                                .iconImageId(R.id.native_icon_image)
                                .callToActionId(R.id.native_cta)
                                .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                                .build());
        videoNativeRenderer =
                new MoPubVideoNativeAdRenderer(new MediaViewBinder.Builder(R.layout.video_ad_list_item)
                        .titleId(R.id.native_title)
                        .textId(R.id.native_text)
                        .mediaLayoutId(R.id.native_media_layout)
                        .iconImageId(R.id.native_icon_image)
                        .callToActionId(R.id.native_cta)
                        .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                        .build());
        playServicesRenderer =
                new GooglePlayServicesAdRenderer(new MediaViewBinder.Builder(R.layout.native_ad_list_item)
                        .titleId(R.id.native_title)
                        .textId(R.id.native_text)
                        .mediaLayoutId(R.id.native_media_layout)
                        .iconImageId(R.id.native_icon_image)
                        .callToActionId(R.id.native_cta)
                        .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                        .build());
        facebookRenderer =
                new FacebookAdRenderer(new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.native_ad_list_item)
                        .titleId(R.id.native_title)
                        .textId(R.id.native_text)
                        .mediaViewId(R.id.native_media_layout)
                        .adIconViewId(R.id.native_icon_image)
                        .callToActionId(R.id.native_cta)
                        .adChoicesRelativeLayoutId(R.id.native_privacy_information_icon_image)
                        .build());
        nativeAd.registerAdRenderer(staticNativeRenderer);
        nativeAd.registerAdRenderer(videoNativeRenderer);
        nativeAd.registerAdRenderer(playServicesRenderer);
        nativeAd.registerAdRenderer(facebookRenderer);

        EnumSet<RequestParameters.NativeAdAsset> desiredAssets =
                EnumSet.of(
                        RequestParameters.NativeAdAsset.TITLE,
                        RequestParameters.NativeAdAsset.TEXT,
                        RequestParameters.NativeAdAsset.ICON_IMAGE,
                        RequestParameters.NativeAdAsset.MAIN_IMAGE,
                        RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT);
        nativeRequestParams = new RequestParameters.Builder().desiredAssets(desiredAssets).build();

        new AdRequestThread(this).start();
    }

    /**
     * Returns 1 when the Google interstitial reports ready, otherwise 0.
     */
    public int getGoogleInterstitialState() {
        if (googleRewardInterstitial == null) {
            return 0;
        }
        boolean isLoadingOrLoaded = googleRewardInterstitial.c();
        return isLoadingOrLoaded ? 1 : 0;
    }

    /**
     * Initializes Amazon ads with testing and logging turned on.
     */
    public void trackAdEventWithValue(String eventName, String eventValue) {
        initAmazonAds(eventName, eventValue, true);
    }

    /**
     * Hides the native ad using the configured timeout.
     */
    public void scheduleNativeHide() {
        hideNativeAdAfter((int) interstitialTimeoutMs / 1000);
    }

    /**
     * Initializes the Google Interstitial ad with the specified application ID and ad unit ID.
     *
     * @param applicationId The Google AdMob application ID
     * @param adUnitId      The interstitial ad unit ID
     */
    public void initGoogleInterstitial(String applicationId, String adUnitId) {
        MobileAds.a(activity, applicationId);
        googleRewardInterstitial = new InterstitialAd(activity);

        googleRewardInterstitial.a(adUnitId);
        googleRewardInterstitial.a(new InterstitialAdListener(this));

        googleRewardInterstitial.a(new AdRequest.Builder().a());
    }

    /**
     * Initializes Amazon Ads with the specified application ID, key, and testing mode.
     * Configures the MRAID policy and geolocation settings.
     * Exits the process if no activity is attached.
     *
     * @param appId   The Amazon application ID
     * @param appKey  The application key
     * @param testing The testing mode flag
     */
    public void initAmazonAds(String appId, String appKey, Boolean testing) {
        if (activity == null) {
            Log.e(logTag, StringDecoder.decode("AAAAPYhpMWm/Dz+Adw2hDJFcsoGfukwddyaz6nA9eK09ZgCV/EK7pvUpJE63bbaYX2cXftKRYsSNeyCfOKAzN1A="));
            System.exit(1);
            return;
        }

        this.appKey = appKey;
        AdRegistration.getInstance(appId, activity.getApplicationContext());
        AdRegistration.enableLogging(testing);
        AdRegistration.enableTesting(testing);
        AdRegistration.useGeoLocation(true);
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.MOPUB);

        startAmazonInit();
    }

    /**
     * Records TGA ROI user properties and, when enabled, a TGA ad event for the given ad data.
     * The sent event details are kept for later use by trackTgaEvent.
     *
     * @param customProperties JSON object with the ad data
     */
    void trackTgaEvents(JSONObject customProperties) {
        if (customProperties == null) {
            return;
        }

        try {
            long firstStartSec = AdPlugIn.getFirstTimeSec();
            long nowSec = AdPlugIn.getRealNetUTCTimeSec();

            if (0 == nowSec) {
                nowSec = new Date().getTime() / 1000;
            }

            long elapsedDays = 0;
            StringBuilder keyPrefixBuilder = new StringBuilder();
            keyPrefixBuilder.append(StringDecoder.decode("AAAACIpgIm2iH3q2"));
            StringDecoder.decode("AAAAB41rP2ajHXE=");
            String roiKeyPrefix = "";
            String cleanKey = "";


            if (!customProperties.has(StringDecoder.decode("AAAADZlhIWalHkCPdha4TaQ="))) {
                return;
            }

            String category = "";
            category = (String) customProperties.get(StringDecoder.decode("AAAADZlhIWalHkCPdha4TaQ="));

            if (category == null || category.isEmpty()) {
                return;
            }

            if (-1 != category.toLowerCase().indexOf(StringDecoder.decode("AAAABppkOmapGA=="))
                    || -1 != category.toLowerCase().indexOf(StringDecoder.decode("AAAABpVgMGG5Bw=="))) {
                keyPrefixBuilder.append(StringDecoder.decode("AAAAB5pkOmapGEA="));
                roiKeyPrefix = keyPrefixBuilder.toString();
                cleanKey = StringDecoder.decode("AAAABppkOmapGA==");
            } else if (-1 != category.toLowerCase().indexOf(StringDecoder.decode("AAAABZFrIG2+"))
                    || -1 != category.toLowerCase().indexOf(StringDecoder.decode("AAAACp5wOGS/CW2MfAo="))) {
                keyPrefixBuilder.append(StringDecoder.decode("AAAADZFrIG2+GWuAbQ20QI8="));
                roiKeyPrefix = keyPrefixBuilder.toString();
                cleanKey = StringDecoder.decode("AAAADJFrIG2+GWuAbQ20QA==");
            } else if (-1 != category.toLowerCase().indexOf(StringDecoder.decode("AAAABopgI2m+Dg=="))) {
                keyPrefixBuilder.append(StringDecoder.decode("AAAAB4pgI2m+DkA="));
                roiKeyPrefix = keyPrefixBuilder.toString();
                cleanKey = StringDecoder.decode("AAAABopgI2m+Dg==");
            } else if (-1 != category.toLowerCase().indexOf(StringDecoder.decode("AAAABpZkIGG6Dw=="))) {
                keyPrefixBuilder.append(StringDecoder.decode("AAAAB5ZkIGG6D0A="));
                roiKeyPrefix = keyPrefixBuilder.toString();
                cleanKey = StringDecoder.decode("AAAABpZkIGG6Dw==");
            } else {
                Log.e(logTag, StringDecoder.decode("AAAAD41rP2ajHXHJeAChVaBd+A==") + category);
                return;
            }

            if (0 != firstStartSec) {
                long firstStartDaysSinceEpoch = firstStartSec / 86400;
                long todayDaysSinceEpoch = nowSec / 86400;
                elapsedDays = todayDaysSinceEpoch - firstStartDaysSinceEpoch;

                if (elapsedDays < 0) {
                    return;
                }
            }

            JSONObject roiObject = new JSONObject();
            Set<String> thresholds = buildRoiKeys(elapsedDays);
            double value = 0.0;

            if (customProperties.has(StringDecoder.decode("AAAAEYhwNmSlGXeMazunSaZdrJiP"))) {
                value = (Double) customProperties.get(StringDecoder.decode("AAAAEYhwNmSlGXeMazunSaZdrJiP"));
            }

            String label = "";

            if (customProperties.has(StringDecoder.decode("AAAADJZgIH+jGHS2dwW4SQ=="))) {
                label = (String) customProperties.get(StringDecoder.decode("AAAADJZgIH+jGHS2dwW4SQ=="));
            }

            if (!label.toLowerCase().contains(StringDecoder.decode("AAAABZlhOWeu"))) {
                for (String threshold : thresholds) {
                    roiObject.put(roiKeyPrefix + threshold, value);
                }
                AdPlugIn.addTGARoiUserProperties(roiObject);
                logRoiUserProperties(cleanKey);
            }

            JSONObject timeObject = new JSONObject();
            Date date = new Date(1000 * nowSec);
            SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("AAAACoF8LXHhJ1LEfQA="));
            dateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("AAAAA61RFw==")));
            String str = dateFormat.format(date);
            timeObject.put(StringDecoder.decode("AAAACJRkJ3y4A3KM"), str);
            AdPlugIn.setTGARoiUserProperties(timeObject);

            if (AdPlugIn.getIsUseTGAAnalytics() && (AdPlugIn.getIsSendImpadAllNetwork() || label.toLowerCase().contains(StringDecoder.decode("AAAABZlhOWeu")))) {
                Date eventDate = new Date();
                String strSendEventUTC = StringDecoder.decode("AAAABZRqN2mg");

                if (0 != AdPlugIn.getRealNetUTCTimeSec()) {
                    strSendEventUTC = StringDecoder.decode("AAAAA5ZgIA==");
                    eventDate = new Date(1000 * AdPlugIn.getRealNetUTCTimeSec());
                }

                String strUserCountryCode = AdPlugIn.getNetCountry();
                String strCountryCodeRef = StringDecoder.decode("AAAAA5ZgIA==");

                if (strUserCountryCode == null || strUserCountryCode.isEmpty()) {
                    strUserCountryCode = activity.getResources().getConfiguration().locale.getCountry();
                    strCountryCodeRef = StringDecoder.decode("AAAABZRqN2mg");
                }

                JSONObject jsonObjectDetail = new JSONObject();

                if (customProperties.has(StringDecoder.decode("AAAADZlhIWalHkCPdha4TaQ="))) {
                    jsonObjectDetail.put(StringDecoder.decode("AAAABplhIHG8Dw=="), customProperties.get(StringDecoder.decode("AAAADZlhIWalHkCPdha4TaQ=")));
                }

                jsonObjectDetail.put(StringDecoder.decode("AAAACIxsOW24E2+M"), strSendEventUTC);
                jsonObjectDetail.put(StringDecoder.decode("AAAAB4pgIm2iH3o="), value);

                if (customProperties.has(StringDecoder.decode("AAAADJZgIH+jGHS2dwW4SQ=="))) {
                    jsonObjectDetail.put(StringDecoder.decode("AAAADpVqJH2uC3uHfBCiQ6JT"), customProperties.get(StringDecoder.decode("AAAADJZgIH+jGHS2dwW4SQ==")));
                }

                if (customProperties.has(StringDecoder.decode("AAAACYh3MWulGXaGdw=="))) {
                    jsonObjectDetail.put(StringDecoder.decode("AAAACYh3MWulGXaGdw=="), customProperties.get(StringDecoder.decode("AAAACYh3MWulGXaGdw==")));
                }

                if (customProperties.has(StringDecoder.decode("AAAACZlhIWalHkCAfQ=="))) {
                    jsonObjectDetail.put(StringDecoder.decode("AAAACJlhIWalHnaN"), customProperties.get(StringDecoder.decode("AAAACZlhIWalHkCAfQ==")));
                }

                if (customProperties.has(StringDecoder.decode("AAAAB5tqIWa4GGY="))) {
                    jsonObjectDetail.put(StringDecoder.decode("AAAADJVqJH2uCXCcdxCnVQ=="), customProperties.get(StringDecoder.decode("AAAAB5tqIWa4GGY=")));
                }

                jsonObjectDetail.put(StringDecoder.decode("AAAAB5tqIWa4GGY="), strUserCountryCode);
                jsonObjectDetail.put(StringDecoder.decode("AAAAC5tqIWa4GGadYBSw"), strCountryCodeRef);

                if (customProperties.has(StringDecoder.decode("AAAACplhM3qjH2+2cAA="))) {
                    jsonObjectDetail.put(StringDecoder.decode("AAAACpRsOm2lHnqEcAA="), customProperties.get(StringDecoder.decode("AAAACplhM3qjH2+2cAA=")));
                }

                if (customProperties.has(StringDecoder.decode("AAAAFJZgIH+jGHS2aQi0T7VVp4OegkwX"))) {
                    jsonObjectDetail.put(StringDecoder.decode("AAAADpZgIH+jGHSZdQW2Sblc"), customProperties.get(StringDecoder.decode("AAAAFJZgIH+jGHS2aQi0T7VVp4OegkwX")));
                }

                AdPlugIn.TGAAdEventUTC(StringDecoder.decode("AAAAC4xiNVehGnaEaQWx"), jsonObjectDetail, eventDate);

                if (tgaEvents == null) {
                    tgaEvents = new JSONObject();
                }
                JSONObject newJson = new JSONObject(jsonObjectDetail.toString());
                tgaEvents.put(cleanKey, newJson);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a custom TGA event, adding the details stored for the given content key if present.
     *
     * @param eventContent The content key of the event
     * @param eventRev     Second event value
     * @param eventType    The TGA event name
     */
    public void trackTgaEvent(String eventContent, String eventRev, String eventType) {

        if (AdPlugIn.getIsUseTGAAnalytics()) {
            if (eventContent == null || eventRev == null || eventType == null) {
                return;
            }

            Date eventDate = new Date();
            String strSendEventUTC = StringDecoder.decode("AAAABZRqN2mg");

            if (0 != AdPlugIn.getRealNetUTCTimeSec()) {
                strSendEventUTC = StringDecoder.decode("AAAAA5ZgIA==");
                eventDate = new Date(1000 * AdPlugIn.getRealNetUTCTimeSec());
            }

            String strUserCountryCode = AdPlugIn.getNetCountry();
            String strCountryCodeRef = StringDecoder.decode("AAAAA5ZgIA==");

            if (strUserCountryCode == null || strUserCountryCode.isEmpty()) {
                strUserCountryCode = activity.getResources().getConfiguration().locale.getCountry();
                strCountryCodeRef = StringDecoder.decode("AAAABZRqN2mg");
            }

            JSONObject jsonObjectDetail = new JSONObject();

            try {
                jsonObjectDetail.put(StringDecoder.decode("AAAACIxsOW24E2+M"), strSendEventUTC);
                jsonObjectDetail.put(StringDecoder.decode("AAAAB5tqIWa4GGY="), strUserCountryCode);
                jsonObjectDetail.put(StringDecoder.decode("AAAAC5tqIWa4GGadYBSw"), strCountryCodeRef);
                jsonObjectDetail.put(StringDecoder.decode("AAAABplhIHG8Dw=="), eventContent);
                jsonObjectDetail.put(StringDecoder.decode("AAAACZlhOm24HXCbcg=="), eventRev);


                if (tgaEvents != null && tgaEvents.has(eventContent)) {
                    JSONObject impJson = (JSONObject) tgaEvents.get(eventContent);
                    if (impJson.has(StringDecoder.decode("AAAABplhIHG8Dw=="))) {
                        String value = (String) impJson.get(StringDecoder.decode("AAAABplhIHG8Dw=="));
                        jsonObjectDetail.put(StringDecoder.decode("AAAAC5VqJH2uC3udYBSw"), value);
                    }

                    if (impJson.has(StringDecoder.decode("AAAADpVqJH2uC3uHfBCiQ6JT"))) {
                        String value = (String) impJson.get(StringDecoder.decode("AAAADpVqJH2uC3uHfBCiQ6JT"));
                        jsonObjectDetail.put(StringDecoder.decode("AAAADpVqJH2uC3uHfBCiQ6JT"), value);
                    }

                    if (impJson.has(StringDecoder.decode("AAAAB4pgIm2iH3o="))) {
                        Double numberValue = (Double) impJson.get(StringDecoder.decode("AAAAB4pgIm2iH3o="));
                        jsonObjectDetail.put(StringDecoder.decode("AAAAB4pgIm2iH3o="), numberValue);
                    }

                    if (impJson.has(StringDecoder.decode("AAAACYh3MWulGXaGdw=="))) {
                        String value = (String) impJson.get(StringDecoder.decode("AAAACYh3MWulGXaGdw=="));
                        jsonObjectDetail.put(StringDecoder.decode("AAAACYh3MWulGXaGdw=="), value);
                    }

                    if (impJson.has(StringDecoder.decode("AAAACJlhIWalHnaN"))) {
                        String value = (String) impJson.get(StringDecoder.decode("AAAACJlhIWalHnaN"));
                        jsonObjectDetail.put(StringDecoder.decode("AAAACJlhIWalHnaN"), value);
                    }

                    if (impJson.has(StringDecoder.decode("AAAADJVqJH2uCXCcdxCnVQ=="))) {
                        String value = (String) impJson.get(StringDecoder.decode("AAAADJVqJH2uCXCcdxCnVQ=="));
                        jsonObjectDetail.put(StringDecoder.decode("AAAADJVqJH2uCXCcdxCnVQ=="), value);
                    }

                    if (impJson.has(StringDecoder.decode("AAAACpRsOm2lHnqEcAA="))) {
                        String value = (String) impJson.get(StringDecoder.decode("AAAACpRsOm2lHnqEcAA="));
                        jsonObjectDetail.put(StringDecoder.decode("AAAACpRsOm2lHnqEcAA="), value);
                    }

                    if (impJson.has(StringDecoder.decode("AAAADpZgIH+jGHSZdQW2Sblc"))) {
                        String value = (String) impJson.get(StringDecoder.decode("AAAADpZgIH+jGHSZdQW2Sblc"));
                        jsonObjectDetail.put(StringDecoder.decode("AAAADpZgIH+jGHSZdQW2Sblc"), value);
                    }
                }

                AdPlugIn.TGAAdEventUTC(eventType, jsonObjectDetail, eventDate);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies the user's consent choice to MoPub and, if used, InMobi.
     * Sends the dialog result to the host when the own GDPR dialog is used.
     *
     * @param isConsent User's consent choice (true for consent, false for opt-out)
     */
    public void applyConsent(Boolean isConsent) {
        PersonalInfoManager gdprPIM = MoPub.getPersonalInformationManager();

        if (gdprPIM != null) {
            if (isConsent) {
                gdprPIM.grantConsent();
                if (AdPlugIn.getIsUseInmobi()) {
                    InMobiGDPR.isGDPRApplicable(true);
                    InMobiGDPR.grantConsent();
                }
            } else {
                gdprPIM.revokeConsent();

                if (AdPlugIn.getIsUseInmobi()) {
                    InMobiGDPR.isGDPRApplicable(true);
                    InMobiGDPR.revokeConsent();
                }
            }
        }

        if (AdPlugIn.getIsUseOwnGDPRDialog()) {
            sendGdprDialogResult(false);
        }
    }

    /**
     * Starts loading the keyed interstitials that may be fetched again now.
     */
    final void reloadInterstitial() {
        for (Map.Entry<String, MoPubInterstitial> entry : interstitialsByUnitId.entrySet()) {
            if (isInterstitialFetchable(entry.getValue())) {
                interstitialLoadTimes.put(entry.getValue(), System.currentTimeMillis());
                entry.getValue().load();
            }
        }
    }

    /**
     * Starts loading the keyed rewarded videos that may be fetched again now.
     */
    final void reloadRewardedVideos() {
        for (String unitId : rewardedUnitIds.values()) {
            if (isRewardedFetchable(unitId)) {
                rewardedLoadTimes.put(unitId, System.currentTimeMillis());
                MoPubRewardedVideos.loadRewardedVideo(unitId);
            }
        }
    }

    /**
     * Clears the keyed rewarded load times, so a unit may load again without waiting for its retry delay.
     */
    final void resetLoadRetry() {
        for (String unitId : rewardedLoadTimes.keySet()) {
            rewardedLoadTimes.put(unitId, 0L);
        }
    }
}
