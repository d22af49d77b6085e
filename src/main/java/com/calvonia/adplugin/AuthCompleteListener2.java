package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

final class AuthCompleteListener2
implements OnCompleteListener<AuthResult> {
    final String email;
    final String password;

    AuthCompleteListener2(String string2, String string3) {
        this.email = string2;
        this.password = string3;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
        if (AdPlugIn.firebaseSignedIn) {
            AdPlugIn.uploadStorageFileOrLog(this.email, this.password);
        } else {
            AdPlugIn.sendFirebaseNeedDownload(2);
        }
    }
}
