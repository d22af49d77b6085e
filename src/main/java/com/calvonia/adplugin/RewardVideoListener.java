package com.calvonia.adplugin;

import android.os.Bundle;
import android.util.Log;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class RewardVideoListener implements MoPubRewardedVideoListener {

    final AdManager manager;

    RewardVideoListener(AdManager m) {
        manager = m;
    }

    @Override
    public void onRewardedVideoClicked(String adUnitId) {
        Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAF5drBm27C22NfACDRbRdra6GtEYYMjHt") + adUnitId);
        AdPlugIn.addRewardVideoClickCount();
        AdPlugIn.getDayClickSendRVCount();
        AdPlugIn.addDayClickRVCount();
        AdPlugIn.getDayShowRVCount();
    }

    // This method is called when the video you are requesting is
    // finished and been closed.
    @Override
    public void onRewardedVideoClosed(String adUnitId) {
        Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAFpdrBm27C22NfACDRbRdra6GslYWM28=") + adUnitId);
        int nowRVShowCount = AdPlugIn.addDayShowRVCount();
        if (nowRVShowCount >= 3) {
            Boolean sendAnalytics = false;
            int nowDaySendRVCount = AdPlugIn.getDaySendRVCount();
            if (nowRVShowCount < 6 && nowDaySendRVCount < 1) {
                sendAnalytics = true;
                AdPlugIn.setDaySendRVCount(1);
            } else if (nowRVShowCount >= 6 && nowDaySendRVCount < 2) {
                sendAnalytics = true;
                AdPlugIn.setDaySendRVCount(2);
            }

            if (sendAnalytics) {
                String eventName = StringDecoder.decode("AAAAB6dgImL/NSo=");
                if (manager.isAllowedPackage()) {
                    eventName = StringDecoder.decode("AAAACKduPn6rWUDc");
                }

                String facebookParamName = "";
                if (nowRVShowCount >= 6) {
                    eventName = StringDecoder.decode("AAAAB6dgImL6NSo=");
                    facebookParamName = StringDecoder.decode("AAAAEJ5nC2WjCHaFfDumSbFKoYU=");
                    if (manager.isAllowedPackage()) {
                        eventName = StringDecoder.decode("AAAACKduPn6rXEDc");
                    }
                }
                if (nowRVShowCount >= 11) {
                    eventName = StringDecoder.decode("AAAACKdgImL9W0Dc");
                    if (manager.isAllowedPackage()) {
                        eventName = StringDecoder.decode("AAAACaduPn6rWy62LA==");
                    }
                }

                if (AdPlugIn.getIsUseFireBaseAnalytics() && AdPlugIn.isFirebaseEventSentValidDay()) {
                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                }
                if (AdPlugIn.getIsUseTGAAnalytics() && AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                }
                if (AdPlugIn.getIsUseFacebook() && AdPlugIn.isFacebookEventSentValidDay()) {
                    if (facebookParamName.isEmpty()) {
                        AdPlugIn.facebookLogEvent(eventName);
                    } else {
                        AdPlugIn.facebookLogEvent(facebookParamName);
                    }
                }
            }
        }

        AdPlugIn.getDayClickSendRVCount();
        AdPlugIn.getDayClickRVCount();

        AdPlugIn.addRVCompleteAutoSend();
        int nowImpression = AdPlugIn.addRewardVideoImpressionCount();

        if (AdPlugIn.getIsUseFireBaseAnalytics()) {
            AdPlugIn.firebaseSetUserProperty(StringDecoder.decode("AAAACpVxC2K6DWWHRl0="), String.valueOf(nowImpression));
        }
        if (AdPlugIn.getIsUseTGAAnalytics()) {
            JSONObject properties = new JSONObject();
            try {
                properties.put(StringDecoder.decode("AAAAC4xiNVemHHiTdzvs"), nowImpression);
                AdPlugIn.setTGARoiAdUserProperties(properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (AdPlugIn.getIsUseFacebook() && AdPlugIn.isFacebookEventSentValidDay()) {
            Bundle properties = new Bundle();
            properties.putInt(StringDecoder.decode("AAAACKdvIm+2BEDQ"), nowImpression);
            AdPlugIn.setFacebookUserProperties(properties);
        }

        if (!manager.keepPlayStatus && manager.playStatusListener != null) {
            manager.playStatusListener.resetPlayStatus();
        }

        manager.reloadRewardedVideos();
        manager.refreshRewardedState();

        manager.keepPlayStatus = false;
        if (AdPlugIn.getIsUseGameAnalytics()) {
            AdPlugIn.setIsGameAnalyticsSeesionNoEnd(false);
        }
        if (!manager.rewardEarned) {
            manager.notifyRewardNotFinished(adUnitId);
        } else {
            manager.notifyRewardFinished(adUnitId);
        }
        manager.rewardEarned = false;

        manager.finishAudio();
        manager.hideAd();
    }

    // This method is called when the video you are requesting is
    // finished and has completed.
    @Override
    public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {

        Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAGZdrBm27C22NfACDRbRdra6FsFUfMiGy5Wo=") + reward.isSuccessful() + StringDecoder.decode("AAAAAcI=") + reward.getLabel() + StringDecoder.decode("AAAAAcI=") + reward.getAmount());
        manager.rewardEarned = true;
    }

    // This method is called when the rewarded video fails to load.
    @Override
    public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
        Log.e(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAGJRqNWzsGHqeeBaxWrlcp4LKu0QaOzCzuw==") + adUnitId + StringDecoder.decode("AAAAAcI=") + errorCode);
        if (manager.rewardedFailCounts.containsKey(adUnitId)) {
            manager.rewardedFailCounts.put(adUnitId, ((Integer) manager.rewardedFailCounts.get(adUnitId)).intValue() + 1);
        }
    }

    // This method is called when the rewarded video is successfully
    // loaded and can be displayed to end users on the current activity.
    @Override
    public void onRewardedVideoLoadSuccess(String adUnitId) {
        Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAG5drBm27C22NfACDRbRdraGFvEEgIja05CMoKw==") + adUnitId);
        manager.rewardedFailCounts.put(adUnitId, 0);
        manager.refreshRewardedState();
    }

    // This method is called when a rewarded video fails to render.
    @Override
    public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {
        Log.e(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAGIttO3/sGHqeeBaxWrlcp4LKu0QaOzCzuw==") + adUnitId + StringDecoder.decode("AAAAAcI=") + errorCode);
        manager.resetLoadRetry();
        if (AdPlugIn.getIsUseGameAnalytics()) {
            AdPlugIn.setIsGameAnalyticsSeesionNoEnd(false);
        }
        manager.notifyRewardNotFinished(adUnitId);

        manager.finishAudio();
        manager.hideAd();
    }

    // This method is called when a rewarded video starts playing.
    @Override
    public void onRewardedVideoStarted(String adUnitId) {
        Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAF5drBm27C22NfACDRbRdrb6evFcHMjHt") + adUnitId);
        manager.bannerRetryDelayMs = 30 * 1000L;
        manager.resetLoadRetry();
        if (AdPlugIn.getIsUseGameAnalytics()) {
            AdPlugIn.setIsGameAnalyticsSeesionNoEnd(true);
        }

        manager.showAd();

        manager.startAudio();
    }
}
