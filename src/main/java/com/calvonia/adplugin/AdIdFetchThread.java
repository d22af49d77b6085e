package com.calvonia.adplugin;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.thinking.analyselibrary.ThinkingAnalyticsSDK;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

final class AdIdFetchThread extends Thread
{
    @Override
    public void run()
    {
        try {
            AdPlugIn.advertisingInfo = AdvertisingIdClient.getAdvertisingIdInfo(AdPlugIn.activity);
            if (AdPlugIn.advertisingInfo != null) {
                AdPlugIn.firebaseRankId = AdPlugIn.advertisingInfo.getId().toUpperCase();
                AdPlugIn.debugMode = true;
                if (AdPlugIn.trackingEnabled) {
                    try {
                        JSONObject userProperties = new JSONObject();
                        userProperties.put(StringDecoder.decode("AAAABJFhMmk="), AdPlugIn.firebaseRankId);
                        ThinkingAnalyticsSDK.sharedInstance(AdPlugIn.activity, AdPlugIn.thinkingAppId).user_setOnce(userProperties);
                        if (!AdPlugIn.overrideAppId.isEmpty()) {
                            JSONObject overrideUserProperties = new JSONObject();
                            overrideUserProperties.put(StringDecoder.decode("AAAACpFhMmmPBnaMdxA="), AdPlugIn.firebaseRankId);
                            ThinkingAnalyticsSDK.sharedInstance(AdPlugIn.activity, AdPlugIn.overrideAppId).user_setOnce(overrideUserProperties);
                        }
                    } catch (JSONException ce) {
                        ce.printStackTrace();
                    }
                }
            } else {
                AdPlugIn.debugMode = true;
            }
        } catch (IOException e) {
            AdPlugIn.debugMode = true;
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            AdPlugIn.debugMode = true;
            e.printStackTrace();
        } catch (GooglePlayServicesRepairableException e) {
            AdPlugIn.debugMode = true;
            e.printStackTrace();
        }
    }
}
