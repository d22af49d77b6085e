package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

final class SignInListener2 implements OnCompleteListener<AuthResult> {

    final String userKey;

    SignInListener2(String userKey) {
        this.userKey = userKey;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
        if (AdPlugIn.firebaseSignedIn) {
            AdPlugIn.queryFirebaseScores(userKey);
        } else {
            AdPlugIn.firebaseAuth.b().addOnCompleteListener(new FirebaseSignInListener(this));
        }
    }
}
