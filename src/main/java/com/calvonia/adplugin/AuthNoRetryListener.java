package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

final class AuthNoRetryListener implements OnCompleteListener<AuthResult> {
    final String id;
    final String token;
    final String extra;

    AuthNoRetryListener(String userId, String secret, String suffix) {
        id = userId;
        token = secret;
        extra = suffix;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
        if (AdPlugIn.firebaseSignedIn) {
            AdPlugIn.uploadStorageFileIfExists(id, token, extra, false);
        }
    }
}
