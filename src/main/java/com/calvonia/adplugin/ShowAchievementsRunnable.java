package com.calvonia.adplugin;

// Achievements asked for while signed out: the player is asked to sign in.
class ShowAchievementsRunnable implements Runnable
{
	final GameCenterManager gameCenter;

	ShowAchievementsRunnable(GameCenterManager gameCenter)
	{
		this.gameCenter = gameCenter;
	}

	@Override
	public void run()
	{
		this.gameCenter.gameHelper.a();
	}
}
