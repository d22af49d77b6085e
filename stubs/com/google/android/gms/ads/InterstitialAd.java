// Stand-in for Google Mobile Ads' interstitial (an ad service), under the public names and the shrunk ones the code
// calls: a(String) setAdUnitId, a(AdListener) setAdListener, a(AdRequest) loadAd, c() isLoaded, d() isLoading,
// e() show. A load answers on the main looper (no fill for a unit in noFillAdUnits); show reports opened, then closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class InterstitialAd {
    public static final String TAG = "GoogleAds";
    public static final Set<String> noFillAdUnits = new HashSet<>();
    private String adUnitId;
    private AdListener listener;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void a(AdListener adListener) {
        setAdListener(adListener);
    }

    public void loadAd(AdRequest request) {
        if (loading) {
            return;
        }
        Log.i(TAG, "load " + adUnitId);
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (noFillAdUnits.contains(adUnitId)) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            } else {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public void a(AdRequest request) {
        loadAd(request);
    }

    public boolean c() {
        return loaded;
    }

    public boolean d() {
        return loading;
    }

    public void e() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i(TAG, "show " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }
}
