package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

final class AuthSuccessListener2 implements OnCompleteListener<AuthResult> {
    final String id;
    final String token;
    final String extra;

    AuthSuccessListener2(String playerId, String authToken, String metadata) {
        id = playerId;
        token = authToken;
        extra = metadata;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
        if (AdPlugIn.firebaseSignedIn) {
            AdPlugIn.uploadStorageFileIfExists(id, token, extra, false);
        }
    }
}
