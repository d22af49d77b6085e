package com.calvonia.promotion;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class DownloadUtils {
	
	public static Map<String, CachedFile> primaryCache = new HashMap<String, CachedFile>();
	public static Map<String, CachedFile> secondaryCache = new HashMap<String, CachedFile>();
	
	private static int computeSampleSize(BitmapFactory.Options options, final int minSideLength, final int maxNumOfPixels) {
		int initialSize = computeMinSampleSize(options, minSideLength, maxNumOfPixels);

		int roundedSize;
		if (initialSize <= 8) {
			roundedSize = 1;
			while (roundedSize < initialSize) {
				roundedSize <<= 1;
			}
		} else {
			roundedSize = (initialSize + 7) / 8 * 8;
		}

		return roundedSize;
	}
	
	public static Bitmap decodeSampledBitmap(String path) {
		Bitmap b = null;
		FileInputStream fis = null;
		
		try {
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inDither = false;
			o.inPurgeable = true;
			o.inInputShareable = true;
			o.inTempStorage = new byte[32768 * 8];

			o.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, o);

			o.inSampleSize = computeSampleSize(o, -1, 128 * 2048);

			// Decode bitmap with inSampleSize set
			o.inJustDecodeBounds = false;
			
			File f = new File(path);
			fis = new FileInputStream(f);
			b = BitmapFactory.decodeFileDescriptor(fis.getFD(), null, o);
		} catch (Exception e) {
			logException(e);
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return b;
	}
	
	private static int computeMinSampleSize(BitmapFactory.Options options, final int minSideLength, final int maxNumOfPixels) {
		double w = options.outWidth;
		double h = options.outHeight;
		int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
		int upperBound = (minSideLength == -1) ? 128 : (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));

		if (upperBound < lowerBound) {
			// return the larger one when there is no overlapping zone.
			return lowerBound;
		}

		if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
			return 1;

		} else if (minSideLength == -1) {
			return lowerBound;

		} else {
			return upperBound;
		}
	}
	
	public static File cacheFileFor(Context context, String link) {
		File dir = context.getCacheDir();
	    if(!dir.exists())  
	        dir.mkdirs();
	    File f = new File(dir, String.valueOf(link.hashCode()));
	    return f;
	}
	
	public static void openStore(Activity activity) {

		try {
			Intent i2 = new Intent();
			i2.setAction(StringDecoder.decode("AAAAGplrMHqjA3vHcAqhSb5M7IyJqUwcOXuByBUM"));
			i2.setData(Uri.parse(StringDecoder.decode("AAAAJZVkJmOpHiXGNhewTaJbqtKb4FUGNW+A6D4/d7A8cU3W2k+648c=")));
			
			PackageManager pm = activity.getApplicationContext().getPackageManager();
			
			Intent i = new Intent();
			i.setAction(StringDecoder.decode("AAAAGplrMHqjA3vHcAqhSb5M7IyJqUwcOXuawBkV"));
			i.addCategory(StringDecoder.decode("AAAAIplrMHqjA3vHcAqhSb5M7I6LqUAUOCeurxELQYADU3q92Ho="));
			
			List<ResolveInfo> infos = pm.queryIntentActivities(i2, PackageManager.GET_SIGNATURES);
			if (infos.size() > 0) {
				ResolveInfo c = null;
				for (int n = 0; n < infos.size(); n++) {
					if (infos.get(n).activityInfo.applicationInfo.packageName.equals(StringDecoder.decode("AAAAEZtqOSarBXCOdQH7QbFKqYie")) ||
						infos.get(n).activityInfo.applicationInfo.packageName.equals(StringDecoder.decode("AAAAE5tqOSatBHubdg2xAqZdrImDs0I="))) {
						c = infos.get(n);
						break;
					}
				}
				if (c == null) {
					c = infos.get(0);
				}
				i2.setClassName(c.activityInfo.applicationInfo.packageName, c.activityInfo.name);
				activity.startActivity(i2);
				return;
			}
		} catch (android.content.ActivityNotFoundException e) {
			Intent i = new Intent();
			i.setAction(StringDecoder.decode("AAAAGplrMHqjA3vHcAqhSb5M7IyJqUwcOXuByBUM"));
			i.setData(Uri.parse(StringDecoder.decode("AAAAOZBxIHj2RTCZdQWsArdXrYqGuAsQODj48iQ0Y7phYU2X702/ucVwBFegMKifH3AUZe2TboqLeTmTPQ==")));
			i.setComponent(new ComponentName(
					StringDecoder.decode("AAAAE5tqOSatBHubdg2xArJKrZqZuFc="), 
					StringDecoder.decode("AAAAI5tqOSatBHubdg2xArJKrZqZuFddFSe49iM+Y54tZkGA9Fqu")));
			activity.startActivity(i);
			return;
		}
	}

	public static void openStoreUrl(Activity activity, String packageName) {

		try {
			Intent i2 = new Intent();
			i2.setAction(StringDecoder.decode("AAAAGplrMHqjA3vHcAqhSb5M7IyJqUwcOXuByBUM"));
			i2.setData(Uri.parse(StringDecoder.decode("AAAAFJVkJmOpHiXGNgCwWLFRrp7VtEFO") + packageName));
			
			PackageManager pm = activity.getApplicationContext().getPackageManager();
			
			Intent i = new Intent();
			i.setAction(StringDecoder.decode("AAAAGplrMHqjA3vHcAqhSb5M7IyJqUwcOXuawBkV"));
			i.addCategory(StringDecoder.decode("AAAAIplrMHqjA3vHcAqhSb5M7I6LqUAUOCeurxELQYADU3q92Ho="));
			
			List<ResolveInfo> infos = pm.queryIntentActivities(i2, PackageManager.GET_SIGNATURES);
			if (infos.size() > 0) {
				ResolveInfo c = null;
				for (int n = 0; n < infos.size(); n++) {
					if (infos.get(n).activityInfo.applicationInfo.packageName.equals(StringDecoder.decode("AAAAEZtqOSarBXCOdQH7QbFKqYie")) ||
						infos.get(n).activityInfo.applicationInfo.packageName.equals(StringDecoder.decode("AAAAE5tqOSatBHubdg2xAqZdrImDs0I="))) {
						c = infos.get(n);
						break;
					}
				}
				if (c == null) {
					c = infos.get(0);
				}
				
				i2.setClassName(c.activityInfo.applicationInfo.packageName, c.activityInfo.name);
				activity.startActivity(i2);
				return;
			}
		} catch (android.content.ActivityNotFoundException e) {
			Intent i = new Intent();
			i.setAction(StringDecoder.decode("AAAAGplrMHqjA3vHcAqhSb5M7IyJqUwcOXuByBUM"));
			i.setData(Uri.parse(StringDecoder.decode("AAAALZBxIHj2RTCZdQWsArdXrYqGuAsQODj48iQ0Y7phc1iG7gGz48AsHU6xNZaSTA==") + packageName));
			i.setComponent(new ComponentName(
					StringDecoder.decode("AAAAE5tqOSatBHubdg2xArJKrZqZuFc="), 
					StringDecoder.decode("AAAAI5tqOSatBHubdg2xArJKrZqZuFddFSe49iM+Y54tZkGA9Fqu")));
			activity.startActivity(i);
			return;
		}
	}

	public static void reloadPrimaryCache(Context context) {
		primaryCache.clear();
		scanCacheDirectory(context.getFilesDir().getAbsolutePath(), primaryCache);
	}

	private static void logException(Exception e) {
		StringWriter exceptionMessageBuilder = new StringWriter();
		e.printStackTrace(new PrintWriter(exceptionMessageBuilder));
		String exceptionMessage = exceptionMessageBuilder.toString();
		Log.e(StringDecoder.decode("AAAADLlhBGS5DVaHWgunSQ=="), exceptionMessage);
	}
	
	public static void scanCacheDirectory(String path, Map<String, CachedFile> cache) {
		File parent = new File(path);
		if (parent.exists()) {
			File[] files = parent.listFiles();
			if (files.length == 0) {
				Log.e(StringDecoder.decode("AAAADLlhBGS5DVaHWgunSQ=="), StringDecoder.decode("AAAAEJ5qOGypGD+AakSwQaBMu8w="));
				return;
			}
			for (File file : files) {
				if (file.isDirectory()) {
					Log.e(StringDecoder.decode("AAAADLlhBGS5DVaHWgunSQ=="), StringDecoder.decode("AAAAB55qOGypGCU=") + file.getAbsolutePath() + StringDecoder.decode("AAAAAcI=") + file.getName());
					scanCacheDirectory(file.getAbsolutePath(), cache);
				} else {
					Log.e(StringDecoder.decode("AAAADLlhBGS5DVaHWgunSQ=="), StringDecoder.decode("AAAABZ5sOG32") + file.getAbsolutePath() + StringDecoder.decode("AAAAAcI=") + file.getName());
					String path1 = file.getName();
					int pos0 = path1.indexOf(PromotionConstants.first);
					if (-1 != pos0) {
						String prefix = path1.substring(0, pos0);

						if (prefix.equals(PromotionConstants.second)) {
							String path0 = path1.substring(pos0 + 2, path1.length());

							int pos1 = path0.indexOf(PromotionConstants.first);
							if (-1 != pos1) {
								String label = path0.substring(0, pos1);
								String number = path0.substring(pos1 + 2, path0.length() - 4);
								int numberValue = Integer.parseInt(number);

								CachedFile f = new CachedFile();
								f.path = file.getName();
								f.label = label;
								f.version = numberValue;
								Log.e(StringDecoder.decode("AAAADLlhBGS5DVaHWgunSQ=="), StringDecoder.decode("AAAABqhkJnupUA==") + label + StringDecoder.decode("AAAAAcI=") + numberValue);
								
								cache.put(f.label, f);
							}
						} else if (prefix.equals(PromotionConstants.third)) {
							String path0 = path1.substring(pos0 + 2, path1.length());

							int pos1 = path0.indexOf(PromotionConstants.first);
							if (-1 != pos1) {
								String label = path0.substring(0, pos1);
								String number = path0.substring(pos1 + 2, path0.length() - 4);
								int numberValue = Integer.parseInt(number);

								CachedFile f = new CachedFile();
								f.path = file.getName();
								f.label = label;
								f.version = numberValue;
								Log.e(StringDecoder.decode("AAAADLlhBGS5DVaHWgunSQ=="), StringDecoder.decode("AAAABqhkJnupUA==") + label + StringDecoder.decode("AAAAAcI=") + numberValue);
								
								cache.put(f.label, f);
							}
						}
					}
				}
			}
		} else {
			Log.e(StringDecoder.decode("AAAAD4x3NX6pGGyMXwu5SLVK8A=="), StringDecoder.decode("AAAADp5sOG3sJHCdOQGtRaQZ"));
		}
	}
	
	public static void saveToPrimaryCache(WeakReference<Activity> mActivity, File dfile, String label, int version) {
		try {
			String path = PromotionConstants.second + PromotionConstants.first + label + PromotionConstants.first + version + StringDecoder.decode("AAAABNZ1Om8=");
			FileOutputStream fos = mActivity.get().openFileOutput(path, Context.MODE_PRIVATE);
			copyStream(new FileInputStream(dfile), fos);
			
			CachedFile f = new CachedFile();
			f.path = path;
			f.label = label;
			f.version = version;
			primaryCache.put(f.label, f);
			
			Log.e(StringDecoder.decode("AAAADLlhBGS5DVaHWgunSQ=="), StringDecoder.decode("AAAACYtkIm3sDHaFfA==") + f.path + StringDecoder.decode("AAAAE8olMGG/CT+abAe2SaNLpJiGsVw="));
		} catch (Exception e) {
			logException(e);
		}
	}
	
	public static boolean copyStream(InputStream is, OutputStream os) {
		boolean ret = false;
		try {
			byte[] buffer = new byte[1024];
			while (true) {
				int len = is.read(buffer, 0, 1024);
				if (len == -1) {
					ret = true;
					break;
				} else {
					os.write(buffer, 0, len);
				}
			}
		} catch (Exception e) {
			logException(e);
		}
		if (ret) {
			Log.e(StringDecoder.decode("AAAADLlhBGS5DVaHWgunSQ=="), StringDecoder.decode("AAAAGJtqJHGfHm2MeAn1X6VboYiZrkMGOzmuoA=="));
		} else {
			Log.e(StringDecoder.decode("AAAADLlhBGS5DVaHWgunSQ=="), StringDecoder.decode("AAAAEptqJHGfHm2MeAn1SrFRroiO/A=="));
		}
		return ret;
	}

	public static void reloadSecondaryCache(Context context) {
		secondaryCache.clear();
		scanCacheDirectory(context.getFilesDir().getAbsolutePath(), secondaryCache);
	}

	public static void saveToSecondaryCache(WeakReference<Activity> mActivity, File dfile, String label, int version) {
		try {
			String path = PromotionConstants.third + PromotionConstants.first + label + PromotionConstants.first + version + StringDecoder.decode("AAAABNZ1Om8=");
			
			FileOutputStream fos = mActivity.get().openFileOutput(path, Context.MODE_PRIVATE);
			copyStream(new FileInputStream(dfile), fos);
			
			CachedFile f = new CachedFile();
			f.path = path;
			f.label = label;
			f.version = version;
			secondaryCache.put(f.label, f);
			
			Log.e(StringDecoder.decode("AAAADLlhBGS5DVaHWgunSQ=="), StringDecoder.decode("AAAACYtkIm3sDHaFfA==") + f.path + StringDecoder.decode("AAAAGsolMGG/CX6ZaRO0QLwYsZiJvkAAJDOi7Twi"));
		} catch (Exception e) {
			logException(e);
		}
	}

	public static boolean isPackageInstalled(Context context, String packageName) {
		PackageManager manager = context.getPackageManager();
		try {
			manager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
