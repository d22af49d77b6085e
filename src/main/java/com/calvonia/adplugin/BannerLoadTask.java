package com.calvonia.adplugin;

import com.mopub.mobileads.MoPubView;

import java.util.Iterator;

class BannerLoadTask implements Runnable {
    final AdManager manager;
    BannerLoadTask(AdManager manager) {
        this.manager = manager;
    }
    @Override
    public void run() {
        for (Iterator it = manager.bannerViews.iterator(); it.hasNext();)
        {
            MoPubView banner = (MoPubView)it.next();
            banner.loadAd();
        }
    }
}
