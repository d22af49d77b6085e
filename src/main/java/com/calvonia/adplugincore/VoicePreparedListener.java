package com.calvonia.adplugincore;

// The prepared asset video may now be shown.
class VoicePreparedListener extends MusicPreparedListener {
	VoicePreparedListener(VideoAdPlayer owner) {
		super(owner);
	}
}
