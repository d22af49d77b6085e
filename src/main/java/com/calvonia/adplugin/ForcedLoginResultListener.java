package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

final class ForcedLoginResultListener implements OnCompleteListener<AuthResult> {
    final String id;
    final String token;
    final String extra;

    ForcedLoginResultListener(String userId, String authToken, String metadata) {
        id = userId;
        token = authToken;
        extra = metadata;
    }

    @Override
    public void onComplete(final Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
        if (AdPlugIn.firebaseSignedIn) {
            AdPlugIn.uploadStorageFileIfExists(id, token, extra, true);
        } else {
            AdPlugIn.firebaseAuth.b().addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                @Override
                public void onComplete(Task<AuthResult> task) {
                    AdPlugIn.firebaseSignedIn = task.e();
                    if (AdPlugIn.firebaseSignedIn) {
                        AdPlugIn.uploadStorageFileIfExists(id, token, extra, true);
                    }
                }
            });
        }
    }
}
