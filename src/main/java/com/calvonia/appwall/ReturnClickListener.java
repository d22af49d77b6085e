package com.calvonia.appwall;

import android.view.View;

final class ReturnClickListener implements View.OnClickListener {

	final AppWallActivity currentActivity;
	ReturnClickListener(AppWallActivity activity) {
		currentActivity = activity;
	}

	@Override
	public void onClick(View v) {
		currentActivity.finishAndNotify();
	}
}
