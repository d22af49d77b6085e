// Stand-in for the Unity engine's player (the host program that loads this plug-in): it logs what the game would receive.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public static final String TAG = "UnityPlayer";

    public UnityPlayer(Activity activity) {
        super(activity);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i(TAG, "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
    }

    abstract class PlayerTask implements Runnable {
        PlayerTask(byte b) {
        }

        public final void run() {
            runInPlayer();
        }

        public abstract void runInPlayer();
    }

    void executeRunnable(Runnable runnable) {
        runnable.run();
    }
}
