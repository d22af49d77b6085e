package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

final class AuthTokenRetryListener
implements OnCompleteListener<AuthResult> {
    final String token;

    AuthTokenRetryListener(String string) {
        this.token = string;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
        if (AdPlugIn.firebaseSignedIn) {
            AdPlugIn.onTokenSignIn(this.token);
        } else {
            AdPlugIn.firebaseAuth.b().addOnCompleteListener(new AuthFallbackListener(this));
        }
    }
}
