package com.calvonia.adplugin;

import com.mopub.network.ImpressionData;
import com.mopub.network.ImpressionListener;

class ImpressionForwarder implements ImpressionListener {
    final AdManager manager;

    ImpressionForwarder(AdManager outerRef) {
        manager = outerRef;
    }

    @Override
    public void onImpression(String adUnitId, ImpressionData impressionData) {
        if (impressionData != null) {
            manager.trackTgaEvents(impressionData.getJsonRepresentation());
        }
    }
}
