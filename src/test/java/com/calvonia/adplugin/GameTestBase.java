package com.calvonia.adplugin;

import static org.junit.Assert.fail;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import paint.color.by.number.pixel.art.puzzle.UnityPlayerActivity;

// What this package's tests share: the game's activity with the plug-in attached, the logs they read, and the wait
// for work that other threads post back to the main looper.
public abstract class GameTestBase {
    UnityPlayerActivity activity;

    @Before
    public void startGame() throws Exception {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        AdPlugIn.setMainActivity(activity);
    }

    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, 30);
    }

    // Runs the main looper until the condition holds.
    static void waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }
}
