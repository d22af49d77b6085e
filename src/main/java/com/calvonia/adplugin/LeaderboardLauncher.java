package com.calvonia.adplugin;

// Opens the leaderboard that was asked for before the player signed in.
class LeaderboardLauncher implements Runnable
{
	final GameUtilsCallback callback;

	LeaderboardLauncher(GameUtilsCallback callback)
	{
		this.callback = callback;
	}

	@Override
	public void run()
	{
		this.callback.owner.showLeaderboard(this.callback.owner.pendingLeaderboardId);
	}
}
