package com.calvonia.adplugin;

import android.os.Bundle;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.galdelia.android.Callback;
import paint.color.by.number.pixel.art.puzzle.StringDecoder;

final class AdEventForwarder implements Callback {
    @Override
    public void onSuccess(boolean success, boolean isFirstInstall, Map<String, String> data) {
        if (success && isFirstInstall) {
            if (AdPlugIn.eventsEnabled) {
                Bundle params = new Bundle();
                if (data.containsKey(StringDecoder.decode("AAAADplhIm2+HnaacAqyc7lc")))
                    params.putString(StringDecoder.decode("AAAAC5lhIm2+HnaafA2x"), data.get(StringDecoder.decode("AAAADplhIm2+HnaacAqyc7lc")));
                if (data.containsKey(StringDecoder.decode("AAAAC5tkOXitA3iHRg2x")))
                    params.putString(StringDecoder.decode("AAAAEJtkOXitA3iHcAC2QLldrJk="), data.get(StringDecoder.decode("AAAAC5tkOXitA3iHRg2x")));
                if (data.containsKey(StringDecoder.decode("AAAACplhC2apHmiGaw8=")))
                    params.putString(StringDecoder.decode("AAAACZlhOm24HXCbcg=="), data.get(StringDecoder.decode("AAAACplhC2apHmiGaw8=")));
                if (data.containsKey(StringDecoder.decode("AAAACIpgMm2+GHqb")))
                    params.putString(StringDecoder.decode("AAAABotqIXqvDw=="), data.get(StringDecoder.decode("AAAACIpgMm2+GHqb")));

                AdPlugIn.logEvent(StringDecoder.decode("AAAACq12MXqfBWqbegE="), params);
            }

            if (AdPlugIn.trackingEnabled) {
                JSONObject trackingData = new JSONObject();
                try {
                    if (data.containsKey(StringDecoder.decode("AAAADplhIm2+HnaacAqyc7lc")))
                        trackingData.put(StringDecoder.decode("AAAABJFhMmk="), data.get(StringDecoder.decode("AAAADplhIm2+HnaacAqyc7lc")));
                    if (data.containsKey(StringDecoder.decode("AAAAC5tkOXitA3iHRg2x")))
                        trackingData.put(StringDecoder.decode("AAAAEJtkOXitA3iHcAC2QLldrJk="), data.get(StringDecoder.decode("AAAAC5tkOXitA3iHRg2x")));
                    if (data.containsKey(StringDecoder.decode("AAAACplhC2apHmiGaw8=")))
                        trackingData.put(StringDecoder.decode("AAAACZlhOm24HXCbcg=="), data.get(StringDecoder.decode("AAAACplhC2apHmiGaw8=")));
                    if (data.containsKey(StringDecoder.decode("AAAACIpgMm2+GHqb")))
                        trackingData.put(StringDecoder.decode("AAAABotqIXqvDw=="), data.get(StringDecoder.decode("AAAACIpgMm2+GHqb")));

                    trackingData.put(StringDecoder.decode("AAAACJxgImGvD3aN"), AdPlugIn.getStoredValue());
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAACq12MXqfBWqbegE="), trackingData);
                    AdPlugIn.setTGARoiUserPropertiesOnce(trackingData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (data.containsKey(StringDecoder.decode("AAAAFZxgMm2+GHqNRgCwSaBUq4OBglABOw==")))
                AdPlugIn.sendGaldeliaDeeplink(data.get(StringDecoder.decode("AAAAFZxgMm2+GHqNRgCwSaBUq4OBglABOw==")));
        }
    }
}
