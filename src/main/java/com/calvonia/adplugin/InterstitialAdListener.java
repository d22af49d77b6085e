package com.calvonia.adplugin;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class InterstitialAdListener extends AdListener {
    final AdManager host;

    InterstitialAdListener(AdManager adManager) {
        host = adManager;
    }

    @Override
    public void onAdClosed() {
        Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAHJlhOWeuSnaHbQGnX6RRtoSLsQUSM3W07T8odLs="));
        host.interstitialLastShownTime = System.currentTimeMillis();
        host.googleRewardInterstitial = null;
        host.hideAd();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAIZlhOWeuSnaHbQGnX6RRtoSLsQUSM3W77jE/Mbkve0ST+Q=="));
        host.fetchFailedAd();
    }

    @Override
    public void onAdLeftApplication() {
        Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAHZlhOWeuSnaHbQGnX6RRtoSLsQUSM3W75DYvcK8+"));
    }

    @Override
    public void onAdLoaded() {
        Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAHJlhOWeuSnaHbQGnX6RRtoSLsQUSM3W77jE/dLs="));
        host.fetchSucceededAd();
    }

    @Override
    public void onAdOpened() {
        Log.d(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNLjoKN"), StringDecoder.decode("AAAAHJlhOWeuSnaHbQGnX6RRtoSLsQUSM3W48TU1dLs="));
        host.showAd();
    }
}
