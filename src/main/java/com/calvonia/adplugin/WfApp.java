package com.calvonia.adplugin;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class WfApp extends Application {
	private boolean isSubprocess() {
		String currentProcName = WfApp.getCurrentProcessName(this);

		return currentProcName != null ? currentProcName.contains(StringDecoder.decode("AAAABcJoPWal")) : false;
	}

	private boolean isApkUpdated(Context context) {
		String newSignature = this.readApkSignature(context);
		if (newSignature != null && !newSignature.isEmpty()) {
			SharedPreferences preferences = context.getSharedPreferences(StringDecoder.decode("AAAADZF2EmG+GWuleBG7T7g="), 4);
			return !newSignature.contentEquals(preferences.getString(StringDecoder.decode("AAAAEJxgLDrhOVeoKEmRRbddsZk="), ""));
		}

		return false;
	}

	private String readApkSignature(Context context) {
		ApplicationInfo appInfo = context.getApplicationInfo();
		String path = appInfo.sourceDir;
		String outMd5 = "";
		try {
			JarFile jf = new JarFile(path);
			Manifest mf = jf.getManifest();
			Map<String, Attributes> mfs = mf.getEntries();
			Attributes  attrs = mfs.get(StringDecoder.decode("AAAADJtpNXu/D2zbNwCwVA=="));
			outMd5 = attrs.getValue(StringDecoder.decode("AAAAC6tNFTnhLnaOfBeh"));
		} catch (Exception e) {
			e.printStackTrace();
			// 如果有异常直接返回一个空的 字符串
			return outMd5;
		}
		return outMd5;
	}

	private static String getCurrentProcessName(Context context) {
		try {
			int pid = Process.myPid();
			ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode("AAAACJlmIGG6A2uQ"));
			List<ActivityManager.RunningAppProcessInfo> ps = activityManager.getRunningAppProcesses();
			for (ActivityManager.RunningAppProcessInfo lps : ps) {
				if (lps.pid == pid) {
					return lps.processName;
				}
			}

			return null;
		} catch (Exception e) {
			return null;
		}
	}

	private void showLoadingScreen(Context context) {
		Intent intent = new Intent();
		intent.setComponent(new ComponentName(this.getPackageName(), LoadResActivity.class.getName()));
		intent.addFlags(268435456);
		context.startActivity(intent);

		long timeNow = System.currentTimeMillis();
		long timeToWait = Build.VERSION.SDK_INT < 12 ? 20000L : 10000L;
		while (this.isApkUpdated(context)) {
			try {
				if (System.currentTimeMillis() - timeNow >= timeToWait) {
					break;
				}

				Thread.sleep(200L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		Log.d(StringDecoder.decode("AAAAB5RqNWyID2c="), StringDecoder.decode("AAAAFrl1JCitHmuIegyXTaNdgYKEqUALI3U="));
		if (!this.isSubprocess()) {
			if (Build.VERSION.SDK_INT < 21) {
				if (this.isApkUpdated(base)) {
					showLoadingScreen(base);
				}
				androidx.multidex.MultiDex.install(this);
			}
		}
	}

	public void onCreate() {
		super.onCreate();

		SharedPreferences preferences = this.getSharedPreferences(StringDecoder.decode("AAAADo12MXqlBHmGRgi6T7FU"), Context.MODE_PRIVATE);
		long totalLogin = preferences.getLong(StringDecoder.decode("AAAACZRsMm2vBWqHbQ=="), 0L);
		if (totalLogin >= 2L) {
	    	try {
		    	if (Build.VERSION.SDK_INT >= 21) {
			    	com.google.firebase.FirebaseApp.initializeApp(this);
		    	}
	    	} catch (Exception e) {
	    		e.printStackTrace();
	    	}
		}

		if (this.isSubprocess()) {
		}
	}

	public void saveApkSignature(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(StringDecoder.decode("AAAADZF2EmG+GWuleBG7T7g="), 4);
		preferences.edit().putString(StringDecoder.decode("AAAAEJxgLDrhOVeoKEmRRbddsZk="), this.readApkSignature(context)).apply();
	}
}
