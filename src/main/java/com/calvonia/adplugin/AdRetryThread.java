package com.calvonia.adplugin;

import java.util.Iterator;
import java.util.Map;

class AdRetryThread extends Thread {
    final AdManager manager;

    AdRetryThread(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        super.run();
        while (true) {
            try {
                if (AdPlugIn.isNetworkConnected() != 0 && manager.paused) {
                    Iterator iterator = manager.rewardedUnitIds.entrySet().iterator();
                    manager.interstitialRetryCount = 0;
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry)iterator.next();
                        if (manager.isRewardedFetchable((String)entry.getValue())) {
                            String unit = (String)entry.getValue();
                            manager.activity.runOnUiThread(new AdLoadTask(this, unit));
                            ++manager.interstitialRetryCount;
                        }
                    }
                }
                if (0 < manager.loadingShownTime && System.currentTimeMillis() - manager.loadingShownTime > manager.bannerRetryDelayMs) {
                    manager.hideLoadingView();
                }
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
