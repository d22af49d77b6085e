package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class SignInCheckListener implements OnCompleteListener<AuthResult> {
    final AuthStateListener parent;

    SignInCheckListener(AuthStateListener parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
    }
}
