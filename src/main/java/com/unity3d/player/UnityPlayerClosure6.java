package com.unity3d.player;

/**
 * Player task that hands a {@link Runnable} over to the owning {@link UnityPlayer}.
 */
final class UnityPlayerClosure6 extends UnityPlayer.PlayerTask
{
    final UnityPlayer unityPlayer;
    final Runnable runnable;

    UnityPlayerClosure6(UnityPlayer unityplayer, Runnable runnable1)
    {
        // PlayerTask is an inner class of UnityPlayer, so this qualified super call binds the
        // enclosing player.
        unityplayer.super((byte) 0);
        unityPlayer = unityplayer;
        runnable = runnable1;
    }

    @Override
    public final void runInPlayer()
    {
        unityPlayer.executeRunnable(runnable);
    }
}
