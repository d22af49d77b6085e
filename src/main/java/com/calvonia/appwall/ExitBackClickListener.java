package com.calvonia.appwall;

import android.view.View;

final class ExitBackClickListener implements View.OnClickListener {

	final ExitActivity activity;
	ExitBackClickListener(ExitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finishAndShowAd();
	}
}
