package com.calvonia.appwall;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

import java.io.Serializable;
import java.util.Vector;

public class OfferList implements Serializable {
	private Vector<OfferItem> offers;
	
	public OfferList() {
		offers = new Vector<OfferItem>();
	}
	
	Vector<OfferItem> getOffers() {
		return offers;
	}
	
	public void saveToPreferences(Activity activity) {
		SharedPreferences prefs = 
			activity.getSharedPreferences(activity.getPackageName() + StringDecoder.decode("AAAACNZkJHi7C3OF") , Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		
		// Every value is stored under the offer's package name plus a per-field suffix
		for (OfferItem item : offers) {
			editor.putString(item.getPackageName() + StringDecoder.decode("AAAAA9VsMA=="), item.getPackageName());
			editor.putString(item.getPackageName() + StringDecoder.decode("AAAABdVrNWWp"), item.getLabel());
			editor.putString(item.getPackageName() + StringDecoder.decode("AAAACNV1NWunC3iM"), item.getTargetPackage());
			editor.putString(item.getPackageName() + StringDecoder.decode("AAAADdVsOWmrD2qbdQWxSKI="), item.getImageUrl());
			editor.putInt(item.getPackageName() + StringDecoder.decode("AAAABdVxLXip"), item.getPriority());
			editor.putInt(item.getPackageName() + StringDecoder.decode("AAAACNVzMXq/A3CH"), item.getVersion());
		}
		
		editor.commit();
	}
	
	public void addOffer(OfferItem item) {
		offers.add(item);
	}
	
	public class OfferItem implements Serializable {
		private String packageName;
		private String label;
		private String targetPackage;
		private String imageUrl;
		private boolean ready;
		private String filePath;
		private String displayName;
		private int clickLimit;
		private int priority;
		private int version;

		public int getVersion() {
			return version;
		}

		public void setVersion(int version) {
			this.version = version;
		}

		public void setFilePath(String filePath) {
			this.filePath = filePath;
		}

		public void setReady(boolean ready) {
			this.ready = ready;
		}

		public String getFilePath() {
			return filePath;
		}

		public void setClickLimit(int clickLimit) {
			this.clickLimit = clickLimit;
		}

		public void setPackageName(String packageName) {
			this.packageName = packageName;
		}
		
		public boolean isReady() {
			return ready;
		}
		
		public void setPriority(int priority) {
			this.priority = priority;
		}
		
		public void setTargetPackage(String targetPackage) {
			this.targetPackage = targetPackage;
		}

		public int getPriority() {
			return priority;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public String getPackageName() {
			return packageName;
		}

		public void setDisplayName(String displayName) {
			this.displayName = displayName;
		}

		public String getLabel() {
			return label;
		}
		
		public String getTargetPackage() {
			return targetPackage;
		}
		
		public String getImageUrl() {
			return imageUrl;
		}
		
		public String getDisplayName() {
			return displayName;
		}
	}
}
