package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

final class CredentialSignInListener2 implements OnCompleteListener<AuthResult> {
    final String email;
    final String password;

    CredentialSignInListener2(String param1, String param2) {
        email = param1;
        password = param2;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
        if (AdPlugIn.firebaseSignedIn) {
            AdPlugIn.queryFirebaseData(this.email, this.password);
        } else {
            AdPlugIn.firebaseAuth.b().addOnCompleteListener(new RetrySignInListener(this));
        }
    }
}
