package com.calvonia.adplugincore;

import android.media.MediaPlayer;

// The prepared video may now be shown.
class MusicPreparedListener implements MediaPlayer.OnPreparedListener {
	final VideoAdPlayer owner;

	MusicPreparedListener(VideoAdPlayer owner) {
		this.owner = owner;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		owner.videoEnabled = true;
	}
}
