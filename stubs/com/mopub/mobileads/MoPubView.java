// Stand-in for the MoPub SDK's banner view (an ad service): a load answers loaded (320x50) or, for a no-fill unit,
// failed, on the main looper.
package com.mopub.mobileads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.mopub.common.MoPub;

public class MoPubView extends FrameLayout {
    private String adUnitId;
    private String keywords;
    private BannerAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }

    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.i(MoPub.TAG, "banner load " + adUnitId + " keywords=" + keywords);
        MoPub.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (MoPub.noFillAdUnits.contains(adUnitId)) {
                listener.onBannerFailed(this, MoPubErrorCode.NO_FILL);
            } else {
                loaded = true;
                listener.onBannerLoaded(this);
            }
        });
    }

    public int getAdWidth() {
        return loaded ? 320 : 0;
    }

    public int getAdHeight() {
        return loaded ? 50 : 0;
    }

    @Override
    public boolean performClick() {
        if (listener != null) {
            listener.onBannerClicked(this);
        }
        return super.performClick();
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
