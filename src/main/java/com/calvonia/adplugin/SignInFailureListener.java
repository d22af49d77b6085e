package com.calvonia.adplugin;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

final class SignInFailureListener implements OnFailureListener
{
	@Override
	public void onFailure(Exception e)
	{
		String message = e.getMessage();
		Log.e(StringDecoder.decode("AAAAC7lhBGS5DVaHVQuy"), StringDecoder.decode("AAAAJZxqI2agBX6NXgW4SZZRrojKukAHdziy9TE/cKsvMk6X9EKy4o4=") + message);
		AdPlugIn.sendFirebaseDownloadFailed(0);
	}
}
