package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

final class TokenLoginListener implements OnCompleteListener<AuthResult>
{
    final String first;
    final String second;
    final String third;
    
    TokenLoginListener(final String first, final String second, final String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    @Override
    public void onComplete(final Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
        if (AdPlugIn.firebaseSignedIn) {
            AdPlugIn.uploadStorageFile(this.first, this.second, this.third);
        }
        else {
            AdPlugIn.firebaseAuth.b().addOnCompleteListener(new TokenRetryListener(this));
        }
    }
}
