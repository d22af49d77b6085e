// Stand-in for the MoPub SDK's rewarded video state (an ad service), with this build's isCanFetch and resetPlayStatus:
// no new load while one runs, one is loaded, or a video plays until its play status is reset.
package com.mopub.mobileads;

import java.util.HashSet;
import java.util.Set;

public class MoPubRewardedVideoManager {
    private static final Set<String> loading = new HashSet<>();
    private static final Set<String> loaded = new HashSet<>();
    private static boolean playing;

    public static boolean isCanFetch(String adUnitId) {
        return !playing && !loading.contains(adUnitId) && !loaded.contains(adUnitId);
    }

    public static void resetPlayStatus() {
        playing = false;
    }

    static boolean startLoad(String adUnitId) {
        return !loaded.contains(adUnitId) && loading.add(adUnitId);
    }

    static void endLoad(String adUnitId, boolean filled) {
        loading.remove(adUnitId);
        if (filled) {
            loaded.add(adUnitId);
        }
    }

    static boolean isLoaded(String adUnitId) {
        return loaded.contains(adUnitId);
    }

    static boolean startPlay(String adUnitId) {
        if (!loaded.remove(adUnitId)) {
            return false;
        }
        playing = true;
        return true;
    }
}
