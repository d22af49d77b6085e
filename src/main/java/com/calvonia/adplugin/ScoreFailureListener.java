package com.calvonia.adplugin;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class ScoreFailureListener implements OnFailureListener
{
	final GameCenterManager gameCenter;

	ScoreFailureListener(GameCenterManager gameCenter)
	{
		this.gameCenter = gameCenter;
	}

	@Override
	public void onFailure(Exception e)
	{
		Log.d(this.gameCenter.logTag, StringDecoder.decode("AAAAFp9gIFigC2aMaze2Q6Jd4ouLtEkWM28=") + e.getMessage());
		this.gameCenter.sendResult(0, "");
	}
}
