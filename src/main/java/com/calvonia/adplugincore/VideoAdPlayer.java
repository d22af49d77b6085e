package com.calvonia.adplugincore;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

import java.io.IOException;

public class VideoAdPlayer {
	private static VideoAdPlayer instance;
	
	public int counter = 0;

	public MediaPlayer player = null;

	public boolean videoEnabled = false;

	private String title;

	private int displayWidth;
	private int displayHeight;

	Activity activity;

	public static VideoAdPlayer getInstance() {
		if (instance == null)
			instance = new VideoAdPlayer();
		return instance;
	}

	public void playUrl(Activity activity2, String title2, String url, int displayWidth2, int displayHeight2) {
		activity = activity2;
		title = title2;
		displayWidth = displayWidth2;
		displayHeight = displayHeight2;

		player = new MediaPlayer();
		player.setLooping(true);
		try {
			player.setDataSource(url);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		player.setOnPreparedListener(new MusicPreparedListener(this));
		player.prepareAsync();
	}

	public void playAssetWithTitle(Activity activity2, String title2, String url, int displayWidth2, int displayHeight2) {
		activity = activity2;
		title = title2;
		displayWidth = displayWidth2;
		displayHeight = displayHeight2;

		player = new MediaPlayer();
		player.setLooping(true);
		try {
			AssetFileDescriptor afd = activity.getAssets().openFd(url);
			player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		player.setOnPreparedListener(new MusicPreparedListener(this));
		player.prepareAsync();
	}
	
	public void playAsset(Activity activity2, String url, int displayWidth2, int displayHeight2) {
		activity = activity2;
		displayWidth = displayWidth2;
		displayHeight = displayHeight2;

		player = new MediaPlayer();
		player.setLooping(true);
		try {
			AssetFileDescriptor afd = activity.getAssets().openFd(url);
			player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		player.setOnPreparedListener(new MusicPreparedListener(this));
		player.prepareAsync();
	}

	public void launchFullVideo() {
		if (videoEnabled == false)
			return;

		Intent intent = new Intent(activity.getApplicationContext(), com.calvonia.promotion.VideoActivity.class);
		intent.putExtra(StringDecoder.a("AAAACrRqN2mgPHaNfAs="), true);
		intent.putExtra(StringDecoder.a("AAAACo5sMG2jHXaNbQw="), displayWidth);
		intent.putExtra(StringDecoder.a("AAAAC45sMG2jAnqAfgyh"), displayHeight);

		activity.startActivity(intent);
	}

	public void launchVideoIfEnabled() {
		if (videoEnabled == false)
			return;

		Intent intent = new Intent(activity.getApplicationContext(), com.calvonia.promotion.VideoActivity.class);
		intent.putExtra(StringDecoder.a("AAAACrRqN2mgPHaNfAs="), false);
		intent.putExtra(StringDecoder.a("AAAAB5l1JGatB3o="), title);
		intent.putExtra(StringDecoder.a("AAAACo5sMG2jHXaNbQw="), displayWidth);
		intent.putExtra(StringDecoder.a("AAAAC45sMG2jAnqAfgyh"), displayHeight);

		activity.startActivity(intent);
		
		if (AdPlugin.listener != null) {
			AdPlugin.listener.onVideoClosed();
			AdPlugin.listener.onPromotionFailed(title);
		}
	}

	public void openVideoActivity() {
		Intent intent = new Intent(activity.getApplicationContext(), com.calvonia.promotion.VideoActivity.class);
		intent.putExtra(StringDecoder.a("AAAACrRqN2mgPHaNfAs="), false);
		intent.putExtra(StringDecoder.a("AAAAB5l1JGatB3o="), title);
		intent.putExtra(StringDecoder.a("AAAACo5sMG2jHXaNbQw="), displayWidth);
		intent.putExtra(StringDecoder.a("AAAAC45sMG2jAnqAfgyh"), displayHeight);

		activity.startActivity(intent);
		
		if (AdPlugin.listener != null) {
			AdPlugin.listener.onVideoClosed();
			AdPlugin.listener.onPromotionFailed(title);
		}
	}
}
