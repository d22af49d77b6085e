package com.calvonia.adplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest extends AdsTestBase {
    @Test
    public void nativeAdLoadsShowsAndHides() throws Exception {
        startSdk();
        AdPlugIn.initNativeAds("native-1", 300, 250, 1f);
        waitFor(() -> manager().nativeAdContainer != null && manager().nativeAdContainer.getChildCount() == 1);
        TextView title = manager().nativeAdContainer.findViewById(R.id.native_title);
        assertEquals("native-1", title.getText().toString());
        View nativeView = (View) manager().nativeAdContainer.getParent();
        assertEquals(View.GONE, nativeView.getVisibility());

        AdPlugIn.showNativeAd();
        idle();
        assertEquals(View.VISIBLE, nativeView.getVisibility());
        AdPlugIn.hideNativeAd();
        idle();
        assertEquals(View.GONE, nativeView.getVisibility());

        // within its time the ad stays for the next show; after it, a new ad is asked for
        AdPlugIn.showNativeAd();
        AdPlugIn.hideNativeAdAfter(60);
        idle();
        assertEquals(View.GONE, nativeView.getVisibility());
        assertTrue(manager().getAdVisibleFlag());
        manager().nativeHideTime -= 61000;
        AdPlugIn.showNativeAd();
        AdPlugIn.hideNativeAdAfter(60);
        idle();
        assertFalse(manager().getAdVisibleFlag());
        assertTrue(manager().refreshEnabled);
    }
}
