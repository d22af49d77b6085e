package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class RetrySignInListener implements OnCompleteListener<AuthResult> {
    final CredentialSignInListener2 credentials;

    RetrySignInListener(CredentialSignInListener2 param) {
        credentials = param;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
        if (AdPlugIn.firebaseSignedIn) {
            AdPlugIn.queryFirebaseData(credentials.email, credentials.password);
        } else {
            AdPlugIn.firebaseInfoboxGetUpdateFailed();
        }
    }
}
