package com.calvonia.appwall;

import android.view.View;

final class ExitDismissClickListener implements View.OnClickListener {

	final ExitActivity activity;
	ExitDismissClickListener(ExitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.exitWithTransition();
	}
}
