package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

final class LoginResultListener implements OnCompleteListener<AuthResult> {
    final String id;
    final String token;
    final String extra;

    LoginResultListener(String account, String key, String suffix) {
        id = account;
        token = key;
        extra = suffix;
    }

    @Override
    public void onComplete(final Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
        if (AdPlugIn.firebaseSignedIn) {
            AdPlugIn.uploadStorageFileIfExists(id, token, extra, false);
        } else {
            AdPlugIn.firebaseAuth.b().addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                @Override
                public void onComplete(Task<AuthResult> task) {
                    AdPlugIn.firebaseSignedIn = task.e();
                    if (AdPlugIn.firebaseSignedIn) {
                        AdPlugIn.uploadStorageFileIfExists(id, token, extra, false);
                    }
                }
            });
        }
    }
}
