package com.calvonia.appwall;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class ConfigFetcher {
	String configUrl;
	FetchCallback listener;
	ExecutorService executor;
	WeakReference<Activity> activityRef;
	Activity activity;
	
	public ConfigFetcher(Activity activity, String url, FetchCallback listener) {
		activityRef = new WeakReference<Activity>(activity);
		this.activity = activity;
		this.configUrl = url;
		this.listener = listener;
		executor = Executors.newFixedThreadPool(1);
	}
	
	public interface FetchCallback {
		public void onFailed(int status);
		public void onLoaded(OfferList offerList);
	}
	
	final String downloadText(String url) {
		InputStream stream = null;
		try {
			HttpClient client = new DefaultHttpClient();
			HttpGet get = new HttpGet(url);
			
			HttpResponse resposne = client.execute(get);
			HttpEntity entity = resposne.getEntity();
			stream = entity.getContent();
			
			BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StringDecoder.decode("AAAABY1xMiX0")), 8);
			StringBuilder sb = new StringBuilder();

			String line = null;
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
			
			stream.close();
			
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
			
			return null;
		}
	}
	
	public void start() {
		executor.submit(new ConfigLoadTask(this));
	}
}
