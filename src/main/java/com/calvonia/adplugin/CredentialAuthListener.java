package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

final class CredentialAuthListener implements OnCompleteListener<AuthResult> {
    final String userId;

    CredentialAuthListener(String param1) {
        userId = param1;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
        if (!AdPlugIn.firebaseSignedIn) {
            AdPlugIn.sendFirebaseInfoboxUpdate(0);
        } else {
            AdPlugIn.queryFirebaseRecord(userId);
        }
    }
}
