package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

final class AuthCompleteListener implements OnCompleteListener<AuthResult> {
  final String value;

  AuthCompleteListener(String value) {
    super();
    this.value = value;
  }

  @Override
  public void onComplete(Task<AuthResult> task) {
    AdPlugIn.firebaseSignedIn = task.e();
    if (AdPlugIn.firebaseSignedIn) {
      AdPlugIn.queryFirebaseScores(this.value);
    } else {
      AdPlugIn.firebaseGetScoresFailed();
    }
  }
}
