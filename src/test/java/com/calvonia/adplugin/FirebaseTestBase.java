package com.calvonia.adplugin;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.unity3d.player.UnityPlayer;

import java.util.List;

// The game's activity, results subscribed to "Game", and the plug-in's Firebase and Facebook state reset.
public abstract class FirebaseTestBase extends GameTestBase {
    @Override
    public void startGame() throws Exception {
        super.startGame();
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
        return logs(UnityPlayer.TAG);
    }
}
