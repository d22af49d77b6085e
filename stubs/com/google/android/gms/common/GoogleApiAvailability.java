// Stand-in for Google Play services' availability check: this device has Play services.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    // ConnectionResult.SUCCESS (0)
    public int isGooglePlayServicesAvailable(Context context) {
        return 0;
    }
}
