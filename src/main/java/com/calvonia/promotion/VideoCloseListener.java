package com.calvonia.promotion;

import android.view.View;

class VideoCloseListener implements View.OnClickListener {

	final VideoActivity activity;

	VideoCloseListener(final VideoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.closeVideo();
	}

}
