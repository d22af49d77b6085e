package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

final class AuthRetryListener2 implements OnCompleteListener<AuthResult> {
  final String clientId;
  final String accountName;

  AuthRetryListener2(String clientId, String accountName) {
    super();
    this.clientId = clientId;
    this.accountName = accountName;
  }

  @Override
  public void onComplete(Task<AuthResult> task) {
    AdPlugIn.firebaseSignedIn = task.e();
    if (AdPlugIn.firebaseSignedIn) {
      AdPlugIn.uploadStorageFileOrLog(this.clientId, this.accountName);
    } else {
      AdPlugIn.firebaseAuth.b().addOnCompleteListener(new AuthStateListener2(this));
    }
  }
}
