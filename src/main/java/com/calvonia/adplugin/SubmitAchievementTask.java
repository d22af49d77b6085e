package com.calvonia.adplugin;

final class SubmitAchievementTask implements Runnable
{
	final String[] keys;

	SubmitAchievementTask(String[] keys)
	{
		this.keys = keys;
	}

	@Override
	public void run()
	{
		try
		{
			AdManager.getInstance().setInterstitialIds(this.keys);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
