package com.calvonia.adplugin;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class NativeAdListener implements MoPubNative.MoPubNativeNetworkListener
{
	final AdManager core;

	NativeAdListener(AdManager core)
	{
		this.core = core;
	}

	@Override
	public void onNativeFail(NativeErrorCode errorCode)
	{
		Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAADZdrGmm4A2mMXwW8QPE=") + errorCode.toString());
		this.core.visibleFlag = false;
		this.core.refreshEnabled = true;
		++this.core.retryIndex;
	}


	@Override
	public void onNativeLoad(NativeAd nativeAd)
	{
		Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAADZdrGmm4A2mMVQu0SPE="));
		this.core.visibleFlag = true;
		this.core.refreshEnabled = false;
		this.core.retryIndex = 0;
		this.core.nativeHideTime = System.currentTimeMillis();
		this.core.nativeAdContainer.removeAllViews();

		AdapterHelper adapterHelper = new AdapterHelper(this.core.activity, 0, 3);
		View adView = adapterHelper.getAdView(null, (ViewGroup)this.core.activity.findViewById(android.R.id.content), nativeAd, new ViewBinder.Builder(0).build());

		this.core.nativeAdContainer.addView(adView);
	}
}
