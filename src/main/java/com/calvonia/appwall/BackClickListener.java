package com.calvonia.appwall;

import android.view.View;

@SuppressWarnings("rawtypes")
final class BackClickListener implements View.OnClickListener {
	private final AppWallHandler handler;

	BackClickListener(AppWallHandler currentHandler) {
		handler = currentHandler;
	}

	@Override
	public void onClick(View v) {
		handler.activity.notifyClosed();
	}
}
