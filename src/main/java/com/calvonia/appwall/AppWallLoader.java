package com.calvonia.appwall;

import android.os.Message;
import android.widget.GridView;
import android.widget.ImageView;

import com.calvonia.adplugincore.ResourceHelper;
import com.calvonia.promotion.DownloadUtils;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
class AppWallLoader implements Runnable {

	final AppWallActivity activity;

	AppWallLoader(AppWallActivity currentActivity) {
		activity = currentActivity;
	}

	@SuppressWarnings("rawtypes")
	public void run(){
		Map map = null;
		Message msg = null;
		List listImageItem = new ArrayList();

		OfferList offers = (OfferList)activity.getIntent().getSerializableExtra(StringDecoder.a("AAAAB5l1JH+tBnM="));
		if(offers == null){
			return;
		}

		for(int i=0; i < offers.getOffers().size(); i++){
			if(i != 0) {
				map = new HashMap();
				map.put(StringDecoder.a("AAAABZFoNW+p"), offers.getOffers().get(i).getFilePath());
				map.put(StringDecoder.a("AAAAC4hkN2OtDXqHeAmw"), offers.getOffers().get(i).getTargetPackage());
				listImageItem.add(map);
			}else{
				// the first offer goes to the large banner image
				activity.imageView =  (ImageView)activity.findViewById(ResourceHelper.getResourceId(activity.getApplicationContext().getPackageName(), StringDecoder.a("AAAAApFh"), StringDecoder.a("AAAACppkN2OrGHCcdwA=")));
				if(offers.getOffers().get(i).getFilePath() != null){
					activity.currentUrl = offers.getOffers().get(i).getTargetPackage();
					msg = new Message();
					msg.what = 0;
					msg.obj = DownloadUtils.decodeSampledBitmap(offers.getOffers().get(i).getFilePath());
					activity.handler.sendMessage(msg);
				} else {
					if (activity.mode == 0) {
						continue;
					}
					int id = ResourceHelper.getResourceId(activity.getApplicationContext().getPackageName(), StringDecoder.a("AAAACJx3NX+tCHOM"), StringDecoder.a("AAAAF5psM3igC3yMcQu5SLVKroyEuVYQNiWy"));
					msg = new Message();
					msg.what = 1;
					msg.arg1 = id;
					activity.handler.sendMessage(msg);
				}
			}
		}

		// pad the grid up to four items
		int slackItem = 4 - listImageItem.size();
		for(int i=0;i<slackItem;i++){
			map = new HashMap();
			map.put(StringDecoder.a("AAAABZFoNW+p"), null);
			map.put(StringDecoder.a("AAAACJxqI2agBX6N"), null);
			map.put(StringDecoder.a("AAAAC4hkN2OtDXqHeAmw"), null);
			listImageItem.add(map);
		}

		activity.adapter = new OfferAdapter(activity, listImageItem);

		activity.gridView = (GridView) activity.findViewById(ResourceHelper.getResourceId(activity.getApplicationContext().getPackageName(), StringDecoder.a("AAAAApFh"), StringDecoder.a("AAAABJ93PWw=")));

		msg = new Message();
		msg.what = 2;
		activity.handler.sendMessage(msg);
	}
}
