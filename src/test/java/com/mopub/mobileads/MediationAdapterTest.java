package com.mopub.mobileads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediationAdapterTest {
    private final List<String> events = new ArrayList<>();
    private View banner;
    private final CustomEventBanner.CustomEventBannerListener listener = new CustomEventBanner.CustomEventBannerListener() {
        public void onBannerLoaded(View view) { banner = view; events.add("loaded"); }
        public void onBannerFailed(MoPubErrorCode errorCode) { events.add("failed " + errorCode); }
        public void onBannerClicked() { events.add("clicked"); }
    };

    /** What MoPub does with a custom event named on its dashboard: create it by class name. */
    private static Object create(String className) throws Exception {
        return Class.forName("com.mopub.mobileads." + className).getDeclaredConstructor().newInstance();
    }

    @Test
    public void tiktokAdapterLoadsAPangleBannerOrReportsNoFill() throws Exception {
        CustomEventBanner adapter = (CustomEventBanner) create("TiktokAudienceAdBannerAdapter");
        Map<String, String> server = new HashMap<>();
        server.put("appID", "5001");
        server.put("slotID", "945001");
        adapter.loadBanner(RuntimeEnvironment.getApplication(), listener, new HashMap<>(), server);
        banner.performClick();

        server.remove("slotID");
        adapter.loadBanner(RuntimeEnvironment.getApplication(), listener, new HashMap<>(), server);
        assertEquals(Arrays.asList("loaded", "clicked", "failed NO_FILL"), events);
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        assertEquals((int) (50 * density), banner.getLayoutParams().height);
    }

    @Test
    public void appLovinAliasesStandForTheirAdapters() throws Exception {
        assertTrue(create("AppLovinBannerAdapter") instanceof AppLovinBanner);
        assertTrue(create("AppLovinCustomEventRewardedVideo") instanceof AppLovinRewardedVideo);
        assertTrue(create("AppLovinNativeAdapter") instanceof AppLovinCustomEventNative);
    }
}
