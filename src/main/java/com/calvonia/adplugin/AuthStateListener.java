package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

final class AuthStateListener implements OnCompleteListener<AuthResult> {

    @Override
    public void onComplete(Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
        if (!task.e()) {
            AdPlugIn.firebaseAuth.b().addOnCompleteListener(new SignInCheckListener(this));
        }
    }
}
