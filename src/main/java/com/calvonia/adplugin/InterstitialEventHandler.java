package com.calvonia.adplugin;

import android.os.Bundle;
import android.util.Log;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideoManager;

import org.json.JSONException;
import org.json.JSONObject;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class InterstitialEventHandler implements MoPubInterstitial.InterstitialAdListener {
    final AdManager adManager;

    InterstitialEventHandler(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onInterstitialLoaded(final MoPubInterstitial interstitial) {
        Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAFJdrHWa4D22abQ2hRbFUjoKLuUAX"));
        adManager.interstitialFailCounts.put(interstitial, 0);
        adManager.refreshInterstitialState();
        adManager.fetchSucceededAd();
    }

    @Override
    public void onInterstitialFailed(final MoPubInterstitial interstitial, final MoPubErrorCode errorCode) {
        Log.e(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAGZRqNWzsA3GdfBamWLlMq4yG/UMSPjmy5Wo=") + errorCode);
        adManager.interstitialLoadTime = 0;

        // Increase interstitial fail count
        if (adManager.interstitialFailCounts.containsKey(interstitial )) {
            int failTimes = adManager.interstitialFailCounts.get(interstitial );
            adManager.interstitialFailCounts.put(interstitial , failTimes + 1);
        }

        adManager.fetchFailedAd();
    }

    @Override
    public void onInterstitialShown(final MoPubInterstitial interstitial) {
        Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAE5drHWa4D22abQ2hRbFUkYWFqks="));

        int dayCount = AdPlugIn.addDayShowInterCount();
        if(dayCount >= 5) {
            int daySendInterCount = AdPlugIn.getDaySendInterCount();
            if (dayCount >= 5 && dayCount < 10 && daySendInterCount < 1) {
                AdPlugIn.setDaySendInterCount(1);
            }else if(dayCount >= 10 && dayCount < 15 && daySendInterCount < 2){
                AdPlugIn.setDaySendInterCount(2);
            }else if(dayCount >= 15 && daySendInterCount < 3){
                AdPlugIn.setDaySendInterCount(3);
            }
            int dayClickSendInterCount = AdPlugIn.getDayClickSendInterCount();
            int  dayClickCount = AdPlugIn.getDayClickInterCount();
            if (dayCount >= 5 && dayClickCount >= 1 && dayClickSendInterCount < 1){
                AdPlugIn.setDayClickSendInterCount(1);
                dayClickSendInterCount = 1;
                String eventString = StringDecoder.decode("AAAACKdgIj39NS7Z");
                if(adManager.isAllowedPackage()){

                    eventString = StringDecoder.decode("AAAACqd9NWyvXy62KFQ=");
                }
                if(AdPlugIn.getIsUseFireBaseAnalytics() && AdPlugIn.isFirebaseEventSentValidDay()) {
                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventString);
                }
                if (AdPlugIn.getIsUseTGAAnalytics() && AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventString);
                }
                if(AdPlugIn.getIsUseFacebook() && AdPlugIn.isFacebookEventSentValidDay()) {
                    AdPlugIn.facebookLogEvent(eventString);
                }
            }
            if (dayCount >= 8 && dayClickCount >= 1 && dayClickSendInterCount < 2){
                AdPlugIn.setDayClickSendInterCount(2);
                dayClickSendInterCount = 2;
                String eventString = StringDecoder.decode("AAAACKdgIjD9NS7Z");
                if(adManager.isAllowedPackage()){
                    eventString = StringDecoder.decode("AAAACqd9NWyvUi62KFQ=");
                }
                if(AdPlugIn.getIsUseFireBaseAnalytics() && AdPlugIn.isFirebaseEventSentValidDay()) {
                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventString);
                }
                if (AdPlugIn.getIsUseTGAAnalytics() && AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventString);
                }
                if(AdPlugIn.getIsUseFacebook() && AdPlugIn.isFacebookEventSentValidDay()) {
                    AdPlugIn.facebookLogEvent(eventString);
                }
            }
            if (dayCount >= 10 && dayClickCount >= 1 && dayClickSendInterCount < 3){
                AdPlugIn.setDayClickSendInterCount(3);
                dayClickSendInterCount = 3;
                String eventString = StringDecoder.decode("AAAAB6dgImn9NSs=");
                if(adManager.isAllowedPackage()){
                    eventString = StringDecoder.decode("AAAACqd9NWyvWy/YRlA=");
                }
                if(AdPlugIn.getIsUseGaldelia() && AdPlugIn.isCanSendGaldeliaEvent() && AdPlugIn.isGaldeliaEventSentValidDay() && AdPlugIn.isGaldeliaEventSentCountry()) {
                    AdPlugIn.galdeliaEvent(eventString);
                }
                if(AdPlugIn.getIsUseFireBaseAnalytics() && AdPlugIn.isFirebaseEventSentValidDay()) {
                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventString);
                }
                if (AdPlugIn.getIsUseTGAAnalytics() && AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventString);
                }
                if(AdPlugIn.getIsUseFacebook() && AdPlugIn.isFacebookEventSentValidDay()) {
                    eventString = StringDecoder.decode("AAAAGJ5nC2WjCHaFfDu5SaZdrrKLvk0aMiOy5Q==");
                    AdPlugIn.facebookLogEvent(eventString);
                }
            }
            if (dayCount >= 15 && dayClickCount >= 2 && dayClickSendInterCount < 4){
                AdPlugIn.setDayClickSendInterCount(4);
                dayClickSendInterCount = 4;
                String eventString = StringDecoder.decode("AAAAB6dgIm79NSs=");
                if(adManager.isAllowedPackage()){
                    eventString = StringDecoder.decode("AAAACqd9NWyvWyrbRlA=");
                }
                if(AdPlugIn.getIsUseGaldelia() && AdPlugIn.isCanSendGaldeliaEvent() && AdPlugIn.isGaldeliaEventSentValidDay() && AdPlugIn.isGaldeliaEventSentCountry()) {
                    AdPlugIn.galdeliaEvent(eventString);
                }
                if(AdPlugIn.getIsUseFireBaseAnalytics() && AdPlugIn.isFirebaseEventSentValidDay()) {
                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventString);
                }
                if (AdPlugIn.getIsUseTGAAnalytics() && AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventString);
                }
                if(AdPlugIn.getIsUseFacebook() && AdPlugIn.isFacebookEventSentValidDay()) {
                    eventString = StringDecoder.decode("AAAAHp5nC2WjCHaFfDu0T7hRp5uPsEAdIwqi7zw0crQrdg==");
                    AdPlugIn.facebookLogEvent(eventString);
                }
            }
            if (dayCount >= 20 && dayClickCount >= 3 && dayClickSendInterCount < 5){
                AdPlugIn.setDayClickSendInterCount(5);
                String eventString = StringDecoder.decode("AAAACadgIjn4WUDYKA==");
                if(AdPlugIn.getIsUseFireBaseAnalytics() && AdPlugIn.isFirebaseEventSentValidDay()) {
                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventString);
                }
                if (AdPlugIn.getIsUseTGAAnalytics() && AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventString);
                }
                if(AdPlugIn.getIsUseFacebook() && AdPlugIn.isFacebookEventSentValidDay()) {
                    AdPlugIn.facebookLogEvent(eventString);
                }
            }
        }

        int totalCount = AdPlugIn.addInterstitialImpressionCount();
        if(AdPlugIn.getIsUseFireBaseAnalytics()){
            AdPlugIn.firebaseSetUserProperty(StringDecoder.decode("AAAACpVxC2ytDmWHRlw="), String.valueOf(totalCount));
        }
        if(AdPlugIn.getIsUseTGAAnalytics()){
            JSONObject TGAUserProperties = new JSONObject();
            try {
                TGAUserProperties.put(StringDecoder.decode("AAAAC4xiNVeoC3uTdzvt"), totalCount);
                AdPlugIn.setTGARoiAdUserProperties(TGAUserProperties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if(AdPlugIn.getIsUseFacebook() && AdPlugIn.isFacebookEventSentValidDay()){
            Bundle bundleUserInfo = new Bundle();
            bundleUserInfo.putInt(StringDecoder.decode("AAAACKdhNWy2BEDR"), totalCount);
            AdPlugIn.setFacebookUserProperties( bundleUserInfo );
        }

        adManager.bannerRetryDelayMs = 30000L;
        if(AdPlugIn.getIsUseGameAnalytics()) {
            AdPlugIn.setIsGameAnalyticsSeesionNoEnd(true);
        }
        adManager.showAd();
    }

    @Override
    public void onInterstitialDismissed(final MoPubInterstitial interstitial) {

        Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAF5drHWa4D22abQ2hRbFUhoSZsEwAJDCz"));

        int totalCount = AdPlugIn.addInterstitialCloseCount();
        if (AdPlugIn.getIsUseFireBaseAnalytics() && AdPlugIn.isFirebaseEventSentValidDay()) {
            AdPlugIn.firebaseEvent(StringDecoder.decode("AAAACZVxC2ytDni2Kw=="));
            AdPlugIn.firebaseSetUserProperty(StringDecoder.decode("AAAACZVxC2ytDni2Kw=="), String.valueOf(totalCount));
        }
        if(AdPlugIn.getIsUseFacebook() && AdPlugIn.isFacebookEventSentValidDay()) {
            AdPlugIn.facebookLogEvent(StringDecoder.decode("AAAAB6dhNWyrNS0="));
            Bundle bundleUserInfo = new Bundle();
            bundleUserInfo.putInt(StringDecoder.decode("AAAAB6dhNWyrNS0="), totalCount);
            AdPlugIn.setFacebookUserProperties(bundleUserInfo);
        }

        adManager.loadingStartTime = System.currentTimeMillis();
        adManager.interstitialLastShownTime = System.currentTimeMillis();
        if(AdPlugIn.getIsUseGameAnalytics()){
            AdPlugIn.setIsGameAnalyticsSeesionNoEnd(false);
        }
        adManager.refreshInterstitialState();
        adManager.reloadInterstitial();

        if (adManager.googleInterstitialShown) {
            adManager.googleInterstitialShown = false;
            adManager.notifyRewardFinished("");
            adManager.finishAudio();
            MoPubRewardedVideoManager.resetPlayStatus();
        }

        adManager.hideAd();
    }

    @Override
    public void onInterstitialClicked(final MoPubInterstitial interstitial) {

        int totalCount = AdPlugIn.addInterstitialClickCount();
        String eventString = StringDecoder.decode("AAAABqdgIjmTWA==");
        if(adManager.isAllowedPackage()){
            eventString = StringDecoder.decode( "AAAAB6dhNWyvNS0=" );
        }
        if(AdPlugIn.getIsUseFireBaseAnalytics()) {
            AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventString);
            AdPlugIn.firebaseSetUserProperty(StringDecoder.decode("AAAACpVxC2ytDnyHRlw="), String.valueOf(totalCount));
        }
        if(AdPlugIn.getIsUseTGAAnalytics()) {
            if (AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventString);
            }
            JSONObject TGAUserProperties = new JSONObject();
            try {
                TGAUserProperties.put(StringDecoder.decode("AAAAC4xiNVeoC3uKdzvt"), totalCount);
                AdPlugIn.setTGARoiAdUserProperties(TGAUserProperties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if(AdPlugIn.getIsUseFacebook()) {
            if (AdPlugIn.isFacebookEventSentValidDay()) {
                eventString = StringDecoder.decode("AAAAEp5nC2WjCHaFfDu0SI9broSJtg==");
                AdPlugIn.facebookLogEvent(eventString);
                Bundle bundleUserInfo = new Bundle();
                bundleUserInfo.putInt(StringDecoder.decode("AAAACKdhNWyvBEDR"), totalCount);
                AdPlugIn.setFacebookUserProperties(bundleUserInfo);
            }
        }

        int dayClickCount = AdPlugIn.addDayClickInterCount();
        int dayCount = AdPlugIn.getDayShowInterCount();
        int  dayClickSendInterCount = AdPlugIn.getDayClickSendInterCount();
        if (dayCount >= 5 && dayClickCount >= 1 && dayClickSendInterCount < 1){
            AdPlugIn.setDayClickSendInterCount(1);
            dayClickSendInterCount = 1;
            String eventStringOrigin = StringDecoder.decode("AAAACKdgIj39NS7Z");
            eventString = eventStringOrigin;
            if(adManager.isAllowedPackage()){
                eventString = StringDecoder.decode("AAAACqd9NWyvXy62KFQ=");
            }
            if (AdPlugIn.getIsUseFireBaseAnalytics() && AdPlugIn.isFirebaseEventSentValidDay()) {
                AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventString);
            }
            if (AdPlugIn.getIsUseTGAAnalytics() && AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventString);
            }
            if (AdPlugIn.getIsUseFacebook() && AdPlugIn.isFacebookEventSentValidDay()) {
                AdPlugIn.facebookLogEvent(eventString);
            }
        }
        if (dayCount >= 8 && dayClickCount >= 1 && dayClickSendInterCount < 2){
            AdPlugIn.setDayClickSendInterCount(2);
            dayClickSendInterCount = 2;
            String eventStringOrigin = StringDecoder.decode("AAAACKdgIjD9NS7Z");
            eventString = eventStringOrigin;
            if(adManager.isAllowedPackage()){
                eventString = StringDecoder.decode("AAAACqd9NWyvUi62KFQ=");
            }
            if (AdPlugIn.getIsUseFireBaseAnalytics() && AdPlugIn.isFirebaseEventSentValidDay()) {
                AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventString);
            }
            if (AdPlugIn.getIsUseTGAAnalytics() && AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventString);
            }
            if (AdPlugIn.getIsUseFacebook() && AdPlugIn.isFacebookEventSentValidDay()) {
                AdPlugIn.facebookLogEvent(eventString);
            }
        }
        if (dayCount >= 10 && dayClickCount >= 1 && dayClickSendInterCount < 3){
            AdPlugIn.setDayClickSendInterCount(3);
            dayClickSendInterCount = 3;
            String eventStringOrigin = StringDecoder.decode("AAAAB6dgImn9NSs=");
            eventString = eventStringOrigin;
            if(adManager.isAllowedPackage()){
                eventString = StringDecoder.decode("AAAACqd9NWyvWy/YRlA=");
            }
            if (AdPlugIn.getIsUseGaldelia() && AdPlugIn.isCanSendGaldeliaEvent() && AdPlugIn.isGaldeliaEventSentValidDay() && AdPlugIn.isGaldeliaEventSentCountry()) {
                AdPlugIn.galdeliaEvent(eventString);
            }
            if (AdPlugIn.getIsUseFireBaseAnalytics() && AdPlugIn.isFirebaseEventSentValidDay()) {
                AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventString);
            }
            if (AdPlugIn.getIsUseTGAAnalytics() && AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventString);
            }
            if (AdPlugIn.getIsUseFacebook() && AdPlugIn.isFacebookEventSentValidDay()) {
                eventString = StringDecoder.decode("AAAAGJ5nC2WjCHaFfDu5SaZdrrKLvk0aMiOy5Q==");
                AdPlugIn.facebookLogEvent(eventString);
            }
        }
        if (dayCount >= 15 && dayClickCount >= 2 && dayClickSendInterCount < 4){
            AdPlugIn.setDayClickSendInterCount(4);
            dayClickSendInterCount = 4;
            String eventStringOrigin = StringDecoder.decode("AAAAB6dgIm79NSs=");
            eventString = eventStringOrigin;
            if(adManager.isAllowedPackage()){
                eventString = StringDecoder.decode("AAAACqd9NWyvWyrbRlA=");
            }
            if (AdPlugIn.getIsUseGaldelia() && AdPlugIn.isCanSendGaldeliaEvent() && AdPlugIn.isGaldeliaEventSentValidDay() && AdPlugIn.isGaldeliaEventSentCountry()) {
                AdPlugIn.galdeliaEvent(eventString);
            }
            if (AdPlugIn.getIsUseFireBaseAnalytics() && AdPlugIn.isFirebaseEventSentValidDay()) {
                AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventString);
            }
            if (AdPlugIn.getIsUseTGAAnalytics() && AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventString);
            }
            if (AdPlugIn.getIsUseFacebook() && AdPlugIn.isFacebookEventSentValidDay()) {
                eventString = StringDecoder.decode("AAAAHp5nC2WjCHaFfDu0T7hRp5uPsEAdIwqi7zw0crQrdg==");
                AdPlugIn.facebookLogEvent(eventString);
            }
        }
        if (dayCount >= 20 && dayClickCount >= 3 && dayClickSendInterCount < 5){
            AdPlugIn.setDayClickSendInterCount(5);
            String eventStringOrigin = StringDecoder.decode("AAAACadgIjn4WUDYKA==");
            eventString = eventStringOrigin;
            if (AdPlugIn.getIsUseFireBaseAnalytics() && AdPlugIn.isFirebaseEventSentValidDay()) {
                AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventString);
            }
            if (AdPlugIn.getIsUseTGAAnalytics() && AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventString);
            }
            if (AdPlugIn.getIsUseFacebook() && AdPlugIn.isFacebookEventSentValidDay()) {
                AdPlugIn.facebookLogEvent(eventStringOrigin);
            }
        }

        int  dayClickSendInterCount1 = AdPlugIn.getDayClickSendInterCount1();
        if (dayClickCount < 6 && dayClickCount >= 3 && dayClickSendInterCount1 < 1){
            AdPlugIn.setDayClickSendInterCount1(1);
            String eventStringOrigin = StringDecoder.decode("AAAAB6dgImz/NSs=");
            eventString = eventStringOrigin;
            if(adManager.isAllowedPackage()){
                eventString = StringDecoder.decode("AAAAB6diM2v/NSs=");
            }
            if (AdPlugIn.getIsUseFireBaseAnalytics() && AdPlugIn.isFirebaseEventSentValidDay()) {
                AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventString);
            }
            if (AdPlugIn.getIsUseTGAAnalytics() && AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventString);
            }
            if (AdPlugIn.getIsUseFacebook() && AdPlugIn.isFacebookEventSentValidDay()) {
                eventString = StringDecoder.decode("AAAAGp5nC2WjCHaFfDu0SLRnsoyTsEAdIwq+7zY0");
                AdPlugIn.facebookLogEvent(eventString);
            }
        }else if(dayClickCount >= 6 && dayClickSendInterCount1 < 2){
            AdPlugIn.setDayClickSendInterCount1(2);
            String eventStringOrigin = StringDecoder.decode("AAAAB6dgImz6NSs=");
            eventString = eventStringOrigin;
            if(adManager.isAllowedPackage()){
                eventString = StringDecoder.decode("AAAAB6diM2v6NSs=");
            }
            if (AdPlugIn.getIsUseFireBaseAnalytics() && AdPlugIn.isFirebaseEventSentValidDay()) {
                AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventString);
            }
            if (AdPlugIn.getIsUseTGAAnalytics() && AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventString);
            }
            if (AdPlugIn.getIsUseFacebook() && AdPlugIn.isFacebookEventSentValidDay()) {
                AdPlugIn.facebookLogEvent(eventString);
            }
        }

        AdPlugIn.addInterClickAutoSend();

        Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAFZdrHWa4D22abQ2hRbFUgYGDvk4WMw=="));
        adManager.clickAd();
    }
}
