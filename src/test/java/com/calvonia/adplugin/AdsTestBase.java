package com.calvonia.adplugin;

import static org.junit.Assert.assertTrue;

import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

// The game's start for the ads tests: a fresh AdManager, the activity set, every Unity event subscribed as Ads.<EVENT>.
public abstract class AdsTestBase extends GameTestBase {
    @Override
    public void startGame() throws Exception {
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        super.startGame();
        AdPlugIn.setIsUseFireBaseAnalytics(false); // off unless the test turns it on
        AdPlugIn.unitysubscribemap.clear();
        for (AdData data : AdData.values()) {
            AdPlugIn.subscribeUnityEvent(data.getIndex(), "Ads", data.name());
        }
        ShadowLog.clear();
    }

    // The SDK-ready flag off: this test's refresh and retry threads stop loading and calling back into the next test.
    @After
    public void stopAdThreads() {
        manager().paused = false;
    }

    static AdManager manager() {
        return AdManager.getInstance();
    }

    // What the Unity stand-in received, as "EVENT(payload)".
    static List<String> unity() {
        return ShadowLog.getLogsForTag(UnityPlayer.TAG).stream()
                .map(item -> item.msg.replace("UnitySendMessage Ads.", "")).collect(Collectors.toList());
    }

    // The first ad call starts the SDK, which reports ready 2 s after its init.
    static void startSdk() {
        manager().loadInterstitials(new String[]{"warm-up"});
        idle();
        sdkReady();
    }

    // The SDK reports ready 2 s after its init.
    static void sdkReady() {
        ShadowLooper.idleMainLooper(2100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(manager().paused);
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
