package com.calvonia.adplugin;

import android.view.View;

import com.mopub.mobileads.MoPubView;

// Shows every banner view (AdManager.resumeAds).
class BannerShowRunnable implements Runnable {
    final AdManager manager;

    BannerShowRunnable(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.bannerViews != null) {
            for (MoPubView view : manager.bannerViews) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
