package com.calvonia.adplugin;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import org.json.JSONException;
import org.json.JSONObject;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class BannerEventListener implements MoPubView.BannerAdListener {
    final AdManager manager;

    BannerEventListener(AdManager outerInst) {
        manager = outerInst;
    }

    @Override
    public void onBannerClicked(MoPubView banner) {
        Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAD5drFmmiBHqbWgi8T7tdpg=="));
        int clicks = AdPlugIn.addBannerClickCount();
        if (AdPlugIn.getIsUseFireBaseAnalytics()) {
            AdPlugIn.firebaseSetUserProperty(StringDecoder.decode("AAAACpVxC3urDXyHRlM="), String.valueOf(clicks));
        }

        if (AdPlugIn.getIsUseTGAAnalytics()) {
            JSONObject userPropMap = new JSONObject();
            try {
                userPropMap.put(StringDecoder.decode("AAAAC4xiNVe/DXiKdzvi"), clicks);
                AdPlugIn.setTGARoiAdUserProperties(userPropMap);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (AdPlugIn.getIsUseFacebook() && AdPlugIn.isFacebookEventSentValidDay()) {
            Bundle fbUserProperties = new Bundle();
            fbUserProperties.putInt(StringDecoder.decode("AAAACKd2M2+vBEDe"), clicks);
            AdPlugIn.setFacebookUserProperties(fbUserProperties);
        }
    }

    @Override
    public void onBannerCollapsed(MoPubView banner) {
        Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAEZdrFmmiBHqbWgu5QLFIsYiO"));
    }

    @Override
    public void onBannerExpanded(MoPubView banner) {
        Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAEJdrFmmiBHqbXBylTb5cp4k="));
    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
        Log.e(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAE5RqNWzsCH6HdwGnDLZZq4GPuR8=") + errorCode);
        manager.bannerLoadTime = 0;
        if (manager.loadingIndex != 0) {
            manager.setKeywords("");
            manager.startAmazonInit();
            manager.loadingIndex = 0;
        }

        manager.onBannerFailed();
    }

    @Override
    public void onBannerLoaded(MoPubView banner) {
        Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAFZdrFmmiBHqbVQu0SLVc+JqDuVEbbQ==") + banner.getAdWidth() + StringDecoder.decode("AAAACNRtMWGrAmvT") + banner.getAdHeight());

        boolean matched = false;
        for (MoPubView bannerInList : manager.secondaryBannerViews) {
            if (bannerInList == banner || TextUtils.equals(bannerInList.getAdUnitId(), banner.getAdUnitId())) {
                matched = true;
                break;
            }
        }
        if (!matched) {
            manager.secondaryBannerViews.add(banner);
        }
        int impressions = AdPlugIn.addBannerImpressionCount();
        if (AdPlugIn.getIsUseFireBaseAnalytics()) {
            AdPlugIn.firebaseSetUserProperty(StringDecoder.decode("AAAACpVxC3urDWWHRlM="), String.valueOf(impressions));
        }

        if (AdPlugIn.getIsUseTGAAnalytics()) {
            JSONObject userPropMap = new JSONObject();
            try {
                userPropMap.put(StringDecoder.decode("AAAAC4xiNVe/DXiTdzvi"), impressions);
                AdPlugIn.setTGARoiAdUserProperties(userPropMap);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (AdPlugIn.getIsUseFacebook() && AdPlugIn.isFacebookEventSentValidDay()) {
            Bundle fbUserProperties = new Bundle();
            fbUserProperties.putInt(StringDecoder.decode("AAAACKd2M2+2BEDe"), impressions);
            AdPlugIn.setFacebookUserProperties(fbUserProperties);
        }

        if (manager.loadingIndex != 0) {
            manager.setKeywords("");
            manager.startAmazonInit();
            manager.loadingIndex = 0;
        }

        manager.showBanner();

    }


}
