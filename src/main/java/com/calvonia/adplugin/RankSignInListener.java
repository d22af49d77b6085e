package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class RankSignInListener implements OnCompleteListener<AuthResult>
{
	final AuthRetryListener owner;

	RankSignInListener(AuthRetryListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void onComplete(Task<AuthResult> task)
	{
		AdPlugIn.firebaseSignedIn = task.e();

		if (AdPlugIn.firebaseSignedIn)
		{
			AdPlugIn.pushToDatabase(this.owner.rankId, AdPlugIn.getFirebaseRankID(), this.owner.retryCount);
		}
	}
}
