package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class FirebaseFallbackListener implements OnCompleteListener<AuthResult>
{
    final FirebaseInitTask owner;
    
    FirebaseFallbackListener(final FirebaseInitTask owner) {
        this.owner = owner;
    }
    
    @Override
    public void onComplete(final Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
        if (!task.e()) {
            AdPlugIn.firebaseAuth.b().addOnCompleteListener(new AuthStateListener3(this));
        }
    }
}
