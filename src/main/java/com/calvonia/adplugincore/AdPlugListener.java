package com.calvonia.adplugincore;

// What the app wall, exit dialog, promotions and videos report to the plug-in (AdPlugin.listener).
public interface AdPlugListener {
	void onPromotionLoaded();

	void onPromotionClosed();

	void onAppWallFailed(String packageName);

	void onExitShown();

	void onRewardGranted();

	void onVideoStarted();

	void onVideoFinished();

	void onVideoClosed();

	void onVideoError();

	void onPromotionFailed(String packageName);

	void onPromotionClicked(String packageName);

	void onAppWallClosed();

	void onExitFailed(String packageName);

	void onRewardFailed(String packageName);
}
