package com.calvonia.appwall;

import android.view.View;

final class CloseAppWallClickListener implements View.OnClickListener {

	final AppWallActivity activity;
	CloseAppWallClickListener(AppWallActivity activity2) {
		activity = activity2;
	}

	@Override
	public void onClick(View v) {
		activity.finishAndOpenExit();
	}
}
