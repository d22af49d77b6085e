// Stand-in for the MoPub SDK's impression-level data (an ad service): the type the code's listener takes.
package com.mopub.network;

import org.json.JSONObject;

public class ImpressionData {
    public JSONObject getJsonRepresentation() {
        return null;
    }
}
