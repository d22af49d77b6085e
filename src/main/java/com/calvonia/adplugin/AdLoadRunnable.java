package com.calvonia.adplugin;

import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdSize;

class AdLoadRunnable implements Runnable {
	final AdManager settings;

	AdLoadRunnable(AdManager settings) {
		super();
		this.settings = settings;
	}

	public void run() {
		DTBAdRequest request = new DTBAdRequest();

		request.setSizes(new DTBAdSize(320, 50, this.settings.appKey));
		request.loadAd(new AdCallback(this));
	}
}
