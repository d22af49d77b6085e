// Stand-in for Google Mobile Ads' entry class (an ad service); a(Context, String) is the shrunk name of initialize.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void a(Context context, String applicationId) {
        Log.i(InterstitialAd.TAG, "initialize " + applicationId);
    }
}
