package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class TokenRetryListener implements OnCompleteListener<AuthResult>
{
    final TokenLoginListener owner;
    
    TokenRetryListener(final TokenLoginListener owner) {
        this.owner = owner;
    }
    
    @Override
    public void onComplete(final Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
        if (AdPlugIn.firebaseSignedIn) {
            AdPlugIn.uploadStorageFile(this.owner.first, this.owner.second, this.owner.third);
        }
        else {
            AdPlugIn.notifyGetMetaDataFailed();
        }
    }
}
