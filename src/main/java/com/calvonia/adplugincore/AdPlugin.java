package com.calvonia.adplugincore;

import android.os.Handler;
import android.os.Looper;

// The plug-in core: where the screens report to, and the main thread's handler.
public class AdPlugin {
	private static AdPlugin instance;

	public static AdPlugListener listener;

	public static Handler handler = new Handler(Looper.getMainLooper());

	public static AdPlugin getInstance() {
		if (instance == null)
			instance = new AdPlugin();
		return instance;
	}

	// Frees the video player before the game quits.
	public void release() {
		VideoAdPlayer video = VideoAdPlayer.getInstance();
		if (video.player != null) {
			video.player.release();
			video.player = null;
		}
		video.videoEnabled = false;
	}
}
