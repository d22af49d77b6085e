package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class SignInFallbackListener implements OnCompleteListener<AuthResult> {
    final SignInListener parent;

    SignInFallbackListener(SignInListener parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
        if (AdPlugIn.firebaseSignedIn) {
            AdPlugIn.uploadStorageFileWithCallback(this.parent.userId, this.parent.password, this.parent.sessionKey, false);
        } else {
            AdPlugIn.sendFirebaseDownloadFailed(0);
        }
    }
}
