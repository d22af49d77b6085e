package com.calvonia.adplugin;

class ShowLeaderboardRunnable implements Runnable
{
	final GameCenterManager gameCenter;
	final String leaderboardId;

	ShowLeaderboardRunnable(GameCenterManager gameCenter, String leaderboardId)
	{
		this.gameCenter = gameCenter;
		this.leaderboardId = leaderboardId;
	}

	@Override
	public void run()
	{
		this.gameCenter.showLeaderboard(this.leaderboardId);
	}
}
