package com.calvonia.appwall;

import android.view.View;

@SuppressWarnings("rawtypes")
final class TagClickListener implements View.OnClickListener {
	private final AppWallHandler handler;

	TagClickListener(AppWallHandler currentHandler) {
		handler = currentHandler;
	}

	@Override
	public void onClick(View v) {
		handler.activity.notifyClickedWithUrl((String)v.getTag());
	}
}
