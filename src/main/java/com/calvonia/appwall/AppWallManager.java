package com.calvonia.appwall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.calvonia.promotion.CachedFile;
import com.calvonia.promotion.Downloader;
import com.calvonia.promotion.DownloadUtils;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class AppWallManager {
	
	Activity activity;
	ConfigFetcher fetcher;
	OfferList offerList;
	WallListener listener;
	int startIndex;
	
	public interface WallListener {
		public void onFinished(AppWallManager mgr);
		public void onError(AppWallManager mgr, int status);
	}

	public AppWallManager(Activity activity) {
		this.activity = activity;
		listener = null;
		offerList = null;
		fetcher = null;
	}
	
	void processOffers(OfferList offerList) {
		this.offerList = offerList;
		
		for (int i = 0; i < offerList.getOffers().size(); ++i) {
			OfferList.OfferItem item = offerList.getOffers().get(i);
			CachedFile temp = DownloadUtils.secondaryCache.get(item.getTargetPackage());
			// Download unless a cached file of the same or a newer version exists
			if (null == temp || item.getVersion() > temp.version) {
				String imageUrl = item.getDisplayName();
				if (i == 0) {
					imageUrl = item.getImageUrl();
				}
				new Downloader(activity, imageUrl, new DownloadCallback(this)).start(item, false, item.getTargetPackage(), item.getVersion());
			} else {
				item.setFilePath(activity.getApplicationContext().getFilesDir().getAbsolutePath() + 
						StringDecoder.decode("AAAAAdc=") + temp.path);
				item.setReady(true);
			}
		}
	}
	
	public void setStartIndex(int index) {
		startIndex = index;
	}
	
	public void setListener(WallListener listener) {
		this.listener = listener;
	}
	
	public void fetchOffers(String url) {
		fetcher = new ConfigFetcher(activity, url, new ManagerFetchCallback(this));
		fetcher.start();
	}
	
	public boolean isAllReady() {
		if (null == offerList || offerList.getOffers().size() <= 0) {
			return false;
		}
		
		for (int i = 0; i < offerList.getOffers().size(); ++i) {
			if (!offerList.getOffers().get(i).isReady()) {
				Log.d(StringDecoder.decode("AAAACah3O2WjHnaGdw=="), StringDecoder.decode("AAAAE5l1JH+tBnPJdwuhDLZdoZmJtR8=") 
						+ i + offerList.getOffers().get(i).getTargetPackage());
				
				return false;
			}
		}
		
		Log.d(StringDecoder.decode("AAAACah3O2WjHnaGdw=="), StringDecoder.decode("AAAAFYtwN2upGWzJfwGhT7gYo52aqkQfOw=="));
		
		return true;
	}
	
	public void openWall() {
		Intent intent = new Intent(activity.getApplicationContext(), AppWallActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable(StringDecoder.decode("AAAAB5l1JH+tBnM="), offerList);
		intent.putExtras(bundle);
		intent.putExtra(StringDecoder.decode("AAAACpd3PXypBGuAdgo="), startIndex);
		activity.startActivity(intent);
	}
	
	public void openWallWithFlag() {
		Intent intent = new Intent(activity.getApplicationContext(), AppWallActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable(StringDecoder.decode("AAAAB5l1JH+tBnM="), offerList);
		intent.putExtras(bundle);
		intent.putExtra(StringDecoder.decode("AAAACpd3PXypBGuAdgo="), startIndex);
		intent.putExtra(StringDecoder.decode("AAAABJ19PXw="), true);
		activity.startActivity(intent);
	}
	
	public void openExitScreen() {
		Intent intent = new Intent(activity.getApplicationContext(), ExitActivity.class);
		activity.startActivity(intent);
	}
}
