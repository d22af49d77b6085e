package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class FirebaseSignInListener implements OnCompleteListener<AuthResult> {
    final SignInListener2 holder;

    FirebaseSignInListener(SignInListener2 listener) {
        holder = listener;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
        if (AdPlugIn.firebaseSignedIn) {
            AdPlugIn.queryFirebaseScores(holder.userKey);
        } else {
            AdPlugIn.firebaseGetScoresFailed();
        }
    }
}
