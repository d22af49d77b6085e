package com.calvonia.adplugin;

import android.view.ViewGroup;

import com.mopub.mobileads.MoPubView;

// Destroys the banner views and takes them off the screen (AdManager.destroyBannerViews).
class DestroyBannersTask implements Runnable {
    final AdManager manager;

    DestroyBannersTask(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        for (MoPubView view : manager.bannerViews) {
            view.destroy();
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        manager.bannerViews.clear();
        manager.secondaryBannerViews.clear();
        manager.bannerLoadTime = 0;
    }
}
