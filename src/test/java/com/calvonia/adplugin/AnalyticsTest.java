package com.calvonia.adplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.appevents.AppEventsLogger;
import com.gameanalytics.sdk.GameAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sun.net.httpserver.HttpServer;
import com.thinking.analyselibrary.ThinkingAnalyticsSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import replacement.MetajoyCountryServer;
import replacement.PublicServers;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest extends GameTestBase {
    private static final long DAY = 86400;

    @Before
    public void setUp() {
        AdPlugIn.setIsUseFireBaseAnalytics(true);
        AdPlugIn.setIsUseTGAAnalytics(true);
        AdPlugIn.setIsUseFacebook(false);
        AdPlugIn.setTGAAppID("main", "roi");
        AdPlugIn.firebaseReady = AdPlugIn.facebookReady = AdPlugIn.debugMode = false;
        AdPlugIn.autoLoginEnabled = true;
        AdPlugIn.lastShowTime = AdPlugIn.serverTimeSeconds = AdPlugIn.firstTimeSec = 0;
        AdPlugIn.adCount = 0;
        AdPlugIn.countryOverride = "";
        AdPlugIn.pendingState = AdPlugIn.adSourceIndex = -1;
        AdPlugIn.pendingEvents.clear();
        AdPlugIn.pendingEvents2.clear();
        AdPlugIn.deferredEventQueue.clear();
    }

    @Test
    public void eventsGoOutWithTheirSwitchOnAndQueuedOnesOnceTheirSdkIsReady() throws Exception {
        AdPlugIn.facebookLogEvent("_off");
        AdPlugIn.firebaseEvent("mt_early");
        AdPlugIn.TGAAdEvent("tga_early");
        assertTrue(logs(FirebaseAnalytics.TAG).isEmpty());
        assertTrue(logs(ThinkingAnalyticsSDK.TAG).isEmpty());

        AdPlugIn.startPendingEvents(5);
        AdPlugIn.firebaseReady = true;
        AdPlugIn.fetchAdvertisingId();
        AdPlugIn.serverTimeSeconds = System.currentTimeMillis() / 1000;
        waitFor(() -> logs(FirebaseAnalytics.TAG).contains("event mt_early")
                && logs(ThinkingAnalyticsSDK.TAG).contains("main track tga_early {}"));
        AdPlugIn.firebaseEvent("mt_now");
        assertEquals(List.of("event mt_early", "event mt_now"), logs(FirebaseAnalytics.TAG));

        String id = AdPlugIn.getAdvertisInfo().getId().toUpperCase();
        assertEquals(id, AdPlugIn.getFirebaseRankID());
        assertTrue(logs(ThinkingAnalyticsSDK.TAG).contains("main user_setOnce {\"idfa\":\"" + id + "\"}"));
        assertTrue(logs(ThinkingAnalyticsSDK.TAG).contains("roi user_setOnce {\"idfaClient\":\"" + id + "\"}"));
        waitFor(() -> AdPlugIn.facebookReady);
        assertTrue(logs(AppEventsLogger.TAG).isEmpty());
    }

    @Test
    public void dayCountersStartAgainOnANewDayAndGatesCloseOutsideTheirWindow() {
        AdPlugIn.activity.getSharedPreferences("userinfo_local", Context.MODE_PRIVATE).edit().clear().commit();
        AdPlugIn.lastShowTime = 20000 * DAY + DAY / 2;
        AdPlugIn.firstTimeSec = AdPlugIn.lastShowTime - DAY;
        AdPlugIn.addDayShowInterCount();
        assertEquals(2, AdPlugIn.addDayShowInterCount());
        AdPlugIn.setDaySendInterCount(1);
        assertEquals(1, AdPlugIn.addInterstitialImpressionCount());
        AdPlugIn.setTGAEventSentValidDay1(2);
        AdPlugIn.setFacebookEventSentValidDay(1);
        assertTrue(AdPlugIn.isTGAEventSentValidDay1());
        assertFalse(AdPlugIn.isFacebookEventSentValidDay());

        AdPlugIn.lastShowTime += DAY;
        assertEquals(0, AdPlugIn.getDayShowInterCount());
        assertEquals(0, AdPlugIn.getDaySendInterCount());
        assertEquals(1, AdPlugIn.addDayShowInterCount());
        assertEquals(2, AdPlugIn.addInterstitialImpressionCount());
        assertFalse(AdPlugIn.isTGAEventSentValidDay1());
        assertTrue(AdPlugIn.isTGAEventSentValidDay());
    }

    @Test
    public void clockTakesTheTimeServersDateAndKeepsTheFirstUse() throws Exception {
        Instant serverNow = Instant.parse("2031-03-04T05:06:07Z");
        try (PublicServers servers = new PublicServers(Clock.fixed(serverNow, ZoneOffset.UTC), Collections.emptyMap()).start()) {
            AdPlugIn.activity.getSharedPreferences("userinfo_local", Context.MODE_PRIVATE).edit().clear().commit();
            AdPlugIn.startNetTime();
            waitFor(() -> AdPlugIn.firstTimeSec != 0);
            stopThreads(ServerTimeFetcher.class);
            assertEquals(serverNow.getEpochSecond(), AdPlugIn.firstTimeSec);
            long now = AdPlugIn.getRealNetUTCTimeSec();
            assertTrue(now >= serverNow.getEpochSecond() && now < serverNow.getEpochSecond() + 5);
            assertEquals(serverNow.getEpochSecond(), AdPlugIn.activity
                    .getSharedPreferences("userinfo_local", Context.MODE_PRIVATE).getLong("firsttime", 0));
            assertTrue(logs(ThinkingAnalyticsSDK.TAG).stream().anyMatch(
                    msg -> msg.startsWith("roi user_setOnce") && msg.contains("\"firsttime\":\"2031-03-04\"")));
            assertEquals("www.time.gov.bd/", servers.requests.get(0));

            AdPlugIn.serverTimeSeconds = 0;
            AdPlugIn.requestServerTime();
            waitFor(() -> AdPlugIn.serverTimeSeconds != 0);
            assertEquals(serverNow.getEpochSecond(), AdPlugIn.serverTimeSeconds);
        }
    }

    // ServerTimeFetcher and AnalyticsReportThread run on for long; a test ends them so they leave the next tests alone.
    @SuppressWarnings({"deprecation", "removal"})
    private static void stopThreads(Class<? extends Thread> kind) {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (kind.isInstance(thread)) {
                thread.stop();
            }
        }
    }

    @Test
    public void countryLookupFallsThroughToAnAnsweringServerAndTheGroupIsStoredForIt() throws Exception {
        SharedPreferences abPrefs = AdPlugIn.activity.getSharedPreferences("fire_test", Context.MODE_PRIVATE);
        abPrefs.edit().clear().commit();
        AdPlugIn.firebaseTestValues = AdPlugIn.firebaseTestGroups = "";
        AdPlugIn.firebaseReady = true;
        try (PublicServers servers = new PublicServers(Clock.systemUTC(), Collections.singletonMap("127.0.0.1", "JP")).start()) {
            AdPlugIn.fetchNetCountry();
            waitFor(() -> AdPlugIn.pendingState != -1);
            assertEquals(1, AdPlugIn.pendingState);
            assertEquals("JP", AdPlugIn.getNetCountry());
            assertEquals(1, AdPlugIn.adSourceIndex);
            assertEquals(List.of("ip-api.com/json"), servers.requests);
            assertTrue(AdPlugIn.isGaldeliaEventSentCountry());
        }
        AdPlugIn.setFirebaseTestLocalString("abtest1#ab_group#B#JP,KR#A#OTHER");
        waitFor(() -> logs(FirebaseAnalytics.TAG).contains("user property ab_group=B"));
        assertEquals("B", abPrefs.getString("group", ""));
        assertEquals("abtest1", abPrefs.getString("configdata", ""));
    }

    @Test
    public void thePlugInsOwnCountryAddressIsAskedFirst() throws Exception {
        SSLSocketFactory defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        SSLContext ssl = MetajoyTls.context();
        try (MetajoyCountryServer server = new MetajoyCountryServer(ssl, Collections.singletonMap("127.0.0.1", "KR")).start()) {
            HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
            AdPlugIn.fetchNetCountry();
            waitFor(() -> AdPlugIn.pendingState != -1);
            assertEquals("KR", AdPlugIn.getNetCountry());
            assertEquals(0, AdPlugIn.adSourceIndex);
            assertEquals(List.of("/metajoycountry"), server.requests);
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory);
        }
    }

    @Test
    public void withoutAnAnswerTheCountryLookupEndsAndTheGroupFollowsTheDeviceCountry() throws Exception {
        SharedPreferences abPrefs = AdPlugIn.activity.getSharedPreferences("fire_test", Context.MODE_PRIVATE);
        abPrefs.edit().clear().commit();
        AdPlugIn.firebaseTestValues = AdPlugIn.firebaseTestGroups = "";
        try (PublicServers servers = new PublicServers(Clock.systemUTC(), Collections.emptyMap()).start()) {
            AdPlugIn.fetchNetCountry();
            waitFor(() -> AdPlugIn.pendingState != -1);
            assertEquals(0, AdPlugIn.pendingState);
            assertEquals("", AdPlugIn.getNetCountry());
            assertEquals(List.of("ip-api.com/json", "ipinfo.io/json"), servers.requests);
        }
        AdPlugIn.setFirebaseTestLocalString("abtest2#ab_group#B#JP,KR#A#OTHER");
        waitFor(() -> "A".equals(abPrefs.getString("group", "")));
    }

    @Test
    public void waitingEventsAreReportedByTheRetryOnceTheirSdkIsReady() throws Exception {
        AdPlugIn.setIsUseFacebook(true);
        AdPlugIn.sessionCount = 0;
        AdPlugIn.facebookLogEvent("_ev1_2");
        AdPlugIn.reportWaitingEvents(1);
        Thread.sleep(500);
        assertTrue(logs(AppEventsLogger.TAG).isEmpty());
        AdPlugIn.facebookReady = true;
        waitFor(() -> logs(AppEventsLogger.TAG).contains("event _ev1_2"));
        assertTrue(AdPlugIn.deferredEventQueue.isEmpty());
    }

    @Test
    public void downloadKeepsTheTextAndAPingReachesItsServer() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            byte[] body = "{\"notice\":\"Grüße\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            AdPlugIn.cachedFirebaseData = "";
            AdPlugIn.downloadFirebaseData(base + "/notice.json");
            AdPlugIn.pingUrl(base + "/ping?id=1");
            waitFor(() -> asked.contains("/ping?id=1") && !AdPlugIn.getFirebaseData().isEmpty());
            assertEquals("{\"notice\":\"Grüße\"}", AdPlugIn.getFirebaseData());
            assertFalse(AdPlugIn.firebaseRefreshNeeded);
        } finally {
            server.stop(0);
        }
        AdPlugIn.downloadFirebaseData(base + "/notice.json");
        waitFor(() -> AdPlugIn.firebaseRefreshNeeded);
    }

    @Test
    public void gameAnalyticsTakesTheTrackersEventsOnceInitialized() {
        AdPlugIn.setIsUseGameAnalytics(true);
        GameAnalyticsTracker tracker = GameAnalyticsTracker.getInstance();
        tracker.setGameKeys("game-key", "secret-key");
        tracker.setBuild("1.0");
        tracker.initialize(AdPlugIn.activity);
        tracker.logDesignEventPair("color", "palette", "red");
        tracker.failProgression("level1", "timeout");
        AdPlugIn.setIsGameAnalyticsSeesionNoEnd(true);
        assertEquals(List.of("initialized game-key build 1.0",
                "design color:palette:red 1.0", "progression Fail level1", "manual session handling true"),
                logs(GameAnalytics.TAG));
    }

    @Test
    public void sessionReportSendsThePlayTimeMilestones() throws Exception {
        AdPlugIn.activity.getSharedPreferences("userinfo_local", Context.MODE_PRIVATE).edit().putInt("playticks", 119).commit();
        AdPlugIn.setDayCount("playticks", 4);
        AdPlugIn.setFirebaseEventSentValidDay(0);
        AdPlugIn.setTGAEventSentValidDay(0);
        AdPlugIn.setTGAEventSentValidDay2(0);
        AdPlugIn.autoLoginEnabled = false;
        AdPlugIn.firebaseReady = true;
        AdPlugIn.startSessionReport();
        try {
            waitFor(() -> logs(FirebaseAnalytics.TAG).size() == 2, 40);
            assertEquals(List.of("event mt_s2_5_17", "event mt_sa60_18"), logs(FirebaseAnalytics.TAG));
            assertEquals(List.of("main track tga_s2_5_17 {}", "main track tga_sa60_18 {}"), logs(ThinkingAnalyticsSDK.TAG));
        } finally {
            stopThreads(AnalyticsReportThread.class);
        }
    }
}
