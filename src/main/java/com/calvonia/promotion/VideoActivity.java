package com.calvonia.promotion;

import android.app.Activity;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.calvonia.adplugincore.AdPlugin;
import com.calvonia.adplugincore.ResourceHelper;
import com.calvonia.adplugincore.VideoAdPlayer;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class VideoActivity extends Activity {

	private String adId = "";
	private boolean pauseOnExit = false;
	int videoWidth;
	int videoHeight;
	View closeView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Retrieve adId
		pauseOnExit = getIntent().getBooleanExtra(StringDecoder.decode("AAAACrRqN2mgPHaNfAs="), false);
		if (!pauseOnExit) {
			adId = getIntent().getStringExtra(StringDecoder.decode("AAAAB5l1JGatB3o="));
		}

		videoWidth = getIntent().getIntExtra(StringDecoder.decode("AAAACo5sMG2jHXaNbQw="), 0);
		videoHeight = getIntent().getIntExtra(StringDecoder.decode("AAAAC45sMG2jAnqAfgyh"), 0);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (VideoAdPlayer.getInstance().player != null && VideoAdPlayer.getInstance().player.isPlaying()) {
			VideoAdPlayer.getInstance().player.pause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		initLayout();
	}

	private void initLayout() {
		setContentView(ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.decode("AAAABpRkLWe5Hg=="), StringDecoder.decode("AAAABY5sMG2j")));

		SurfaceView surfaceView = (SurfaceView) findViewById(ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.decode("AAAAApFh"), StringDecoder.decode("AAAADI5sMG2jGWqbfwW2SQ==")));
		SurfaceHolder holder = surfaceView.getHolder();
		holder.addCallback(new VideoSurfaceCallback(this));
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

		Display display = getWindowManager().getDefaultDisplay();
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();

		// Prepare video promotion
		// Set maximum width of video to 90% of screen width
		int imageWidth = (int) ((double)screenWidth * 0.9);
		// Set maximum height of video to 90% of screen height
		int imageHeight = (int) ((double)screenHeight * 0.9);

		// Video height when scaled to the maximum width
		float videoRatio = (float)videoHeight * (float)imageWidth / (float)videoWidth;
		// Check size and adapt to 90% if needed
		if (videoRatio < imageHeight) {
			// Keep maximum width, adapt height
			imageHeight = (int) ((float)imageWidth * (float)videoHeight / (float)videoWidth);
		}
		else {
			// Keep maximum height, adapt width
			imageWidth = (int) ((float)imageHeight * (float)videoWidth / (float)videoHeight);
		}

		// Center video
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(imageWidth, imageHeight);
		lp.gravity = Gravity.TOP;
		lp.leftMargin = (screenWidth - imageWidth)/2;
		lp.topMargin = (screenHeight - imageHeight)/2;
		surfaceView.setLayoutParams(lp);

		// Register on click event to open the ad
		if (!pauseOnExit) {
			surfaceView.setOnClickListener(new VideoOpenListener(this));
		}

		int closeId = ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.decode("AAAAApFh"), StringDecoder.decode("AAAACJtpO3upKGuH"));

		// Set up image for close button
		closeView = findViewById(closeId);
		// Prepare maximum size for image of close button
		// Set its height/width to the video width/8
		FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(imageWidth/8, imageWidth/8);
		closeView.getViewTreeObserver().addOnPreDrawListener(new VideoLayoutListener(this));

		closeView.setLayoutParams(lp2);

		// Register on click event to close promotion dialog
		closeView.setOnClickListener(new VideoCloseListener(this));

		// Hidden by default
		findViewById(ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.decode("AAAAApFh"), StringDecoder.decode("AAAAC45kOGGoC2uMWxC7"))).setVisibility(View.GONE);

		// Animation
		View animation = findViewById(ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.decode("AAAAApFh"), StringDecoder.decode("AAAACo5sMG2jLG2IdAE=")));
		if (animation != null) {
			int animId = ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.decode("AAAABJlrPWU="), StringDecoder.decode("AAAABYhqJH28"));
			if (animId != 0) {
				animation.setAnimation(AnimationUtils.loadAnimation(this, animId));
			}
		}
	}

	final void openAd() {
		// Open the ad
		DownloadUtils.openStoreUrl(this, adId);
		// Close promotion dialog
		finish();
		// Reset video player and set it to null
		VideoAdPlayer.getInstance().player.stop();
		VideoAdPlayer.getInstance().player.release();
		VideoAdPlayer.getInstance().player = null;

		// Check if listener is active
		if (AdPlugin.listener != null) {
			AdPlugin.listener.onPromotionLoaded();
			// Notify developper that a promotion has been clicked
			AdPlugin.listener.onPromotionClicked(adId);
		}
	}

	final void closeVideo() {
		// Close promotion dialog
		finish();

		// Reset video player and set it to null
		if (!pauseOnExit) {
			VideoAdPlayer.getInstance().player.stop();
			VideoAdPlayer.getInstance().player.release();
			VideoAdPlayer.getInstance().player = null;
		}
		else {
			VideoAdPlayer.getInstance().player.pause();
			VideoAdPlayer.getInstance().player.seekTo(0);
		}

		// Override animation
		overridePendingTransition(0, ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.decode("AAAABJlrPWU="), StringDecoder.decode("AAAACJ5kMG2TBWqd")));
		// Check if listener is active
		if (!pauseOnExit) { 
			if (AdPlugin.listener != null) {
				// Notify developper that a promotion has been closed
				AdPlugin.listener.onPromotionClosed();
			}
		}
		else {
			if (AdPlugin.listener != null) {
				AdPlugin.listener.onVideoStarted();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Close promotion dialog
		finish();

		// Reset video player and set it to null
		if (!pauseOnExit) {
			VideoAdPlayer.getInstance().player.stop();
			VideoAdPlayer.getInstance().player.release();

			VideoAdPlayer.getInstance().player = null;
		}
		else {
			VideoAdPlayer.getInstance().player.pause();
			VideoAdPlayer.getInstance().player.seekTo(0);
		}

		// Override animation
		overridePendingTransition(0, ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.decode("AAAABJlrPWU="), StringDecoder.decode("AAAACJ5kMG2TBWqd")));
		// Check if listener is active
		if (!pauseOnExit) {
			if (AdPlugin.listener != null) {
				// Notify developper that a promotion has been closed
				AdPlugin.listener.onPromotionClosed();
			}
		}
		else {
			if (AdPlugin.listener != null) {
				AdPlugin.listener.onVideoStarted();
			}
		}
	}
}
