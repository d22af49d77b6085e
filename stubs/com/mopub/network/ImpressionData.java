// Stand-in for the MoPub SDK's impression-level data (an ad service): the fields the stand-in ads know.
package com.mopub.network;

import org.json.JSONObject;

public class ImpressionData {
    private final JSONObject json;

    public ImpressionData(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJsonRepresentation() {
        return json;
    }
}
