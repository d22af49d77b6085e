package com.calvonia.adplugin;

import android.util.Log;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;

class AdCallback implements DTBAdCallback {
	final AdLoadRunnable owner;

	AdCallback(AdLoadRunnable owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onFailure(AdError adError) {
		Log.e(this.owner.settings.logTag, "amazon bid failed:" + adError.getMessage());
	}

	@Override
	public void onSuccess(DTBAdResponse dtbAdResponse) {
		this.owner.settings.setKeywords(dtbAdResponse.getMoPubKeywords());
		this.owner.settings.loadingIndex = 1;
	}
}
