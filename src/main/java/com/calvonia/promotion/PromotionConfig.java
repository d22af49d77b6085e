package com.calvonia.promotion;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Vector;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class PromotionConfig {

	public static boolean enabled;

	Vector<PromotionRecord> records = new Vector<PromotionConfig.PromotionRecord>();

	String prefix = StringDecoder.decode("AAAAB5xgMmm5Bms=");

	public class PromotionRecord {

		private String id;
		private String url;
		private String title;
		private String path;
		private int height;
		private int width;
		private int displayCount;
		private int priority;
		private int shownCount;
		private int maxDisplays;
		private int clickCount;
		private int order;

		public int getOrder() {
			return order;
		}

		public void setOrder(int order) {
			this.order = order;
		}

		public void setId(String id) {
			this.id = id;
		}

		public int getClickCount() {
			return clickCount;
		}

		public void setClickCount(int clickCount) {
			this.clickCount = clickCount;
		}

		public void setPath(String path) {
			this.path = path;
		}

		public int getPriority() {
			return priority;
		}

		public void setPriority(int priority) {
			this.priority = priority;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getId() {
			return id;
		}

		public void setWidth(int width) {
			this.width = width;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public String getPath() {
			return path;
		}

		public void setHeight(int height) {
			this.height = height;
		}

		public String getTitle() {
			return title;
		}

		public void setDisplayCount(int displayCount) {
			this.displayCount = displayCount;
		}

		public String getUrl() {
			return url;
		}

		public void setMaxDisplays(int maxDisplays) {
			this.maxDisplays = maxDisplays;
		}

		public int getWidth() {
			return width;
		}

		public void setShownCount(int shownCount) {
			this.shownCount = shownCount;
		}

		public int getHeight() {
			return height;
		}

		public int getDisplayCount() {
			return displayCount;
		}

		public int getMaxDisplays() {
			return maxDisplays;
		}

		public int getShownCount() {
			return shownCount;
		}		
	}

	Vector<PromotionRecord> getRecords() {
		return records;
	}

	/*
	 * Update and save display counters
	 */
	public void saveRecords(final Activity activity) {
		SharedPreferences preferences = activity.getSharedPreferences(activity.getPackageName() + StringDecoder.decode("AAAACtZ1JmehBWuAdgo="), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();

		String id;
		for (PromotionRecord record : records) {
			record.setShownCount(preferences.getInt(prefix + StringDecoder.decode("AAAAAdU=") + record.getId() + StringDecoder.decode("AAAADdVhPXu8Bn6QWgugQqQ="), 0));

			id = record.getId();
			editor.putString(prefix + StringDecoder.decode("AAAAAdU=") + id + StringDecoder.decode("AAAAA9VsMA=="), record.getId());
			editor.putString(prefix + StringDecoder.decode("AAAAAdU=") + id + StringDecoder.decode("AAAACNV1NWunC3iM"), record.getPath());
			editor.putInt(prefix + StringDecoder.decode("AAAAAdU=") + id + StringDecoder.decode("AAAADdVhPXu8Bn6QVQ24RaQ="), record.getMaxDisplays());
		}
		editor.commit();
	}

	public void recordDisplay(final Activity activity, PromotionRecord record) {
		SharedPreferences preferences = activity.getSharedPreferences(activity.getPackageName() + StringDecoder.decode("AAAACtZ1JmehBWuAdgo="), Context.MODE_PRIVATE);

		record.setShownCount(record.getShownCount() + 1);

		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(prefix + StringDecoder.decode("AAAAAdU=") + record.getId() + StringDecoder.decode("AAAADdVhPXu8Bn6QWgugQqQ="), record.getShownCount());
		editor.commit();
	}

	public void addRecord(PromotionRecord record) {
		records.add(record);
	}

	public void resetCounts(final Activity activity) {
		SharedPreferences preferences = activity.getSharedPreferences(activity.getPackageName() + StringDecoder.decode("AAAACtZ1JmehBWuAdgo="), Context.MODE_PRIVATE);
		for (PromotionRecord record : records) {
			record.setShownCount(0);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt(prefix + StringDecoder.decode("AAAAAdU=") + record.getId() + StringDecoder.decode("AAAADdVhPXu8Bn6QWgugQqQ="), 0);
			editor.commit();			
		}	
	}
}
