// Stand-in for the Facebook SDK's LoginManager: a login succeeds with a fixed local account unless a test sets `fail`;
// the result reaches the registered callback on the main thread.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.q;
import com.facebook.t;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();
    public static boolean fail;
    private CallbackManager callbackManager;

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, q<D> callback) {
        callbackManager.callback = callback;
        this.callbackManager = callbackManager;
    }

    @SuppressWarnings("unchecked")
    private void logIn() {
        q<D> callback = (q<D>) callbackManager.callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                callback.a(new t("login failed"));
                return;
            }
            AccessToken.setCurrentAccessToken(new AccessToken("local-token", "10001"));
            callback.onSuccess(new D(AccessToken.getCurrentAccessToken()));
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        logIn();
    }

    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        logIn();
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
