package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class AuthStateListener2 implements OnCompleteListener<AuthResult> {

    final AuthRetryListener2 pending;

    AuthStateListener2(AuthRetryListener2 pending) {
        this.pending = pending;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
        if (AdPlugIn.firebaseSignedIn) {
            AdPlugIn.uploadStorageFileOrLog(pending.clientId, pending.accountName);
        } else {
            AdPlugIn.sendFirebaseNeedDownload(2);
        }
    }
}
