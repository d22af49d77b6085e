package com.calvonia.appwall;

import android.view.View;

final class BackToAppClickListener implements View.OnClickListener {

	final AppWallActivity activity;
	BackToAppClickListener(AppWallActivity activity2) {
		activity = activity2;
	}

	@Override
	public void onClick(View v) {
		activity.finishAndNotify();
	}
}
