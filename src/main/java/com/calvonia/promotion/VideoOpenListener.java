package com.calvonia.promotion;

import android.view.View;

class VideoOpenListener implements View.OnClickListener {

	final VideoActivity activity;

	VideoOpenListener(final VideoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.openAd();
	}

}
