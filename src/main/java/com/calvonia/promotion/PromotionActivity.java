package com.calvonia.promotion;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvonia.adplugincore.AdPlugin;
import com.calvonia.adplugincore.ResourceHelper;

import java.io.File;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class PromotionActivity extends Activity {

	private String imagePath;
	private String adId;
	private int mode = 0;
	private int skipDelay = 0;
	private float scale = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.decode("AAAABpRkLWe5Hg=="), StringDecoder.decode("AAAACYh3O2WjHnaGdw==")));

		// Retrieve Intent data
		imagePath = getIntent().getStringExtra(StringDecoder.decode("AAAAIptqOSa7A3GNfwunT7UWh7W+j2QsAxiH3hkWUJgLTXi3yWY="));
		adId = getIntent().getStringExtra(StringDecoder.decode("AAAAIJtqOSa7A3GNfwunT7UWh7W+j2QsBxSUyhEcVIAAU2Wz"));
		mode = getIntent().getIntExtra(StringDecoder.decode("AAAAJJtqOSa7A3GNfwunT7UWh7W+j2QsHhOZxBUfVZoCV3yz22ebww=="), 0);
		skipDelay = getIntent().getIntExtra(StringDecoder.decode("AAAAKJtqOSa7A3GNfwunT7UWh7W+j2QsBB2Y1hkVQosPXmS302eax+AEO2w="), 0);

		assert (imagePath!=null && adId!=null);

		// Set image
		ImageView imageView = (ImageView) findViewById(ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.decode("AAAAApFh"), StringDecoder.decode("AAAADJpkOmapGECAdAWySQ==")));

		Display display = getWindowManager().getDefaultDisplay();
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();

		// Prepare image promotion
		// Set maximum width of image to 90% of screen width
		int imageWidth = (int) ((double)screenWidth * 0.9);
		// Set maximum height of image to 90% of screen height
		int imageHeight = (int) ((double)screenHeight * 0.9);
		Bitmap image = DownloadUtils.decodeSampledBitmap(imagePath);

		if (image != null) {
			// Set image for promotion
			imageView.setImageBitmap(image);

			// Image height when scaled to the maximum width
			float imageRatio = (float)image.getHeight() * (float)imageWidth / (float)image.getWidth();
			// Check size and adapt to 90% if needed
			if (imageRatio < imageHeight) {
				// Keep maximum width, adapt height
				imageHeight = (int) ((float)imageWidth * (float)image.getHeight() / (float)image.getWidth());
				scale = (float) imageHeight / (float) image.getHeight();
			}
			else {
				// Keep maximum height, adapt width
				imageWidth = (int) ((float)imageHeight * (float)image.getWidth() / (float)image.getHeight());
				scale = (float) imageWidth / (float)image.getWidth();
			}

			// Center image
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(imageWidth, imageHeight);
			lp.gravity = Gravity.TOP;
			lp.leftMargin = (screenWidth - imageWidth)/2;
			lp.topMargin = (screenHeight - imageHeight)/2;
			imageView.setLayoutParams(lp);
		}

		// Register on click event to open the ad
		imageView.setOnClickListener(new PromotionOpenListener(this));

		int closeId = ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.decode("AAAAApFh"), StringDecoder.decode("AAAACJtpO3upKGuH"));

		// Set up image for close button
		ImageView closeView = (ImageView) findViewById(closeId);
		// Prepare maximum size for image of close button
		// Set its height/width to the image width/8
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(imageWidth/8, imageWidth/8);
		// Set its position in bottom-left
		lp.gravity = Gravity.BOTTOM;
		lp.leftMargin = (screenWidth - imageWidth)/2;
		lp.bottomMargin = (screenHeight - imageHeight)/2;
		closeView.setLayoutParams(lp);

		// Register on click event to close promotion dialog
		closeView.setOnClickListener(new PromotionCloseListener(this));

		// Keep image height and width for the later layout
		final int finalImageHeight = image.getHeight();
		final int finalImageWidth = image.getWidth();
		// Set position/size on layout pre draw
		closeView.getViewTreeObserver().addOnPreDrawListener(new PromotionLayoutListener(this, closeId, finalImageHeight, finalImageWidth));

		// Hidden by default
		((ImageView) findViewById(ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.decode("AAAAApFh"), StringDecoder.decode("AAAAC45kOGGoC2uMWxC7")))).setVisibility(View.GONE);

		// Optional text, shown only when enabled
		TextView text = (TextView)findViewById(ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.decode("AAAAApFh"), StringDecoder.decode("AAAACpFrJ3ytBnOrbQo=")));
		if (text != null) {
			if (skipDelay == 0) {
				text.setVisibility(View.GONE);
			}
			else {
				float widthRatio = screenWidth / (finalImageWidth / 1.6f);
				text.setScaleX(scale / widthRatio);
				text.setScaleY(scale / widthRatio);
				text.setOnClickListener( new PromotionTextClickListener(this));
			}
		}
	}

	final void openPromotion() {
		// Open the ad
		DownloadUtils.openStoreUrl(this, adId);
		// Close promotion dialog
		finish();

		// Check if listener is active
		if (AdPlugin.listener != null) {
			AdPlugin.listener.onExitShown();
			AdPlugin.listener.onExitFailed(adId);
		}
	}

	final void closePromotion() {
		// Close promotion dialog
		finish();
		// Override animation
		overridePendingTransition(0, ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.decode("AAAABJlrPWU="), StringDecoder.decode("AAAACJ5kMG2TBWqd")));
		// Check if listener is active
		if (AdPlugin.listener != null) {
			AdPlugin.listener.onRewardGranted();
		}
	}

	@Override
	public void finish() {
		// In mode 0 delete the file of the current image
		if (mode == 0) {
			File file = new File(imagePath);
			file.delete();
		}

		super.finish();
	}

	@Override
	public void onBackPressed() {
		// Close promotion dialog
		finish();
		// Override animation
		overridePendingTransition(0, ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.decode("AAAABJlrPWU="), StringDecoder.decode("AAAACJ5kMG2TBWqd")));
		// Check if listener is active
		if (AdPlugin.listener != null) {
			AdPlugin.listener.onRewardGranted();
		}
	}
}
