package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class ForcedSignInRetryListener implements OnCompleteListener<AuthResult> {
    final ForcedSignInListener parent;

    ForcedSignInRetryListener(ForcedSignInListener parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
        if (AdPlugIn.firebaseSignedIn) {
            AdPlugIn.uploadStorageFileWithCallback(this.parent.userId, this.parent.password, this.parent.sessionKey, true);
        } else {
            AdPlugIn.sendFirebaseDownloadFailed(0);
        }
    }
}
