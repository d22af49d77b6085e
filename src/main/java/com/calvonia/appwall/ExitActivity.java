package com.calvonia.appwall;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.calvonia.adplugincore.AdPlugin;
import com.calvonia.adplugincore.ResourceHelper;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class ExitActivity extends Activity {
	
	private static Activity activeInstance;
	
	void exitWithTransition() {
	   	finish();
	   	
	   	overridePendingTransition(0,  ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.a("AAAABJlrPWU="), StringDecoder.a("AAAACJ5kMG2TBWqd")));
		if (AdPlugin.listener != null) {
			AdPlugin.listener.onVideoError();
		}
	}
	
	void finishAndShowAd() {
	   	finish();
	   	AdPlugin.getInstance().release();
	   	
		if (AdPlugin.listener != null) {
			AdPlugin.listener.onAppWallClosed();
		}
	}
	
	public static void closeExitActivity() {
		if (activeInstance != null){
			activeInstance.finish();
			activeInstance = null;
		}
	}
	
	@Override
	public void onBackPressed() {
	   	finish();
	   	
	   	overridePendingTransition(0,  ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.a("AAAABJlrPWU="), StringDecoder.a("AAAACJ5kMG2TBWqd")));
		if (AdPlugin.listener != null) {
			AdPlugin.listener.onVideoError();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		activeInstance = this;
		
		setContentView(ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.a("AAAABpRkLWe5Hg=="), StringDecoder.a("AAAABJ19PXw=")));
		
		ImageView btnClose = (ImageView) findViewById(ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.a("AAAAApFh"), StringDecoder.a("AAAAB519PXy1D2w=")));
		btnClose.setOnClickListener(new ExitBackClickListener(this));
		
		ImageView btnReturn = (ImageView) findViewById(ResourceHelper.getResourceId(getApplicationContext().getPackageName(), StringDecoder.a("AAAAApFh"), StringDecoder.a("AAAABp19PXyiBQ==")));
		btnReturn.setOnClickListener(new ExitDismissClickListener(this));
	}
}
