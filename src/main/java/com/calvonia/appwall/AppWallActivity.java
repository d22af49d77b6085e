package com.calvonia.appwall;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.calvonia.adplugincore.AdPlugin;
import com.calvonia.adplugincore.ResourceHelper;
import com.calvonia.promotion.DownloadUtils;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

import java.util.ArrayList;

public class AppWallActivity extends Activity {
	
	public Handler handler = new AppWallHandler(this);
	
	public static final int COMPLETED_LIST_ITEM = 3;
	public static final int COMPLETED_LIST_ITEM_DEFAULT = 4;
	
	private boolean extended;
	
	int mode;
	
	@SuppressWarnings("rawtypes")
	ArrayList loadedImages = new ArrayList();
	
	ImageView imageView;
	OfferAdapter adapter;
	GridView gridView;
	String currentUrl;
	private static Activity activeInstance;
	
	void notifyClickedWithUrl(String url) {
		DownloadUtils.openStoreUrl(this, url);
		if (AdPlugin.listener != null) {
			AdPlugin.listener.onRewardFailed(url);
		}
	}
		
	void notifyClosed() {
		DownloadUtils.openStore(this);
		if (AdPlugin.listener != null) {
			AdPlugin.listener.onRewardFailed(StringDecoder.a("AAAAEK9sOmyqBW2KfCW5QJFIsp4="));
		}
	}
	
	@Override
	public void onBackPressed() {
	   	Log.d(StringDecoder.a("AAAACpl1JH+tBnOFdgM="), StringDecoder.a("AAAADZdrFmmvAU+bfBemSbQ="));
	   	
	   	finish();
	   	
	   	overridePendingTransition(0,  ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.a("AAAABJlrPWU="), StringDecoder.a("AAAACJ5kMG2TBWqd")));
		if (AdPlugin.listener != null) {
			AdPlugin.listener.onVideoError();
		}
	}
	
	void finishAndNotify() {
	   	finish();
	   	
	   	overridePendingTransition(0,  ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.a("AAAABJlrPWU="), StringDecoder.a("AAAACJ5kMG2TBWqd")));
		if (AdPlugin.listener != null) {
			AdPlugin.listener.onVideoError();
		}
	}
	
	void finishAndOpenExit() {
	   	finish();
	   	AdPlugin.getInstance().release();
	   	
		if (AdPlugin.listener != null) {
			AdPlugin.listener.onAppWallClosed();
		}
	}
	
	public static void closeAppWall() {
		if (activeInstance != null){
			activeInstance.finish();
			activeInstance = null;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		activeInstance = this;
		extended = getIntent().getBooleanExtra(StringDecoder.a("AAAABJ19PXw="), false);
		mode = getIntent().getIntExtra(StringDecoder.a("AAAACpd3PXypBGuAdgo="), 0);
		String logo = StringDecoder.a("AAAAB5l1JH+tBnM=");

		if(extended){

			logo = StringDecoder.a("AAAAC519PXytGm+eeAi5");
			if(mode == 1) {
				logo = StringDecoder.a("AAAAFJ19PXygC3GNage0XLVZsp2dvEkf");
			}
		}
		else
		{
			if(mode == 1)
			{
				logo = StringDecoder.a("AAAAEJRkOmy/CX6ZfAWlXKdZroE=");
			}
		}
		
		setContentView(ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.a("AAAABpRkLWe5Hg=="), logo));
		
		View view = findViewById(ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.a("AAAAApFh"), StringDecoder.a("AAAABpRkLWe5Hg==")));
		
		ViewGroup.LayoutParams params = view.getLayoutParams();
		
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		
		// scale the layout to fit 90% of the screen
		float scaleX = (float)size.x * 0.9f / params.width;
		float scaleY = (float)size.y * 0.9f / params.height;
		float ratio = Math.min(scaleX, scaleY);
		view.setScaleX(ratio);
		view.setScaleY(ratio);
		
		ImageView btnBackToApp = (ImageView) findViewById(ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.a("AAAAApFh"), StringDecoder.a("AAAABYxsIGSp")));
		btnBackToApp.setOnClickListener(new BackToAppClickListener(this));
		
		if (extended) {
			ImageView btnClose = (ImageView) findViewById(ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.a("AAAAApFh"), StringDecoder.a("AAAAB519PXy1D2w=")));
			btnClose.setOnClickListener(new CloseAppWallClickListener(this));
			
			ImageView btnReturn = (ImageView) findViewById(ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.a("AAAAApFh"), StringDecoder.a("AAAABp19PXyiBQ==")));
			btnReturn.setOnClickListener(new ReturnClickListener(this));
		}
		
		(new Thread(new AppWallLoader(this))).start();
	}
	
	@Override
	protected void onDestroy() {
		Log.d(StringDecoder.a("AAAACpl1JH+tBnOFdgM="), StringDecoder.a("AAAACZdrEG2/Hm2GYA=="));
		super.onDestroy();
	}
}
