package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class AuthStateListener3 implements OnCompleteListener<AuthResult> {
    final FirebaseFallbackListener owner;

    AuthStateListener3(FirebaseFallbackListener param1) {
        owner = param1;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
    }
}
