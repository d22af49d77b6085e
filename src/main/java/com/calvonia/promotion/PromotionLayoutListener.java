package com.calvonia.promotion;

import android.view.Display;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

class PromotionLayoutListener implements ViewTreeObserver.OnPreDrawListener  {

	final PromotionActivity activity;
	final int viewId;
	final int imageHeight;
	final int imageWidth;

	PromotionLayoutListener(PromotionActivity activity, final int viewId,
			final int imageHeight, final int imageWidth) {
		super();
		this.activity = activity;
		this.viewId = viewId;
		this.imageHeight = imageHeight;
		this.imageWidth = imageWidth;
	}

	@Override
	public boolean onPreDraw() {
		ImageView closeView = ((ImageView)activity.findViewById(viewId));

		// Remove listener to not trigger it twice
		closeView.getViewTreeObserver().removeOnPreDrawListener(this);

		// Get screen dimensions
		Display display = activity.getWindowManager().getDefaultDisplay();
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();

		// Prepare image promotion
		// Set maximum width of image to 90% of screen width
		int imageWidth = (int) ((double)screenWidth * 0.9);
		// Set maximum height of image to 90% of screen height
		int imageHeight = (int) ((double)screenHeight * 0.9);

		// Prepare maximum size for image of close button
		// Set its height/width to the image width/8
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(imageWidth/8, imageWidth/8);

		// Image height when scaled to the maximum width
		float imageRatio = (float)this.imageHeight * (float)imageWidth / (float)this.imageWidth;
		// Check size and adapt to 90% if needed
		if (imageRatio < imageHeight) {
			// Keep maximum width, adapt height
			imageHeight = (int) ((float)imageWidth * (float)this.imageHeight / (float)this.imageWidth);
		}
		else {
			// Keep maximum height, adapt width
			imageWidth = (int) ((float)imageHeight * (float)this.imageWidth / (float)this.imageHeight);
		}

		// Set its position of close button in right-top of image
		lp.gravity = Gravity.TOP;
		lp.leftMargin = (screenWidth - imageWidth)/2 + imageWidth - closeView.getWidth();
		lp.topMargin = (screenHeight - imageHeight)/2;
		closeView.setLayoutParams(lp);

		return true;
	}

}
