package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

final class EmailSignUpListener implements OnCompleteListener<AuthResult>
{
    final String first;
    final String second;
    
    EmailSignUpListener(final String first, final String second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public void onComplete(final Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
        if (AdPlugIn.firebaseSignedIn) {
            AdPlugIn.queryFirebaseData(this.first, this.second);
        }
        else {
            AdPlugIn.firebaseInfoboxGetUpdateFailed();
        }
    }
}
