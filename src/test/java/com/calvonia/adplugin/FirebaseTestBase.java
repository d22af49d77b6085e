package com.calvonia.adplugin;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import paint.color.by.number.pixel.art.puzzle.UnityPlayerActivity;

// The game's activity, results subscribed to "Game", and the plug-in's Firebase and Facebook state reset.
public abstract class FirebaseTestBase {
    UnityPlayerActivity activity;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        AdPlugIn.setMainActivity(activity);
        AdPlugIn.call_type = CallType.UNITY;
        AdPlugIn.unitysubscribemap.clear();
        AdPlugIn.subscribeUnityEvent(AdData.ON_RESULT.getIndex(), "Game", "OnResult");
        AdPlugIn.facebookUserId = "";
        AdPlugIn.firebaseSignedIn = false;
        AdPlugIn.firebaseAuth = FirebaseAuth.getInstance();
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.failures = 0;
        LoginManager.fail = false;
        AccessToken.setCurrentAccessToken(null);
    }

    static List<String> unity() {
        return ShadowLog.getLogsForTag(UnityPlayer.TAG).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    // runs the main looper until the condition holds (work on other threads posts back to it)
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }
}
