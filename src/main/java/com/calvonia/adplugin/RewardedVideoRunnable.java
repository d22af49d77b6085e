package com.calvonia.adplugin;

import android.util.Log;

import com.mopub.mobileads.MoPubRewardedVideos;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class RewardedVideoRunnable implements Runnable
{
	final AdManager adManager;
	final String adKey;

	RewardedVideoRunnable(AdManager adManager, String adKey)
	{
		this.adManager = adManager;
		this.adKey = adKey;
	}

	@Override
	public void run()
	{
		try
		{
			String unitId = (String)this.adManager.rewardedUnitIds.get(this.adKey);
			if (unitId == null || unitId.isEmpty())
			{
				Log.e(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAEI93O2arSm+FeAewQbVWts0=") + this.adKey);
				return;
			}

			this.adManager.googleInterstitialShown = true;
			this.adManager.showLoadingView();
			MoPubRewardedVideos.showRewardedVideo(unitId);

			if (this.adManager.rewardedLoadedFlags != null)
			{
				this.adManager.rewardedLoadedFlags.put(this.adKey, Integer.valueOf(0));
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
