// Stand-in for the Mintegral SDK's user profile given by the app: its fields as a JSON text.
package com.mintegral.msdk;

import org.json.JSONObject;

import java.util.Map;
import java.util.TreeMap;

public class MintegralUser {
    public final Map<String, Object> fields = new TreeMap<>();

    public static String getUserInfo(MintegralUser user) {
        return user == null || user.fields.isEmpty() ? null : new JSONObject(user.fields).toString();
    }
}
