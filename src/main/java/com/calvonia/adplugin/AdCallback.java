package com.calvonia.adplugin;

import com.amazon.device.ads.DTBAdCallback;

class AdCallback implements DTBAdCallback {
	final AdLoadRunnable owner;

	AdCallback(AdLoadRunnable owner) {
		super();
		this.owner = owner;
	}

}
