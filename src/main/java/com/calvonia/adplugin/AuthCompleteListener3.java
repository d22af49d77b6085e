package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

final class AuthCompleteListener3 implements OnCompleteListener<AuthResult>
{
    final String email;
    final String password;
    final String uid;
    AuthCompleteListener3(String email, String password, String uid) {
        this.email = email;
        this.password = password;
        this.uid = uid;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
        if (AdPlugIn.firebaseSignedIn) {
            AdPlugIn.uploadStorageFile(email, password, uid);
        } else {
            AdPlugIn.notifyGetMetaDataFailed();
        }
    }
}
