// Stand-in for the MoPub SDK's native view helper (an ad service): the ad's own renderer builds and fills the view.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdapterHelper {
    private final Context context;

    public AdapterHelper(Context context, int start, int interval) {
        this.context = context;
    }

    public View getAdView(View convertView, ViewGroup parent, NativeAd nativeAd, ViewBinder viewBinder) {
        View view = convertView != null ? convertView : nativeAd.createAdView(context, parent);
        nativeAd.renderAdView(view);
        return view;
    }
}
