package com.calvonia.appwall;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
class AppWallHandler extends Handler {
	final AppWallActivity activity;

	AppWallHandler(AppWallActivity currentActivity) {
		activity = currentActivity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		try {
			super.handleMessage(msg);
			//更新图片
			if (msg.what == 0) {
				activity.loadedImages.add(msg.obj);
				activity.imageView.setImageBitmap((Bitmap) msg.obj);
				activity.imageView.setOnClickListener(new ImageClickListener(this));
			} else if (msg.what == 1) {
				activity.imageView.setImageResource(msg.arg1);
				activity.imageView.setOnClickListener(new BackClickListener(this));
			} else if (msg.what == 2) {
				//更新布局
				activity.gridView.setAdapter(activity.adapter);
			} else if ( msg.what == AppWallActivity.COMPLETED_LIST_ITEM) {
				ArrayList items = (ArrayList) msg.obj;
				activity.loadedImages.add(items.get(1));
				((ImageView)items.get(0)).setImageBitmap((Bitmap)items.get(1));
				((ImageView)items.get(0)).setTag((String) items.get(2));
				((ImageView)items.get(0)).setOnClickListener(new TagClickListener(this));
			}else if (msg.what == AppWallActivity.COMPLETED_LIST_ITEM_DEFAULT) {
				((ImageView)msg.obj).setImageResource(msg.arg1);
				((ImageView)msg.obj).setOnClickListener(new DismissClickListener(this));
			}
		} catch (Exception e) {
			Log.e(StringDecoder.a("AAAAEJ1gMW2pD3qMfAGwSbVdp4g="), StringDecoder.a("AAAABZ13Jme+"));
		}
	}
}
