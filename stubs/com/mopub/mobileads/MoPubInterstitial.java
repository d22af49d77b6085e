// Stand-in for the MoPub SDK's interstitial (an ad service): a load answers loaded or, for a no-fill unit, failed,
// on the main looper; show reports shown, then dismissed.
package com.mopub.mobileads;

import android.app.Activity;
import android.util.Log;

import com.mopub.common.MoPub;

public class MoPubInterstitial {
    private final String adUnitId;
    private InterstitialAdListener listener;
    private boolean loading;
    private boolean ready;

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (loading || ready) {
            return;
        }
        Log.i(MoPub.TAG, "interstitial load " + adUnitId);
        loading = true;
        MoPub.post(() -> {
            loading = false;
            if (MoPub.noFillAdUnits.contains(adUnitId)) {
                listener.onInterstitialFailed(this, MoPubErrorCode.NO_FILL);
            } else {
                ready = true;
                listener.onInterstitialLoaded(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    // This build's MoPub: whether a new load may start (none running, none loaded).
    public boolean isCanFetch() {
        return !loading && !ready;
    }

    public boolean show() {
        if (!ready) {
            return false;
        }
        ready = false;
        Log.i(MoPub.TAG, "interstitial show " + adUnitId);
        MoPub.post(() -> {
            listener.onInterstitialShown(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }
}
