package com.calvonia.adplugin;

import static org.junit.Assert.assertTrue;

import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import paint.color.by.number.pixel.art.puzzle.UnityPlayerActivity;

// The game's start for the ads tests: a fresh AdManager, the activity set, every Unity event subscribed as Ads.<EVENT>.
public abstract class AdsTestBase {
    UnityPlayerActivity activity;

    @Before
    public void startGame() throws Exception {
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        AdPlugIn.call_type = CallType.UNITY;
        AdPlugIn.setMainActivity(activity);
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

    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    // Runs the main looper (and lets the ad threads run) until the condition holds.
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("timed out", false);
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
