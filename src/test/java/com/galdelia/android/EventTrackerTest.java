package com.galdelia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calvonia.adplugin.AdData;
import com.calvonia.adplugin.AdPlugIn;
import com.calvonia.adplugin.R;
import com.galdelia.server.GaldeliaServer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import paint.color.by.number.pixel.art.puzzle.UnityPlayerActivity;

// The galdelia jobs, from the AdPlugIn calls the game makes to what the tracker's replacement server received.
@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {
    private static GaldeliaServer server;
    private UnityPlayerActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new GaldeliaServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        server = null;
    }

    @Before
    public void start() throws Exception {
        for (String name : new String[]{"requestInFlight", "ready", "adInfoLoaded", "referrerFetched", "referrerDone"}) {
            Field field = EventTracker.class.getDeclaredField(name);
            field.setAccessible(true);
            ((AtomicBoolean) field.get(null)).set(false);
        }
        Field instance = EventTracker.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AdPlugIn.galdeliaTracker = null;
        server.sessions.clear();
        server.events.clear();
        server.purchases.clear();
        server.attributions.clear();
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        AdPlugIn.setMainActivity(activity);
        AdPlugIn.setIsUseGaldelia(true);
    }

    @After
    public void restore() {
        ShadowLooper.idleMainLooper();
        AdPlugIn.setIsUseGaldelia(false);
        AdPlugIn.galdeliaTracker = null;
        AdPlugIn.facebookEnabled = false;
        AdPlugIn.setIsUseFireBaseAnalytics(false);
        AdPlugIn.setIsUseTGAAnalytics(false);
        AdPlugIn.firebaseReady = false;
        AdPlugIn.autoLoginEnabled = true;
        AdPlugIn.unitysubscribemap.clear();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 25000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("the server did not get it");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void sessionOnStart() throws Exception {
        AdPlugIn.initGaldeliaSDK();
        assertTrue(AdPlugIn.getIsGaldeliaInitSuccess());
        await(() -> server.sessions.size() == 1);
        Map<String, String> session = server.sessions.get(0);
        assertEquals(activity.getString(R.string.galdelia_api_key), session.get("api_key"));
        assertEquals(activity.getPackageName(), session.get("package_name"));
        assertEquals(36, session.get("advertising_id").length());
        assertEquals("utm_source=google-play&utm_medium=organic", session.get("play_referrer"));
    }

    @Test
    public void eventBeforeSessionIsSentOnceTheSessionIsUp() throws Exception {
        AdPlugIn.initGaldeliaSDK();
        AdPlugIn.galdeliaEvent("_ev1_2");
        await(() -> server.events.size() == 1);
        assertEquals(1, server.sessions.size());
        assertEquals("_ev1_2", server.events.get(0).get("event"));
        assertTrue(Long.parseLong(server.events.get(0).get("sent_at")) >= Long.parseLong(server.sessions.get(0).get("sent_at")));
    }

    @Test
    public void eventsWithAndWithoutValue() throws Exception {
        AdPlugIn.initGaldeliaSDK();
        await(() -> server.sessions.size() == 1);
        AdPlugIn.galdeliaEvent("_eva1_4");
        AdPlugIn.galdeliaEventWithValue("_dadc_2", 3);
        await(() -> server.events.size() == 2);
        Map<String, String> plain = server.events.get(0).get("event").equals("_eva1_4") ? server.events.get(0) : server.events.get(1);
        Map<String, String> valued = plain == server.events.get(0) ? server.events.get(1) : server.events.get(0);
        assertEquals(null, plain.get("value"));
        assertEquals("_dadc_2", valued.get("event"));
        assertEquals("3", valued.get("value"));
        assertEquals(server.sessions.get(0).get("session_id"), valued.get("session_id"));
    }

    @Test
    public void purchaseWithReceipt() throws Exception {
        AdPlugIn.initGaldeliaSDK();
        await(() -> server.sessions.size() == 1);
        AdPlugIn.galdeliaPurchaseEvent("pbn.gems_100", "EUR", 2, 1.99, "{\"orderId\":\"GPA.1\",\"a\":\"b&c=d\"}", "c2ln+bmF/0=");
        await(() -> server.purchases.size() == 1);
        Map<String, String> purchase = server.purchases.get(0);
        assertEquals("pbn.gems_100", purchase.get("product_id"));
        assertEquals("EUR", purchase.get("currency"));
        assertEquals("2", purchase.get("quantity"));
        assertEquals("1.99", purchase.get("price"));
        assertEquals("{\"orderId\":\"GPA.1\",\"a\":\"b&c=d\"}", purchase.get("receipt"));
        assertEquals("c2ln+bmF/0=", purchase.get("signature"));
        assertEquals("", purchase.get("event"));
    }

    @Test
    public void purchaseBeforeSessionArrivesEncodedOnce() throws Exception {
        AdPlugIn.initGaldeliaSDK();
        AdPlugIn.galdeliaPurchaseEvent("pbn.gems_100", "USD", 1, 0.99, "{\"orderId\":\"GPA.2\"}", "c2ln+bmF/0=");
        await(() -> server.purchases.size() == 1);
        assertEquals("{\"orderId\":\"GPA.2\"}", server.purchases.get(0).get("receipt"));
        assertEquals("c2ln+bmF/0=", server.purchases.get(0).get("signature"));
    }

    @Test
    public void callsBeforeTheTrackerWaitInThePlugInsQueueAndAreReplayed() throws Exception {
        AdPlugIn.galdeliaEventQueue.clear();
        AdPlugIn.galdeliaEvent("_early");
        AdPlugIn.galdeliaPurchaseEvent("pbn.gems_100", "USD", 1, 0.99, "{\"orderId\":\"GPA.9\"}", "c2ln");
        assertEquals(2, AdPlugIn.galdeliaEventQueue.size());
        AdPlugIn.initGaldeliaSDK();
        AdPlugIn.startPendingEvents(5);
        await(() -> server.events.size() == 1 && server.purchases.size() == 1);
        assertEquals("_early", server.events.get(0).get("event"));
        assertEquals("{\"orderId\":\"GPA.9\"}", server.purchases.get(0).get("receipt"));
        assertTrue(AdPlugIn.galdeliaEventQueue.isEmpty());
    }

    @Test
    public void purchaseInUnknownCurrencyIsRefused() throws Exception {
        AdPlugIn.initGaldeliaSDK();
        await(() -> server.sessions.size() == 1);
        AdPlugIn.galdeliaPurchaseEvent("pbn.gems_100", "XBT", 1, 0.99, "{}", "sig");
        AdPlugIn.galdeliaPurchaseEvent("pbn.gems_100", "JPY", 0, 120.0, "{}", "sig");
        AdPlugIn.galdeliaEvent("_purchase_gems_100");
        await(() -> server.events.size() == 1);
        assertEquals(2, logs("Galdelia").stream().filter(m -> m.startsWith("Purchase dropped")).count());
        assertEquals(0, server.purchases.size());
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private void attributionSetUp(String referrer) {
        if (referrer != null) {
            activity.getSharedPreferences("install_referrer", 0).edit().putString("referrer", referrer).commit();
        }
        AdPlugIn.setIsUseFireBaseAnalytics(true);
        AdPlugIn.firebaseReady = true;
        AdPlugIn.setIsUseTGAAnalytics(true);
        AdPlugIn.setTGAAppID("main", "roi");
        AdPlugIn.autoLoginEnabled = false;
        AdPlugIn.subscribeUnityEvent(AdData.OPEN_URL.getIndex(), "Game", "OnDeepLink");
        AdPlugIn.initGaldeliaSDK();
    }

    @Test
    public void attributedFirstLaunchReportsItsSourceAndHandsOnTheDeepLink() throws Exception {
        String referrer = "utm_source=facebook&utm_campaign=spring_sale&deep_link=pbn%3A%2F%2Fpicture%2F42";
        attributionSetUp(referrer);
        await(() -> logs(AdPlugIn.TAG).contains("galdelia deeplink pbn://picture/42"));
        Map<String, String> query = server.attributions.get(0);
        assertEquals(activity.getString(R.string.galdelia_api_key), query.get("api_key"));
        String id = query.get("advertising_id");
        assertEquals("event UserSource {adnetwork=facebook, advertiseid=" + id + ", campaignidclient=spring_sale, source="
                + referrer + "}", logs("FirebaseAnalytics").get(0));
        String properties = "{\"idfa\":\"" + id + "\",\"campaignidclient\":\"spring_sale\",\"adnetwork\":\"facebook\",\"source\":\""
                + referrer + "\"}";
        assertEquals(List.of("main track UserSource " + properties, "roi user_setOnce " + properties), logs("ThinkingAnalyticsSDK"));
        assertTrue(logs("UnityPlayer").contains("UnitySendMessage Game.OnDeepLink(pbn://picture/42)"));
    }

    @Test
    public void organicInstallReportsNoSource() throws Exception {
        attributionSetUp(null);
        await(() -> server.attributions.size() == 1);
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertTrue(logs("FirebaseAnalytics").isEmpty());
        assertTrue(logs("UnityPlayer").isEmpty());
    }
}
