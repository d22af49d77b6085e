package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class AuthFallbackListener
implements OnCompleteListener<AuthResult> {
    final AuthTokenRetryListener owner;

    AuthFallbackListener(AuthTokenRetryListener authTokenRetryListener) {
        this.owner = authTokenRetryListener;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
        if (AdPlugIn.firebaseSignedIn) {
            AdPlugIn.onTokenSignIn(this.owner.token);
        } else {
            AdPlugIn.onTokenSignInFailed(0);
        }
    }
}
