package com.calvonia.adplugin;

import com.google.android.gms.games.Games;

// Submits the score stored for a leaderboard to Play Games.
class UpdateLeaderboardScoreRunnable implements Runnable
{
	final GameCenterManager gameCenter;
	final String leaderboardId;

	UpdateLeaderboardScoreRunnable(GameCenterManager gameCenter, String leaderboardId)
	{
		this.gameCenter = gameCenter;
		this.leaderboardId = leaderboardId;
	}

	@Override
	public void run()
	{
		if (this.gameCenter.gameHelper.k())
		{
			Games.m.submitScore(this.gameCenter.gameHelper.e(), this.leaderboardId, this.gameCenter.leaderboardScores.get(this.leaderboardId));
		}
	}
}
