package com.calvonia.adplugin;

import android.util.Log;

import com.google.android.gms.tasks.OnCanceledListener;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class GameCenterCanceledListener implements OnCanceledListener
{
	final GameCenterManager gameCenter;

	GameCenterCanceledListener(GameCenterManager gameCenter)
	{
		this.gameCenter = gameCenter;
	}

	@Override
	public void onCanceled()
	{
		Log.d(this.gameCenter.logTag, StringDecoder.decode("AAAAGp9gIFigC2aMaze2Q6Jd4oKEnkQdNDC75DRh"));
		this.gameCenter.sendResult(0, "");
	}
}
