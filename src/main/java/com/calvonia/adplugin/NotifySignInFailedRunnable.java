package com.calvonia.adplugin;

// Runs after a sign-in attempt and when a score query finds no signed-in player: a player still signed out is asked
// to sign in.
class NotifySignInFailedRunnable implements Runnable
{
	final GameCenterManager gameCenter;

	NotifySignInFailedRunnable(GameCenterManager gameCenter)
	{
		this.gameCenter = gameCenter;
	}

	@Override
	public void run()
	{
		if (!this.gameCenter.gameHelper.k())
		{
			this.gameCenter.gameHelper.a();
		}
	}
}
