package com.calvonia.adplugin;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class SecondaryInterstitialListener extends AdListener
{
     final AdRefreshThread owner;
    
    SecondaryInterstitialListener(final AdRefreshThread owner) {
        this.owner = owner;
    }
    
    @Override
    public void onAdClosed() {
        Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAHJlhOWeuSnaHbQGnX6RRtoSLsQUSM3W07T8odLs="));
        this.owner.manager.loadingStartTime = System.currentTimeMillis();
        this.owner.manager.interstitialLastShownTime = System.currentTimeMillis();
        this.owner.manager.keywordInterstitialAd = null;
        this.owner.manager.hideAd();
    }
    
    @Override
    public void onAdFailedToLoad(final int n) {
        Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAIZlhOWeuSnaHbQGnX6RRtoSLsQUSM3W77jE/Mbkve0ST+Q=="));
        this.owner.manager.fetchFailedAd();
    }
    
    @Override
    public void onAdLeftApplication() {
        Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAHZlhOWeuSnaHbQGnX6RRtoSLsQUSM3W75DYvcK8+"));
    }
    
    @Override
    public void onAdLoaded() {
        Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAHJlhOWeuSnaHbQGnX6RRtoSLsQUSM3W77jE/dLs="));
        this.owner.manager.fetchSucceededAd();
    }
    
    @Override
    public void onAdOpened() {
        Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAHJlhOWeuSnaHbQGnX6RRtoSLsQUSM3W48TU1dLs="));
        this.owner.manager.bannerRetryDelayMs = 30000L;
        this.owner.manager.showAd();
    }
}
