package com.calvonia.adplugin;

class RequestAdRunnable implements Runnable
{
	final AdRequestThread adCore;

	RequestAdRunnable(AdRequestThread adCore)
	{
		this.adCore = adCore;
	}

	@Override
	public void run()
	{
		this.adCore.core.refreshEnabled = false;
		this.adCore.core.lastRefreshTime = System.currentTimeMillis();
		this.adCore.core.nativeAd.makeRequest(this.adCore.core.nativeRequestParams);
	}
}
