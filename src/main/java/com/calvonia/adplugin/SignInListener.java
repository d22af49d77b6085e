package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

final class SignInListener implements OnCompleteListener<AuthResult> {
    final String userId;
    final String password;
    final String sessionKey;

    SignInListener(String userId, String password, String sessionKey) {
        this.userId = userId;
        this.password = password;
        this.sessionKey = sessionKey;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
        if (AdPlugIn.firebaseSignedIn) {
            AdPlugIn.uploadStorageFileWithCallback(this.userId, this.password, this.sessionKey, false);
        } else {
            AdPlugIn.firebaseAuth.b().addOnCompleteListener(new SignInFallbackListener(this));
        }
    }
}
