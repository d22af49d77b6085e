package com.calvonia.adplugin;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mopub.mobileads.MoPubInterstitial;

import java.util.Map;

class AdRefreshThread extends Thread
{
    final AdManager manager;

    AdRefreshThread(final AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        super.run();
        while (true) {
            try {
                this.manager.bannerRetryCount = 0;
                if (AdPlugIn.isNetworkConnected() != 0 && this.manager.paused) {
                    for (final Map.Entry entry : this.manager.interstitialsByUnitId.entrySet()) {
                        if (this.manager.isInterstitialFetchable((MoPubInterstitial) entry.getValue())) {
                            this.manager.activity.runOnUiThread(new InterstitialLoadTask(this, entry));
                        }
                    }
                    if (this.manager.keywordInterstitialAd != null) {
                        if (!this.manager.keywordInterstitialAd.c() && !this.manager.keywordInterstitialAd.d()) {
                            this.manager.keywordInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    } else if (this.manager.interstitialKeyword != null && !this.manager.interstitialKeyword.isEmpty()) {
                        this.manager.keywordInterstitialAd = new InterstitialAd(this.manager.activity);
                        this.manager.keywordInterstitialAd.setAdUnitId(this.manager.interstitialKeyword);
                        this.manager.keywordInterstitialAd.setAdListener(new SecondaryInterstitialListener(this));
                        this.manager.keywordInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                }
                if (0L < this.manager.loadingShownTime && System.currentTimeMillis() - this.manager.loadingShownTime > this.manager.bannerRetryDelayMs) {
                    this.manager.hideLoadingView();
                }
                Thread.sleep(5000L);
            } catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
            }
        }
    }
}
