package com.calvonia.adplugin;

class AdRequestThread extends Thread
{
	final AdManager core;

	AdRequestThread(AdManager core)
	{
		this.core = core;
	}

	@Override
	public void run()
	{
		super.run();

		for (;;)
		{
			try
			{
				if (AdPlugIn.isNetworkConnected() != 0 &&
						this.core.paused &&
						this.core.isNativeRetryDue() &&
						this.core.nativeAd != null)
				{
					this.core.activity.runOnUiThread(new RequestAdRunnable(this));
				}

				sleep(5000L);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
	}
}
