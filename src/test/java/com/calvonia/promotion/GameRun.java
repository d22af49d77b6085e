package com.calvonia.promotion;

import android.app.Activity;
import android.content.Intent;

import com.calvonia.adplugin.AdData;
import com.calvonia.adplugin.AdPlugIn;
import com.unity3d.player.UnityPlayer;
import com.windforce.server.ContentServer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import paint.color.by.number.pixel.art.puzzle.UnityPlayerActivity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

// The game as the app wall and promotion tests run it: its activity, the plug-in, and the maker's server on test data.
public class GameRun {
    public final Activity game;
    public final ContentServer server;

    public GameRun() throws Exception {
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        AdPlugIn.setMainActivity(game);
        AdPlugIn.subscribeUnityEvent(AdData.ON_RESULT.getIndex(), "Promo", "OnResult");
        server = new ContentServer(new File(GameRun.class.getResource("/appwall").toURI()));
    }

    // What the Unity stand-in received, as "method(message)".
    public static List<String> received() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            out.add(item.msg.replace("UnitySendMessage Promo.", ""));
        }
        return out;
    }

    public static void waitFor(String message) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (received().contains(message)) {
                return;
            }
            Thread.sleep(50);
        }
        fail("the game did not receive " + message + ", only " + received());
    }

    // Builds the activity that the game's activity was last asked to start.
    public <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(game.getApplication()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            fail(type.getSimpleName() + " was not started: " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
