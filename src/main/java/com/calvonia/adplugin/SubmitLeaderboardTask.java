package com.calvonia.adplugin;

final class SubmitLeaderboardTask implements Runnable
{
	final String[] keys;

	SubmitLeaderboardTask(String[] keys)
	{
		this.keys = keys;
	}

	@Override
	public void run()
	{
		try
		{
			AdManager.getInstance().initRewardedVideos(this.keys);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
