package com.calvonia.adplugin;

import android.view.View;

class BannerHideTask implements Runnable {
    final AdManager host;

    BannerHideTask(AdManager adManager) {
        host = adManager;
    }

    @Override
    public void run() {
        if (host.loadingLayout != null) {
            host.loadingLayout.setVisibility(View.GONE);
        }
    }
}
