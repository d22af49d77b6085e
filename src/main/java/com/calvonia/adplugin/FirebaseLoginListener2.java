package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

final class FirebaseLoginListener2 implements OnCompleteListener<AuthResult> {
	final String account;
	final String password;
	final String token;

	FirebaseLoginListener2(final String _account, final String _password, final String _token) {
		account = _account;
		password = _password;
		token = _token;
	}

	@Override
	public void onComplete(Task<AuthResult> task) {
		AdPlugIn.firebaseSignedIn = task.e();
		if (AdPlugIn.firebaseSignedIn) {
			AdPlugIn.uploadStorageFile(account, password, token);
		} else {
			AdPlugIn.notifyGetMetaDataFailed();
		}
	}
}
