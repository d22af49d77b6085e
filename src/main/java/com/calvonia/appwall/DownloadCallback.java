package com.calvonia.appwall;

import android.util.Log;

import com.calvonia.promotion.Downloader;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class DownloadCallback implements Downloader.Listener {
	final AppWallManager manager;
	
	DownloadCallback(AppWallManager manager) {
		this.manager = manager;
	}
	
	@Override
	public void onError(String url, int error) {
		Log.d(StringDecoder.decode("AAAACah3O2WjHnaGdw=="), StringDecoder.decode("AAAADZdrBGCjHnCldgWxSbQ="));
		if (null != manager.listener) {
			manager.listener.onError(manager, 2);
		}
	}

	@Override
	public void onDone(String url, String path) {
		Log.d(StringDecoder.decode("AAAACah3O2WjHnaGdw=="), StringDecoder.decode("AAAAEJdrBGCjHnCldgWxSbQY780=") + path);
		if (null != manager.listener) {
			manager.listener.onFinished(manager);
		}
	}
}
