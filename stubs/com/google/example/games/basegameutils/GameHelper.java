// Stand-in for the BaseGameUtils GameHelper (Play Games sign-in). The sign-in screen is an activity started for a
// result; its answer comes back through onActivityResult: RESULT_OK signs the fixed local player in.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {
    public static final int RC_SIGN_IN = 9001;
    private Activity activity;
    private GameHelperListener listener;
    private final GoogleApiClient client = new GoogleApiClient();
    private int maxAutoSignInAttempts = 3;

    public interface GameHelperListener {
        // onSignInFailed()
        void a();

        // onSignInSucceeded()
        void b();
    }

    public GameHelper(Activity activity, int clientsToUse) {
        this.activity = activity;
    }

    // setup(listener)
    public void a(GameHelperListener listener) {
        this.listener = listener;
    }

    // setMaxAutoSignInAttempts(max)
    public void a(int max) {
        maxAutoSignInAttempts = max;
    }

    // onStart(activity): connects quietly; a player who signed in before is signed in again
    public void a(Activity activity) {
        this.activity = activity;
        if (k()) {
            listener.b();
        } else if (maxAutoSignInAttempts > 0) {
            a();
        } else {
            listener.a();
        }
    }

    // beginUserInitiatedSignIn(): shows the sign-in screen
    public void a() {
        activity.startActivityForResult(new Intent("com.google.android.gms.games.SIGN_IN"), RC_SIGN_IN);
    }

    // onActivityResult(requestCode, responseCode, intent)
    public void a(int requestCode, int responseCode, Intent intent) {
        if (requestCode != RC_SIGN_IN) {
            return;
        }
        if (responseCode == Activity.RESULT_OK) {
            GoogleSignIn.account = new GoogleSignInAccount("Local Player");
            listener.b();
        } else {
            listener.a();
        }
    }

    // getApiClient()
    public GoogleApiClient e() {
        return client;
    }

    // isSignedIn()
    public boolean k() {
        return GoogleSignIn.account != null;
    }

    // signOut()
    public void l() {
        GoogleSignIn.account = null;
    }

    // onStop()
    public void d() {
    }
}
