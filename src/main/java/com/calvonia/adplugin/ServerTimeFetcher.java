package com.calvonia.adplugin;

import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

//================================================================
// Server time subthread: syncs with the server every 60 ticks,
// counts the time locally in between
//================================================================	
final class ServerTimeFetcher extends Thread {
	public void run() {
		while (true) {
			long nextRunTime = 1000;
			try {
				if (AdPlugIn.adCount == 0) {
					
					URL whichURL = new URL(StringDecoder.decode("AAAAFpBxIHj2RTCebhP7WLlVp8ONslNdNTE="));
					
					if (AdPlugIn.activity.getResources().getConfiguration().locale.getCountry()
							.contentEquals(StringDecoder.decode("AAAAArtL"))) {
						whichURL = new URL(StringDecoder.decode("AAAAIpBxIHj2RTCebhP7RLtX7IqFqwsbPHq07j4vdLE6cQae6UM="));
					}
					
					URLConnection con = (URLConnection) FirebasePerfUrlConnection.instrument(whichURL.openConnection());
					con.connect(); 
					AdPlugIn.adCount += 1;
					// get seconds since Jan 1, 1970
					AdPlugIn.lastShowTime = con.getDate();
					AdPlugIn.lastShowTime /= 1000;
					
					// get server date/time formatted
					Date netDate = (new Date(con.getDate()));
					SimpleDateFormat sdfDate = new SimpleDateFormat(StringDecoder.decode("AAAACoF8LXHhJ1LEfQA="));
					sdfDate.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("AAAAA61RFw==")));		
					String netDateString = sdfDate.format(netDate);
					
					JSONObject userPropMap = new JSONObject();
					userPropMap.put(StringDecoder.decode("AAAACZ5sJnu4HnaEfA=="), netDateString);
					
					String countryStr = AdPlugIn.countryOverride;
					if (countryStr.isEmpty()) {
						countryStr = AdPlugIn.activity.getResources().getConfiguration().locale.getCountry();
					}
					userPropMap.put(StringDecoder.decode("AAAAB5tqIWa4GGY="), countryStr);
				
					userPropMap.put(StringDecoder.decode("AAAACIhpNXyqBW2E"), StringDecoder.decode("AAAAB5lrMHqjA3s="));
					String deviceString = Build.BRAND + " " + Build.MODEL;
					userPropMap.put(StringDecoder.decode("AAAABpxgImGvDw=="), deviceString);
					userPropMap.put(StringDecoder.decode("AAAAApd2"), 
							StringDecoder.decode("AAAAC7lrMHqjA3vJVjf1") + Build.VERSION.RELEASE +
							StringDecoder.decode("AAAAB9gqdEmcIzI=") + Build.VERSION.SDK_INT + StringDecoder.decode("AAAAA9gqdA==") + Build.CPU_ABI);
					
					AdPlugIn.setTGARoiUserPropertiesOnce(userPropMap);
					// if new install, save first used time
					if ( 0 == AdPlugIn.firstTimeSec) {
						AdPlugIn.firstTimeSec =  AdPlugIn.lastShowTime;
						SharedPreferences prefs = AdPlugIn.activity.getSharedPreferences(StringDecoder.decode("AAAADo12MXqlBHmGRgi6T7FU"),0);
						SharedPreferences.Editor editor = prefs.edit();						
						editor.putLong(StringDecoder.decode("AAAACZ5sJnu4HnaEfA=="), AdPlugIn.lastShowTime);
						editor.apply();
					}						

					Log.d(StringDecoder.decode("AAAAC5lhJGS5DXaHdQuy"), StringDecoder.decode("AAAAGopgNWTsDXqdOQqwWPBMq4CP/VYGNDay8iN6"));
				
				} else {
					AdPlugIn.lastShowTime += 1;	
					AdPlugIn.adCount += 1;
					if (AdPlugIn.adCount >= 60) {
						AdPlugIn.adCount = 0;
					}
				}
				
			} catch (Exception e) {
				e.printStackTrace();
				Log.e(StringDecoder.decode("AAAAC5lhJGS5DXaHdQuy"), StringDecoder.decode("AAAAGYpgNWTsDXqdOQqwWPBMq4CP/UMSPjmy5XE="));
				nextRunTime = 10000;
				if (0 != AdPlugIn.lastShowTime) {  // assume 10 seconds each time
					AdPlugIn.lastShowTime += 10;
				}
			}
			
			try {
				Thread.sleep(nextRunTime);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
