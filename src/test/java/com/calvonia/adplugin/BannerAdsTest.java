package com.calvonia.adplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class BannerAdsTest extends AdsTestBase {
    @Test
    public void bannersLoadShowHideAndReportToUnity() throws Exception {
        MoPub.noFillAdUnits.add("banner-nofill");
        AdPlugIn.setIsUseFireBaseAnalytics(true);
        AdPlugIn.firebaseReady = true;
        AdPlugIn.loadBanners(new String[]{"banner-1", "banner-nofill"});
        idle();
        sdkReady();
        waitFor(() -> unity().contains("BANNER_FAILED()"));
        assertTrue(unity().contains("SHOW_BANNER_AD()"));
        assertTrue(manager().isBannerReady());
        assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density), manager().getBannerHeight());

        MoPubView banner = manager().bannerViews.get(0);
        banner.performClick();
        assertEquals(Arrays.asList("user property " + StringDecoder.decode("AAAACpVxC3urDWWHRlM=") + "=1",
                "user property " + StringDecoder.decode("AAAACpVxC3urDXyHRlM=") + "=1"), logs(FirebaseAnalytics.TAG));
        manager().hideBannerViews();
        idle();
        assertEquals(View.GONE, banner.getVisibility());
        manager().resumeAds();
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        manager().destroyBannerViews();
        idle();
        assertEquals(null, banner.getParent());
        assertTrue(manager().bannerViews.isEmpty());
    }

    @Test
    public void amazonBidKeywordsGoWithTheBannerLoadAndARenewedBidFollows() throws Exception {
        AdPlugIn.loadBannerViews(new String[]{"banner-2"}, 0, 1);
        AdPlugIn.initAmazonAds("amazon-app", "slot-1");
        idle();
        assertEquals(1, manager().loadingIndex);
        String keywords = "amzn_b:slot-1,amznslots:m320x50";
        assertEquals(keywords, manager().bannerViews.get(0).getKeywords());

        manager().refreshBanners();
        waitFor(() -> unity().contains("SHOW_BANNER_AD()"));
        assertTrue(logs(MoPub.TAG).contains("banner load banner-2 keywords=" + keywords));
        // the banner's result clears the keywords and asks for a new bid, which brings them back
        assertEquals(1, manager().loadingIndex);
        assertEquals(keywords, manager().bannerViews.get(0).getKeywords());
        assertEquals(2, logs("AmazonAds").stream().filter(msg -> msg.startsWith("bid request")).count());
    }
}
