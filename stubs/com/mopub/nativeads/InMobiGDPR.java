// Stand-in for the InMobi MoPub adapter's GDPR settings (an ad service): logs what it is given.
package com.mopub.nativeads;

import android.util.Log;

public class InMobiGDPR {
    public static final String TAG = "InMobiGDPR";

    public static void isGDPRApplicable(boolean applicable) {
        Log.i(TAG, "isGDPRApplicable " + applicable);
    }

    public static void grantConsent() {
        Log.i(TAG, "grantConsent");
    }

    public static void revokeConsent() {
        Log.i(TAG, "revokeConsent");
    }
}
