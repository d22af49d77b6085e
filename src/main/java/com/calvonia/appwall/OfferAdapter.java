package com.calvonia.appwall;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.calvonia.adplugincore.ResourceHelper;
import com.calvonia.promotion.DownloadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class OfferAdapter extends BaseAdapter {
	private List<Map<String, Object>> items;
	private Context context;

	public OfferAdapter(Context context, List<Map<String, Object>> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			int layout = ResourceHelper.getResourceId(context.getApplicationContext().getPackageName(), 
					StringDecoder.decode("AAAABpRkLWe5Hg=="), StringDecoder.decode("AAAAC5l1JH+tBnOAbQG4"));
			convertView = (View) LayoutInflater.from(context).inflate(layout, null);
		}

		ImageView icon = (ImageView) convertView.findViewById(ResourceHelper.getResourceId(context.getApplicationContext().getPackageName(), 
				StringDecoder.decode("AAAAApFh"), StringDecoder.decode("AAAADpFxMWWuC3yCfha6Wb5c")));
		
		Map<String, Object> item = items.get(position);

		// The image is applied on the activity's handler
		if (item.get(StringDecoder.decode("AAAABZFoNW+p")) != null) {
			String displayName = (String) item.get(StringDecoder.decode("AAAAC4hkN2OtDXqHeAmw"));
			
			String url = (String) item.get(StringDecoder.decode("AAAABZFoNW+p"));
			Bitmap bitmap = DownloadUtils.decodeSampledBitmap(url);
			
			ArrayList arrays = new ArrayList();
			arrays.add(icon);
			arrays.add(bitmap);
			arrays.add(displayName);
			
			Message msg = new Message();
			msg.what = 3;
			msg.obj = arrays;
			((AppWallActivity)context).handler.sendMessage(msg);
		} else {
			int id = ResourceHelper.getResourceId(context.getApplicationContext().getPackageName(), 
					StringDecoder.decode("AAAACJx3NX+tCHOM"), StringDecoder.decode("AAAAD5FxMWW8Bn6KfAy6QLRdsA=="));
			
			Message msg = new Message();
			msg.what = 4;
			msg.obj = icon;
			msg.arg1 = id;
			((AppWallActivity)context).handler.sendMessage(msg);
		}

		return convertView;
	}
}
