// Stand-in for the MoPub SDK's entry class (an ad service): only the members the project calls.
package com.mopub.common;

import android.app.Activity;

public class MoPub {
    public static void onBackPressed(Activity activity) {
    }
}
