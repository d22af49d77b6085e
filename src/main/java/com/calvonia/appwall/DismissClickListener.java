package com.calvonia.appwall;

import android.view.View;

@SuppressWarnings("rawtypes")
final class DismissClickListener implements View.OnClickListener {
	private final AppWallHandler handler;

	DismissClickListener(AppWallHandler currentHandler) {
		handler = currentHandler;
	}

	@Override
	public void onClick(View v) {
		handler.activity.notifyClosed();
	}
}
