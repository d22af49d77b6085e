package com.calvonia.promotion;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class ConfigFetcher {
    public interface Listener {
        void onError(int err);
        void onConfig(PromotionConfig config);
    }

    String url;
    WeakReference<Activity> activityRef;
    Listener listener;
    ExecutorService executor;

    public ConfigFetcher(Activity activity, String url, Listener listener) {
        this.activityRef = new WeakReference<Activity>(activity);
        this.url = url;
        this.listener = listener;
        this.executor = Executors.newFixedThreadPool(1);
    }

    final String downloadText(String url) {
        try {
            InputStream in;
            HttpClient httpclient = new DefaultHttpClient();
            HttpResponse mresponse = httpclient.execute(new HttpGet(url));
            in = mresponse.getEntity().getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decode("AAAABY1xMiX0")), 8);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            in.close();
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void start(){
        executor.submit(new ConfigFetchTask(this));
    }

}
