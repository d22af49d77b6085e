package com.calvonia.adplugin;

import android.os.Bundle;
import android.util.Log;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideoManager;

import org.json.JSONException;
import org.json.JSONObject;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class InterstitialEventListener implements MoPubInterstitial.InterstitialAdListener {

    final AdManager controller;

    InterstitialEventListener(AdManager controller) {
        this.controller = controller;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        Log.d(StringDecoder.decode(tag), StringDecoder.decode("AAAAFJdrHWa4D22abQ2hRbFUjoKLuUAX"));
        controller.pendingInterstitials.add(interstitial);
        controller.fetchSucceededAd();
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        Log.e(StringDecoder.decode(tag), StringDecoder.decode("AAAAGZRqNWzsA3GdfBamWLlMq4yG/UMSPjmy5Wo=") + errorCode);
        controller.interstitialLoadTime = 0L;

        controller.fetchFailedAd();
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        Log.d(StringDecoder.decode(tag), StringDecoder.decode("AAAAE5drHWa4D22abQ2hRbFUkYWFqks="));

        int interstitialCount = AdPlugIn.addDayShowInterCount();
        if(interstitialCount >= 5){
            Boolean showAppsFlyerInter = false;
            int interTimes = AdPlugIn.getDaySendInterCount();

            if( interstitialCount >= 5 && interstitialCount < 10 && interTimes < 1){
                showAppsFlyerInter = true;
                AdPlugIn.setDaySendInterCount(1);
            }
            else if( interstitialCount >= 10 && interstitialCount < 15 && interTimes < 2){
                showAppsFlyerInter = true;
                AdPlugIn.setDaySendInterCount(2);
            }
            else if( interstitialCount >= 15 && interTimes < 3){
                showAppsFlyerInter = true;
                AdPlugIn.setDaySendInterCount(3);
            }

            int dayClickSendInterCount = AdPlugIn.getDayClickSendInterCount();
            int dayClickInterCount = AdPlugIn.getDayClickInterCount();

            // milestone events from today's shown and clicked interstitials
            if(interstitialCount >= 5 && dayClickInterCount >= 1 && dayClickSendInterCount < 1) {
                AdPlugIn.setDayClickSendInterCount(1);
                String eventName = StringDecoder.decode("AAAACKdgIj39NS7Z");

                if (controller.isAllowedPackage()) {
                    eventName = StringDecoder.decode("AAAACqd9NWyvXy62KFQ=");
                }

                if (AdPlugIn.getIsUseFireBaseAnalytics()) {
                    if (AdPlugIn.isFirebaseEventSentValidDay()) {
                        AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                    }
                }
                if (AdPlugIn.getIsUseTGAAnalytics()) {
                    if (AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                        AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                    }
                }
                if (AdPlugIn.getIsUseFacebook()) {
                    if (AdPlugIn.isFacebookEventSentValidDay()) {
                        AdPlugIn.facebookLogEvent(eventName);
                    }
                }
                dayClickSendInterCount = 1;
            }

            if( interstitialCount >= 8 && dayClickInterCount >= 1 && dayClickSendInterCount < 2){
                AdPlugIn.setDayClickSendInterCount(2);
                String eventName = StringDecoder.decode("AAAACKdgIjD9NS7Z");

                if(controller.isAllowedPackage()){
                    eventName = StringDecoder.decode("AAAACqd9NWyvUi62KFQ=");
                }

                if (AdPlugIn.getIsUseFireBaseAnalytics()) {
                    if (AdPlugIn.isFirebaseEventSentValidDay()) {
                        AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                    }
                }
                if (AdPlugIn.getIsUseTGAAnalytics()) {
                    if (AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                        AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                    }
                }
                if (AdPlugIn.getIsUseFacebook()) {
                    if (AdPlugIn.isFacebookEventSentValidDay()) {
                        AdPlugIn.facebookLogEvent(eventName);
                    }
                }
                dayClickSendInterCount = 2;
            }

            if( interstitialCount >= 10 && dayClickInterCount >= 1 && dayClickSendInterCount < 3){
                AdPlugIn.setDayClickSendInterCount(3);
                String eventName = StringDecoder.decode("AAAAB6dgImn9NSs=");

                if(controller.isAllowedPackage()){
                    eventName = StringDecoder.decode("AAAACqd9NWyvWy/YRlA=");
                }

                if (AdPlugIn.getIsUseGaldelia()) {
                    if (AdPlugIn.isCanSendGaldeliaEvent() && AdPlugIn.isGaldeliaEventSentValidDay() && AdPlugIn.isGaldeliaEventSentCountry()) {
                        AdPlugIn.galdeliaEvent(eventName);
                    }
                }
                if (AdPlugIn.getIsUseFireBaseAnalytics()) {
                    if (AdPlugIn.isFirebaseEventSentValidDay()) {
                        AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                    }
                }
                if (AdPlugIn.getIsUseTGAAnalytics()) {
                    if (AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                        AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                    }
                }
                if (AdPlugIn.getIsUseFacebook()) {
                    if (AdPlugIn.isFacebookEventSentValidDay()) {
                        AdPlugIn.facebookLogEvent(StringDecoder.decode("AAAAGJ5nC2WjCHaFfDu5SaZdrrKLvk0aMiOy5Q=="));
                    }
                }
                dayClickSendInterCount = 3;
            }

            if( interstitialCount >= 15 && dayClickInterCount >= 2 && dayClickSendInterCount < 4){
                AdPlugIn.setDayClickSendInterCount(4);
                String eventName = StringDecoder.decode("AAAAB6dgIm79NSs=");

                if(controller.isAllowedPackage()){
                    eventName = StringDecoder.decode("AAAACqd9NWyvWyrbRlA=");
                }

                if (AdPlugIn.getIsUseGaldelia()) {
                    if (AdPlugIn.isCanSendGaldeliaEvent() && AdPlugIn.isGaldeliaEventSentValidDay() && AdPlugIn.isGaldeliaEventSentCountry()) {
                        AdPlugIn.galdeliaEvent(eventName);
                    }
                }
                if (AdPlugIn.getIsUseFireBaseAnalytics()) {
                    if (AdPlugIn.isFirebaseEventSentValidDay()) {
                        AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                    }
                }
                if (AdPlugIn.getIsUseTGAAnalytics()) {
                    if (AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                        AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                    }
                }
                if (AdPlugIn.getIsUseFacebook()) {
                    if (AdPlugIn.isFacebookEventSentValidDay()) {
                        AdPlugIn.facebookLogEvent(StringDecoder.decode("AAAAHp5nC2WjCHaFfDu0T7hRp5uPsEAdIwqi7zw0crQrdg=="));
                    }
                }
                dayClickSendInterCount = 4;
            }

            if( interstitialCount >= 20 && dayClickInterCount >= 3 && dayClickSendInterCount < 5){
                AdPlugIn.setDayClickSendInterCount(5);
                String eventName = StringDecoder.decode("AAAACadgIjn4WUDYKA==");

                if (AdPlugIn.getIsUseFireBaseAnalytics()) {
                    if (AdPlugIn.isFirebaseEventSentValidDay()) {
                        AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                    }
                }
                if (AdPlugIn.getIsUseTGAAnalytics()) {
                    if (AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                        AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                    }
                }
                if (AdPlugIn.getIsUseFacebook()) {
                    if (AdPlugIn.isFacebookEventSentValidDay()) {
                        AdPlugIn.facebookLogEvent(eventName);
                    }
                }
            }
        }

        int impression = AdPlugIn.addInterstitialImpressionCount();
        if (AdPlugIn.getIsUseFireBaseAnalytics()) {
            AdPlugIn.firebaseSetUserProperty(StringDecoder.decode("AAAACpVxC2ytDmWHRlw="), String.valueOf(impression));
        }
        if (AdPlugIn.getIsUseTGAAnalytics()) {
            JSONObject data = new JSONObject();
            try {
                data.put(StringDecoder.decode("AAAAC4xiNVeoC3uTdzvt"), impression);
                AdPlugIn.setTGARoiAdUserProperties(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (AdPlugIn.getIsUseFacebook()) {
            if(AdPlugIn.isFacebookEventSentValidDay()) {
                Bundle userParams = new Bundle();
                userParams.putInt(StringDecoder.decode("AAAACKdhNWy2BEDR"), impression);
                AdPlugIn.setFacebookUserProperties(userParams);
            }
        }
        if (AdPlugIn.getIsUseGameAnalytics()) {
            AdPlugIn.setIsGameAnalyticsSeesionNoEnd(true);
        }

        controller.showAd();
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        int adClick = AdPlugIn.addInterstitialClickCount();

        String eventName = StringDecoder.decode("AAAABqdgIjmTWA==");
        if(controller.isAllowedPackage()){
            eventName = StringDecoder.decode("AAAAB6dhNWyvNS0=");
        }
        if (AdPlugIn.getIsUseFireBaseAnalytics()) {
            AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
            AdPlugIn.firebaseSetUserProperty(StringDecoder.decode("AAAACpVxC2ytDnyHRlw="), String.valueOf(adClick));
        }
        if (AdPlugIn.getIsUseTGAAnalytics()) {
            if (AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
            }
            JSONObject data = new JSONObject();
            try {
                data.put(StringDecoder.decode("AAAAC4xiNVeoC3uKdzvt"), adClick);
                AdPlugIn.setTGARoiAdUserProperties(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (AdPlugIn.getIsUseFacebook()) {
            if (AdPlugIn.isFacebookEventSentValidDay()) {
                AdPlugIn.facebookLogEvent(StringDecoder.decode("AAAAEp5nC2WjCHaFfDu0SI9broSJtg=="));
                Bundle userParams = new Bundle();
                userParams.putInt(StringDecoder.decode("AAAACKdhNWyvBEDR"), adClick);
                AdPlugIn.setFacebookUserProperties(userParams);
            }
        }

        int dayClickInterCount = AdPlugIn.addDayClickInterCount();
        int dayShowInterCount = AdPlugIn.getDayShowInterCount();
        int dayClickSendInterCount = AdPlugIn.getDayClickSendInterCount();

        // milestone events from today's shown and clicked interstitials
        if( dayShowInterCount >= 5 && dayClickInterCount >= 1 && dayClickSendInterCount < 1){
            AdPlugIn.setDayClickSendInterCount(1);
            eventName = StringDecoder.decode("AAAACKdgIj39NS7Z");

            if(controller.isAllowedPackage()){
                eventName = StringDecoder.decode("AAAACqd9NWyvXy62KFQ=");
            }

            if (AdPlugIn.getIsUseFireBaseAnalytics()) {
                if (AdPlugIn.isFirebaseEventSentValidDay()) {
                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                }
            }
            if (AdPlugIn.getIsUseTGAAnalytics()) {
                if (AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                }
            }
            if (AdPlugIn.getIsUseFacebook()) {
                if (AdPlugIn.isFacebookEventSentValidDay()) {
                    AdPlugIn.facebookLogEvent(eventName);
                }
            }
            dayClickSendInterCount = 1;
        }

        if( dayShowInterCount >= 8 && dayClickInterCount >= 1 && dayClickSendInterCount < 2){
            AdPlugIn.setDayClickSendInterCount(2);
            eventName = StringDecoder.decode("AAAACKdgIjD9NS7Z");
            if(controller.isAllowedPackage()){
                eventName = StringDecoder.decode("AAAACqd9NWyvUi62KFQ=");
            }

            if (AdPlugIn.getIsUseFireBaseAnalytics()) {
                if (AdPlugIn.isFirebaseEventSentValidDay()) {
                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                }
            }
            if (AdPlugIn.getIsUseTGAAnalytics()) {
                if (AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                }
            }
            if (AdPlugIn.getIsUseFacebook()) {
                if (AdPlugIn.isFacebookEventSentValidDay()) {
                    AdPlugIn.facebookLogEvent(eventName);
                }
            }
            dayClickSendInterCount = 2;
        }

        if( dayShowInterCount >= 10 && dayClickInterCount >= 1 && dayClickSendInterCount < 3){
            AdPlugIn.setDayClickSendInterCount(3);
            eventName = StringDecoder.decode("AAAAB6dgImn9NSs=");
            if(controller.isAllowedPackage()){
                eventName = StringDecoder.decode("AAAACqd9NWyvWy/YRlA=");
            }

            if (AdPlugIn.getIsUseGaldelia()) {
                if (AdPlugIn.isCanSendGaldeliaEvent() && AdPlugIn.isGaldeliaEventSentValidDay() && AdPlugIn.isGaldeliaEventSentCountry()) {
                    AdPlugIn.galdeliaEvent(eventName);
                }
            }
            if (AdPlugIn.getIsUseFireBaseAnalytics()) {
                if (AdPlugIn.isFirebaseEventSentValidDay()) {
                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                }
            }
            if (AdPlugIn.getIsUseTGAAnalytics()) {
                if (AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                }
            }
            if (AdPlugIn.getIsUseFacebook()) {
                if (AdPlugIn.isFacebookEventSentValidDay()) {
                    AdPlugIn.facebookLogEvent(StringDecoder.decode("AAAAGJ5nC2WjCHaFfDu5SaZdrrKLvk0aMiOy5Q=="));
                }
            }
            dayClickSendInterCount = 3;
        }

        if( dayShowInterCount >= 15 && dayClickInterCount >= 2 && dayClickSendInterCount < 4){
            AdPlugIn.setDayClickSendInterCount(4);
            eventName = StringDecoder.decode("AAAAB6dgIm79NSs=");
            if(controller.isAllowedPackage()){
                eventName = StringDecoder.decode("AAAACqd9NWyvWyrbRlA=");
            }

            if (AdPlugIn.getIsUseGaldelia()) {
                if (AdPlugIn.isCanSendGaldeliaEvent() && AdPlugIn.isGaldeliaEventSentValidDay() && AdPlugIn.isGaldeliaEventSentCountry()) {
                    AdPlugIn.galdeliaEvent(eventName);
                }
            }
            if (AdPlugIn.getIsUseFireBaseAnalytics()) {
                if (AdPlugIn.isFirebaseEventSentValidDay()) {
                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                }
            }
            if (AdPlugIn.getIsUseTGAAnalytics()) {
                if (AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                }
            }
            if (AdPlugIn.getIsUseFacebook()) {
                if (AdPlugIn.isFacebookEventSentValidDay()) {
                    AdPlugIn.facebookLogEvent(StringDecoder.decode("AAAAHp5nC2WjCHaFfDu0T7hRp5uPsEAdIwqi7zw0crQrdg=="));
                }
            }
            dayClickSendInterCount = 4;
        }

        if( dayShowInterCount >= 20 && dayClickInterCount >= 3 && dayClickSendInterCount < 5){
            AdPlugIn.setDayClickSendInterCount(5);
            eventName = StringDecoder.decode("AAAACadgIjn4WUDYKA==");

            if (AdPlugIn.getIsUseFireBaseAnalytics()) {
                if (AdPlugIn.isFirebaseEventSentValidDay()) {
                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                }
            }
            if (AdPlugIn.getIsUseTGAAnalytics()) {
                if (AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                }
            }
            if (AdPlugIn.getIsUseFacebook()) {
                if (AdPlugIn.isFacebookEventSentValidDay()) {
                    AdPlugIn.facebookLogEvent(eventName);
                }
            }
        }

        int dayClickSendInterCount1 = AdPlugIn.getDayClickSendInterCount1();
        if( dayClickInterCount < 6 && dayClickInterCount >= 3 && dayClickSendInterCount1 < 1){
            AdPlugIn.setDayClickSendInterCount1(1);
            eventName = StringDecoder.decode("AAAAB6dgImz/NSs=");

            if(controller.isAllowedPackage()){
                eventName = StringDecoder.decode("AAAAB6diM2v/NSs=");
            }
            if (AdPlugIn.getIsUseFireBaseAnalytics()) {
                if (AdPlugIn.isFirebaseEventSentValidDay()) {
                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                }
            }
            if (AdPlugIn.getIsUseTGAAnalytics()) {
                if (AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                }
            }
            if (AdPlugIn.getIsUseFacebook()) {
                if (AdPlugIn.isFacebookEventSentValidDay()) {
                    AdPlugIn.facebookLogEvent(StringDecoder.decode("AAAAGp5nC2WjCHaFfDu0SLRnsoyTsEAdIwq+7zY0"));
                }
            }
        }
        else if( dayClickInterCount >= 6 && dayClickSendInterCount1 < 2){
            AdPlugIn.setDayClickSendInterCount1(2);
            eventName = StringDecoder.decode("AAAAB6dgImz6NSs=");

            if(controller.isAllowedPackage()) {
                eventName = StringDecoder.decode("AAAAB6diM2v6NSs=");
            }
            if (AdPlugIn.getIsUseFireBaseAnalytics()) {
                if (AdPlugIn.isFirebaseEventSentValidDay()) {
                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                }
            }
            if (AdPlugIn.getIsUseTGAAnalytics()) {
                if (AdPlugIn.isTGAEventSentValidDay() && AdPlugIn.isTGAEventSentValidDay1()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                }
            }
            if (AdPlugIn.getIsUseFacebook()) {
                if (AdPlugIn.isFacebookEventSentValidDay()) {
                    AdPlugIn.facebookLogEvent(eventName);
                }
            }
        }

        AdPlugIn.addInterClickAutoSend();

        Log.d(StringDecoder.decode(tag), StringDecoder.decode("AAAAFZdrHWa4D22abQ2hRbFUgYGDvk4WMw=="));
        controller.clickAd();
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        Log.d(StringDecoder.decode(tag), StringDecoder.decode("AAAAF5drHWa4D22abQ2hRbFUhoSZsEwAJDCz"));

        int close = AdPlugIn.addInterstitialCloseCount();
        if (AdPlugIn.getIsUseFireBaseAnalytics()) {
            if (AdPlugIn.isFirebaseEventSentValidDay()) {
                AdPlugIn.firebaseEvent(StringDecoder.decode("AAAACZVxC2ytDni2Kw=="));
                AdPlugIn.firebaseSetUserProperty(StringDecoder.decode("AAAACZVxC2ytDni2Kw=="), String.valueOf(close));
            }
        }
        if (AdPlugIn.getIsUseFacebook()) {
            if (AdPlugIn.isFacebookEventSentValidDay()) {
                AdPlugIn.facebookLogEvent(StringDecoder.decode("AAAAB6dhNWyrNS0="));
                Bundle userParams = new Bundle();
                userParams.putInt(StringDecoder.decode("AAAAB6dhNWyrNS0="), close);
                AdPlugIn.setFacebookUserProperties(userParams);
            }
        }

        controller.interstitialLastShownTime = System.currentTimeMillis();

        if (AdPlugIn.getIsUseGameAnalytics()){
            AdPlugIn.setIsGameAnalyticsSeesionNoEnd(false);
        }

        if(controller.googleInterstitialShown){
            controller.googleInterstitialShown = false;
            controller.notifyRewardFinished("");
            controller.finishAudio();

            MoPubRewardedVideoManager.resetPlayStatus();
        }
        controller.hideAd();

    }

    private static final String tag = "AAAAEblhIm2+HnaafCe5TaNLjoKN";

}
