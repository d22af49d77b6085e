package com.calvonia.appwall;

import android.view.View;

@SuppressWarnings("rawtypes")
final class ImageClickListener implements View.OnClickListener {
	private final AppWallHandler handler;

	ImageClickListener(AppWallHandler currentHandler) {
		handler = currentHandler;
	}

	@Override
	public void onClick(View v) {
		AppWallActivity activity = handler.activity;
		activity.notifyClickedWithUrl(activity.currentUrl);
	}
}
