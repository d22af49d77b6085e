package com.calvonia.adplugin;

import com.google.android.gms.games.Games;

// Reports the steps stored for an achievement to Play Games.
class ScoreSubmitRunnable implements Runnable
{
	final GameCenterManager gameCenter;
	final String achievementId;

	ScoreSubmitRunnable(GameCenterManager gameCenter, String achievementId)
	{
		this.gameCenter = gameCenter;
		this.achievementId = achievementId;
	}

	@Override
	public void run()
	{
		if (this.gameCenter.gameHelper.k())
		{
			Games.j.setSteps(this.gameCenter.gameHelper.e(), this.achievementId, this.gameCenter.achievementSteps.get(this.achievementId));
		}
	}
}
