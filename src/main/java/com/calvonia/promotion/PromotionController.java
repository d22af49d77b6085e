package com.calvonia.promotion;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.calvonia.adplugincore.AdPlugListener;
import com.calvonia.adplugincore.AdPlugin;
import com.calvonia.adplugincore.ResourceHelper;
import com.calvonia.adplugincore.VideoAdPlayer;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class PromotionController {
    public interface Listener {
        void onFinished(PromotionController sender);
        void onFailed(PromotionController sender, int stage);
    }

    ConfigFetcher fetcher;
    Downloader downloader;
    Activity activity;
    Listener listener;
    boolean ready;
    PromotionConfig.PromotionRecord selectedItem;
    PromotionConfig config;

    String promoTitle;

    public PromotionController(Activity activity) {
        this.activity = activity;
        listener = null;
        ready = false;
        selectedItem = null;
        fetcher = null;
        downloader = null;
        promoTitle = null;
    }

    void handleConfig(PromotionConfig config) {
        this.config = config;
        int backup = -1;
        int i = 0;
        while (i < config.getRecords().size()) {
            PromotionConfig.PromotionRecord record = config.getRecords().get(i);
            if (record.getShownCount() < record.getMaxDisplays() && !DownloadUtils.isPackageInstalled(activity, record.getPath())) {
                selectedItem = record;
                break;
            } else {
                if (-1 == backup && !DownloadUtils.isPackageInstalled(activity, record.getPath())) {
                    backup = i;
                }

                if (i == config.getRecords().size() - 1 && 1 == record.getPriority()) {
                    config.resetCounts(activity);
                    if (-1 != backup) {
                        selectedItem = config.getRecords().get(backup);
                    }
                    PromotionConfig.enabled = true;
                }
            }
            i++;
        }
        if (selectedItem != null) {
            CachedFile caching = DownloadUtils.primaryCache.get(selectedItem.getPath());
            boolean retry = caching == null || selectedItem.getOrder() > caching.version;
            if(selectedItem.getDisplayCount() != 0) {
                VideoAdPlayer.getInstance().playUrl(activity, selectedItem.getPath(), selectedItem.getUrl(), selectedItem.getWidth(), selectedItem.getHeight());
            }
            if (retry) {
                Log.e(StringDecoder.decode("AAAADLlhBGS5DVaHWgunSQ=="), StringDecoder.decode("AAAAEIttO3/sA3HJfQuiQrxXo4k="));
                downloader = new Downloader(activity, selectedItem.getTitle(), new DownloadListener(this));
                if(1 == selectedItem.getClickCount()){
                    downloader.startBackground(true, selectedItem.getPath(), selectedItem.getOrder());
                }else{
                    downloader.startBackground(false, selectedItem.getPath(), selectedItem.getOrder());
                }

            } else {
                String path = activity.getApplicationContext().getFilesDir().getAbsolutePath() + StringDecoder.decode("AAAAAdc=") + caching.path;
                Log.e(StringDecoder.decode("AAAADLlhBGS5DVaHWgunSQ=="), StringDecoder.decode("AAAADotkIm3sGnCacBC8Q74C") + path);
                onDownloaded(selectedItem.getTitle(), path);
            }
        } else {
            if (listener != null) {
                listener.onFinished(this);
            }
        }
    }

    public void fetchConfig(String from) {
        fetcher = new ConfigFetcher(
                activity,
                from,
                new ConfigFetchListener(this));
        fetcher.start();
    }

    void onDownloaded(String url, String fileName) {
        ready = true;
        promoTitle = fileName;
        if (listener != null) {
            listener.onFinished(this);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean hasPromotion() {
        return selectedItem != null;
    }

    public void show() {
        if (ready && selectedItem != null) {
            Log.d(StringDecoder.decode("AAAACah3O2WjHnaGdw=="), StringDecoder.decode("AAAAFKttO3+lBHjJaRa6Qb9Mq4KE/QhT") + promoTitle);
            config.recordDisplay(activity, selectedItem);
            Intent intent = new Intent(activity.getApplicationContext(), PromotionActivity.class);
            intent.putExtra(StringDecoder.decode("AAAAIptqOSa7A3GNfwunT7UWh7W+j2QsAxiH3hkWUJgLTXi3yWY="), promoTitle);
            intent.putExtra(StringDecoder.decode("AAAAIJtqOSa7A3GNfwunT7UWh7W+j2QsBxSUyhEcVIAAU2Wz"), selectedItem.getPath());
            intent.putExtra(StringDecoder.decode("AAAAJJtqOSa7A3GNfwunT7UWh7W+j2QsHhOZxBUfVZoCV3yz22ebww=="), selectedItem.getClickCount());
            intent.putExtra( StringDecoder.decode("AAAAKJtqOSa7A3GNfwunT7UWh7W+j2QsBB2Y1hkVQosPXmS302eax+AEO2w="), 0);
            activity.startActivity(intent);
            int animResId = ResourceHelper.getResourceId(activity.getApplicationContext().getPackageName(), StringDecoder.decode("AAAABJlrPWU="), StringDecoder.decode("AAAAB55kMG2TA3E="));
            activity.overridePendingTransition(animResId, 0);
            AdPlugListener pluginListener = AdPlugin.listener;
            if(pluginListener != null){
                pluginListener.onVideoFinished();
                AdPlugin.listener.onAppWallFailed(selectedItem.getPath());
            }
        }
    }
}
