package com.calvonia.adplugin;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

final class SubmitAuthListener implements OnCompleteListener<AuthResult>
{
	final String rankId;
	final String rankName;
	final String rankUrl;

	SubmitAuthListener(String rankId, String rankName, String rankUrl)
	{
		this.rankId = rankId;
		this.rankName = rankName;
		this.rankUrl = rankUrl;
	}

	@Override
	public void onComplete(Task<AuthResult> task)
	{
		AdPlugIn.firebaseSignedIn = task.e();

		if (AdPlugIn.firebaseSignedIn)
		{
			AdPlugIn.uploadStorageFileWithCallback(rankId, rankName, rankUrl, true);
		}
		else
		{
			AdPlugIn.sendFirebaseDownloadFailed(0);
		}
	}
}
