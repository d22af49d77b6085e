package com.calvonia.adplugin;

class SignInRunnable implements Runnable
{
	final GameCenterManager gameCenter;

	SignInRunnable(GameCenterManager gameCenter)
	{
		this.gameCenter = gameCenter;
	}

	@Override
	public void run()
	{
		this.gameCenter.gameHelper.a();
	}
}
