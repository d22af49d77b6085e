// Stand-in for the Mintegral SDK's interactive-ads session: its id, whether an ad is showing, the offset per unit.
package com.mintegral.msdk.interactiveads.session;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class InteractiveSessionStore {
    public static String sessionId;
    public static boolean isShow;
    public static final Map<String, Integer> offsets = new ConcurrentHashMap<>();

    public static void setInteractiveFacadeCache(String unitId, int offset) {
        offsets.put(unitId, offset);
    }
}
