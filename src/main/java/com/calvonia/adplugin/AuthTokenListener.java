package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

final class AuthTokenListener
implements OnCompleteListener<AuthResult> {
    final String token;

    AuthTokenListener(String string) {
        this.token = string;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
        if (AdPlugIn.firebaseSignedIn) {
            AdPlugIn.onTokenSignIn(this.token);
        } else {
            AdPlugIn.onTokenSignInFailed(0);
        }
    }
}
