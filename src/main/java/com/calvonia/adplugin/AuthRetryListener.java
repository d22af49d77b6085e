package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

final class AuthRetryListener implements OnCompleteListener<AuthResult>
{
	final String rankId;
	final int retryCount;

	AuthRetryListener(String rankId, int retryCount)
	{
		this.rankId = rankId;
		this.retryCount = retryCount;
	}

	@Override
	public void onComplete(Task<AuthResult> task)
	{
		AdPlugIn.firebaseSignedIn = task.e();

		if (AdPlugIn.firebaseSignedIn)
		{
			AdPlugIn.pushToDatabase(this.rankId, AdPlugIn.getFirebaseRankID(), this.retryCount);
		}
		else
		{
			AdPlugIn.firebaseAuth.b().addOnCompleteListener(new RankSignInListener(this));
		}
	}
}
