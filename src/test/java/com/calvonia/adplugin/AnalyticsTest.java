package com.calvonia.adplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gameanalytics.sdk.GameAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sun.net.httpserver.HttpServer;
import com.thinking.analyselibrary.ThinkingAnalyticsSDK;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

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
        AdPlugIn.countryOverride = "";
        AdPlugIn.pendingState = AdPlugIn.adSourceIndex = -1;
        AdPlugIn.pendingEvents.clear();
        AdPlugIn.pendingEvents2.clear();
        AdPlugIn.deferredEventQueue.clear();
    }

    @Test
    public void eventsGoOutWithTheirSwitchOnAndWaitInTheirQueueUntilTheirSdkIsReady() {
        AdPlugIn.facebookLogEvent("off");
        AdPlugIn.firebaseEvent("early");
        AdPlugIn.TGAAdEvent("early");
        assertTrue(AdPlugIn.deferredEventQueue.isEmpty());
        assertEquals(1, AdPlugIn.pendingEvents.size());
        assertEquals(1, AdPlugIn.pendingEvents2.size());

        AdPlugIn.firebaseReady = true;
        AdPlugIn.autoLoginEnabled = false;
        AdPlugIn.firebaseEvent("now");
        AdPlugIn.TGAAdEvent("now");
        assertEquals(List.of("event now"), logs(FirebaseAnalytics.TAG));
        assertEquals(List.of("main track now {}"), logs(ThinkingAnalyticsSDK.TAG));
    }

    @Test
    public void theAdvertisingIdIsKeptAndSetOnceOnThinkingData() throws Exception {
        AdPlugIn.fetchAdvertisingId();
        waitFor(() -> !logs(ThinkingAnalyticsSDK.TAG).isEmpty());
        String id = AdPlugIn.getAdvertisInfo().getId().toUpperCase();
        assertEquals(id, AdPlugIn.getFirebaseRankID());
        assertEquals("main user_setOnce " + new JSONObject().put(StringDecoder.decode("AAAABJFhMmk="), id),
                logs(ThinkingAnalyticsSDK.TAG).get(0));
    }

    @Test
    public void dayCountersStartAgainOnANewDayAndGatesCloseOutsideTheirWindow() {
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

    // The addresses of the country lookup are hidden, so it ends without a country; the group follows the device's.
    @Test
    public void withoutACountryTheGroupFollowsTheDeviceCountry() throws Exception {
        AdPlugIn.firebaseTestValues = AdPlugIn.firebaseTestGroups = "";
        AdPlugIn.firebaseReady = true;
        AdPlugIn.fetchNetCountry();
        waitFor(() -> AdPlugIn.pendingState != -1);
        assertEquals(0, AdPlugIn.pendingState);
        assertEquals("", AdPlugIn.getNetCountry());
        String separator = StringDecoder.decode("AAAAAds=");
        AdPlugIn.setFirebaseTestLocalString(String.join(separator, "test2", "group", "B", "JP", "A", "US"));
        waitFor(() -> logs(FirebaseAnalytics.TAG).contains("user property group=A"));
        assertEquals("A", AdPlugIn.getFirebaseTestGroup());
    }

    @Test
    public void aPingReachesItsServer() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            AdPlugIn.pingUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/ping?id=1");
            waitFor(() -> asked.contains("/ping?id=1"));
        } finally {
            server.stop(0);
        }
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
        String separator = StringDecoder.decode("AAAAAcI=");
        assertEquals(List.of("initialized game-key build 1.0",
                "design color" + separator + "palette" + separator + "red 1.0", "progression Fail level1",
                "manual session handling true"), logs(GameAnalytics.TAG));
    }

    @Test
    public void sessionReportSendsThePlayTimeMilestones() throws Exception {
        for (int tick = 0; tick < 4; tick++) {
            AdPlugIn.getSecondsPast();
        }
        AdPlugIn.autoLoginEnabled = false;
        AdPlugIn.firebaseReady = true;
        AdPlugIn.startSessionReport();
        try {
            String name = StringDecoder.decode("AAAACKd2Zlf5NS7e");
            waitFor(() -> !logs(FirebaseAnalytics.TAG).isEmpty(), 40);
            assertEquals(List.of("event " + StringDecoder.decode("AAAAApVx") + name), logs(FirebaseAnalytics.TAG));
            assertEquals(List.of("main track " + StringDecoder.decode("AAAAA4xiNQ==") + name + " {}"),
                    logs(ThinkingAnalyticsSDK.TAG));
        } finally {
            stopThreads(AnalyticsReportThread.class);
        }
    }

    // AnalyticsReportThread runs on for long; the test ends it so it leaves the next tests alone.
    @SuppressWarnings({"deprecation", "removal"})
    private static void stopThreads(Class<? extends Thread> kind) {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (kind.isInstance(thread)) {
                thread.stop();
            }
        }
    }
}
