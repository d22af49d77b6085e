// Stand-in for the MoPub SDK's impression emitter (an ad service): the stand-in ads report each impression
// (ad unit and format) to the listeners added here.
package com.mopub.network;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ImpressionsEmitter {
    private static final List<ImpressionListener> listeners = new ArrayList<>();

    public static void addListener(ImpressionListener listener) {
        listeners.add(listener);
    }

    public static void send(String adUnitId, String adUnitFormat) {
        JSONObject json = new JSONObject();
        try {
            json.put("adunit_id", adUnitId);
            json.put("adunit_format", adUnitFormat);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        for (ImpressionListener listener : new ArrayList<>(listeners)) {
            listener.onImpression(adUnitId, new ImpressionData(json));
        }
    }
}
