package com.calvonia.adplugincore;

// The prepared asset video may now be shown.
class EffectPreparedListener extends MusicPreparedListener {
	EffectPreparedListener(VideoAdPlayer owner) {
		super(owner);
	}
}
