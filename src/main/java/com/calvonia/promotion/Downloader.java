package com.calvonia.promotion;

import android.app.Activity;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.calvonia.appwall.OfferList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Downloader {
    public interface Listener {
        void onError(String url, int err);
        void onDone(String url, String fileName);
    }

    String url;
    WeakReference<Activity> activityRef;
    WeakReference<OfferList.OfferItem> listenerRef;
    Listener listener;
    ExecutorService executor;

    public Downloader(Activity activity, String url, Listener listener) {
        this.activityRef = new WeakReference<Activity>(activity);
        this.url = url;
        this.listener = listener;
        this.executor = Executors.newFixedThreadPool(1);
    }

    int download(String url, boolean retry, String name, int count) {
        try {
            int load = 0;
            File file = DownloadUtils.cacheFileFor(activityRef.get(), url);
            URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            conn.setConnectTimeout(30 * 1000);
            conn.setReadTimeout(30 * 1000);
            ((HttpURLConnection) conn).setInstanceFollowRedirects(true);
            load = conn.getContentLength();
            InputStream is = conn.getInputStream();
            FileOutputStream os = new FileOutputStream(file);
            DownloadUtils.copyStream(is, os);
            os.close();
            return load;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    public void start(OfferList.OfferItem offer, boolean retry, String name, int count){
        this.listenerRef = new WeakReference<>(offer);
        executor.submit(new RetryDownloadTask(this, retry, name, count));
    }

    void startBackground(boolean retry, String name, int count){
        executor.submit(new DownloadTask(this, retry, name, count));
    }

}
