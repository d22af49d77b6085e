package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

final class FirebaseLoginListener implements OnCompleteListener<AuthResult> {
    final String eventName;
    final int rankType;

    FirebaseLoginListener(String name, int i) {
        eventName = name;
        rankType = i;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        AdPlugIn.firebaseSignedIn = task.e();
        if (AdPlugIn.firebaseSignedIn) {
            AdPlugIn.pushToDatabase(eventName, AdPlugIn.getFirebaseRankID(), rankType);
        }
    }
}
