package com.calvonia.promotion;

import android.view.SurfaceHolder;

import com.calvonia.adplugincore.VideoAdPlayer;

class VideoSurfaceCallback implements SurfaceHolder.Callback {

	final VideoActivity activity;

	VideoSurfaceCallback(final VideoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Set video player on surface
		VideoAdPlayer.getInstance().player.setDisplay(holder);
		// Start media player
		VideoAdPlayer.getInstance().player.start();

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

}
