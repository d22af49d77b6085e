package com.calvonia.promotion;

import android.view.Display;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

class VideoLayoutListener implements ViewTreeObserver.OnPreDrawListener {

	final VideoActivity activity;

	VideoLayoutListener(final VideoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean onPreDraw() {
		// Remove listener to not trigger it twice
		activity.closeView.getViewTreeObserver().removeOnPreDrawListener(this);

		// Get screen dimensions
		Display display = activity.getWindowManager().getDefaultDisplay();
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();

		// Prepare video promotion
		// Set maximum width of video to 90% of screen width
		int imageWidth = (int) ((double)screenWidth * 0.9);
		// Set maximum height of video to 90% of screen height
		int imageHeight = (int) ((double)screenHeight * 0.9);

		// Prepare maximum size for image of close button
		// Set its height/width to the video width/8
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(imageWidth/8, imageWidth/8);

		// Video height when scaled to the maximum width
		float videoRatio = (float)activity.videoHeight * (float)imageWidth / (float)activity.videoWidth;
		// Check size and adapt to 90% if needed
		if (videoRatio < imageHeight) {
			// Keep maximum width, adapt height
			imageHeight = (int) ((float)imageWidth * (float)activity.videoHeight / (float)activity.videoWidth);
		}
		else {
			// Keep maximum height, adapt width
			imageWidth = (int) ((float)imageHeight * (float)activity.videoWidth / (float)activity.videoHeight);
		}

		// Set its position of close button in right-top of video
		lp.gravity = Gravity.TOP;
		lp.leftMargin = (screenWidth - imageWidth)/2 + imageWidth - activity.closeView.getWidth();
		lp.topMargin = (screenHeight - imageHeight)/2;
		activity.closeView.setLayoutParams(lp);

		return true;
	}

}
