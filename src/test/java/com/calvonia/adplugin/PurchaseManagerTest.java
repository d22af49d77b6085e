package com.calvonia.adplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.android.vending.billing.InAppBillingService;
import com.facebook.appevents.AppEventsLogger;
import com.gameanalytics.sdk.GameAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.metajoy.PurchaseServer;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.List;
import java.util.stream.Collectors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

// The game's purchase calls through PurchaseManager, the billing helper and the Play stand-in to what Unity receives.
@RunWith(RobolectricTestRunner.class)
public class PurchaseManagerTest extends GameTestBase {
    private static final String COINS = "com.pixel.coins100";
    private static final String NO_ADS = "com.pixel.noads";
    private static final String VIP = "com.pixel.vip.week";
    private static KeyPair appKeys;
    private static KeyPair otherKeys;
    private PurchaseServer server;
    private final SSLSocketFactory defaultSsl = HttpsURLConnection.getDefaultSSLSocketFactory();

    @Before
    public void setUp() throws Exception {
        if (appKeys == null) {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(1024);
            appKeys = gen.generateKeyPair();
            otherKeys = gen.generateKeyPair();
        }
        Field instance = PurchaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        PurchaseManager.storedOrders.clear();
        InAppBillingService.reset();
        InAppBillingService.addProduct(COINS, "inapp", "$0.99", 990000, "USD");
        InAppBillingService.addProduct(NO_ADS, "inapp", "$2.99", 2990000, "USD");
        InAppBillingService.addProduct(VIP, "subs", "$4.99", 4990000, "USD");
        AdPlugIn.setIsDebugPurchaseWithServer(false);
        AdPlugIn.fetchAdvertisingId();
        AdPlugIn.setIsUseFireBaseAnalytics(true);
        AdPlugIn.setIsUseFacebook(true);
        AdPlugIn.firebaseReady = AdPlugIn.facebookReady = true;
        waitFor(() -> AdPlugIn.getAdvertisInfo() != null);
        assertNotNull(AdPlugIn.getAdvertisInfo());
        AdPlugIn.subscribeUnityEvent(AdData.PURCHASE_ID.getIndex(), "Shop", "OnPurchase");
        AdPlugIn.subscribeUnityEvent(AdData.GET_PRODUCT_PRICE.getIndex(), "Shop", "OnPrice");
    }

    @After
    public void tearDown() {
        AdPlugIn.setIsUseFireBaseAnalytics(false);
        AdPlugIn.setIsUseFacebook(false);
        AdPlugIn.setIsUseGameAnalytics(false);
        FirebaseRemoteConfig.published.remove("openServer_google");
        AdPlugIn.fetchRemoteConfig(0);
        if (server != null) {
            server.stop();
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSsl);
    }

    // What the game does at start: key, set-up, which SKUs are non-consumable, the products.
    private void startShop(KeyPair keys) {
        AdPlugIn.setPublicKey(Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP));
        AdPlugIn.initPurchase();
        AdPlugIn.setConsumedSkus(new String[] {NO_ADS}, 1);
        AdPlugIn.setInventory(new String[] {COINS, NO_ADS, "com.pixel.unknown"}, 3, new String[] {VIP}, 1);
        ShadowLooper.idleMainLooper();
        ShadowLog.clear();
    }

    // The player buys: the Play purchase screen opens and gives back its result (paid only if `pay` signs it).
    private void buy(String sku, int type, KeyPair signer, String payload) throws Exception {
        AdPlugIn.launchPurchase(sku, type);
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        Intent buyIntent = screen.intent;
        if (signer == null) {
            shadowOf(activity).receiveResult(buyIntent, Activity.RESULT_CANCELED, InAppBillingService.closeScreen(buyIntent));
        } else {
            if (payload != null) {
                buyIntent = new Intent(buyIntent).putExtra("developerPayload", payload);
            }
            shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_OK, InAppBillingService.pay(buyIntent, signer.getPrivate()));
        }
        ShadowLooper.idleMainLooper();
    }

    private static List<String> logs(String tag, String start) {
        return logs(tag).stream().filter(msg -> msg.startsWith(start)).collect(Collectors.toList());
    }

    private static List<String> unity(String method) {
        return logs(UnityPlayer.TAG, "UnitySendMessage Shop." + method + "(");
    }

    private static List<String> waitForPurchases(int count) throws InterruptedException {
        waitFor(() -> unity("OnPurchase").size() >= count);
        return unity("OnPurchase");
    }

    private static String[] fields(String message) {
        return message.substring(message.indexOf('(') + 1, message.length() - 1).split(":::::");
    }

    private int storedOrderCount() {
        return activity.getSharedPreferences("purchase_incomplete", 0).getAll().size();
    }

    @Test
    public void pricesReachTheGameAndOwnedItemsAreRestored() throws Exception {
        startShop(appKeys);
        buy(NO_ADS, 0, appKeys, null);
        AdPlugIn.setInventory(new String[] {COINS, NO_ADS, "com.pixel.unknown"}, 3, new String[] {VIP}, 1);
        ShadowLooper.idleMainLooper();

        List<String> prices = unity("OnPrice");
        assertTrue(prices.toString(), prices.contains("UnitySendMessage Shop.OnPrice(" + COINS + "::$0.99:1)"));
        assertTrue(prices.contains("UnitySendMessage Shop.OnPrice(" + VIP + "::$4.99:1)"));
        assertTrue(prices.contains("UnitySendMessage Shop.OnPrice(INVALID:INVALID:INVALID:0)"));
        List<String> purchases = unity("OnPurchase").stream().map(PurchaseManagerTest::summary).collect(Collectors.toList());
        assertEquals(purchases.toString(), 3, purchases.size());
        assertEquals(NO_ADS + "|1|USD|0", purchases.get(0));
        assertTrue(purchases.contains(NO_ADS + "|1|USD|1"));   // restored from Play
        assertTrue(purchases.contains(VIP + "|0|USD|1"));      // subscription not owned
    }

    private static String summary(String message) {
        String[] f = fields(message);
        return f[0] + "|" + f[1] + "|" + f[2] + "|" + f[5];
    }

    @Test
    public void unpaidPurchaseReportsInvalid() throws Exception {
        startShop(appKeys);
        buy(COINS, 1, null, null);
        assertEquals("UnitySendMessage Shop.OnPurchase(" + COINS + ":::::0:::::INVALID:::::INVALID:::::INVALID:::::0)",
                unity("OnPurchase").get(0));
    }

    @Test
    public void signedPurchaseIsDeliveredAndConsumableConsumed() throws Exception {
        AdPlugIn.setIsUseGameAnalytics(true);
        GameAnalyticsTracker.getInstance().setGameKeys("game", "secret");
        GameAnalyticsTracker.getInstance().initialize(activity);
        startShop(appKeys);
        buy(COINS, 1, appKeys, null);
        String[] f = fields(unity("OnPurchase").get(0));
        assertEquals(COINS + "|1|USD", f[0] + "|" + f[1] + "|" + f[2]);
        assertTrue(f[3].contains("\"productId\":\"" + COINS + "\""));
        assertTrue(InAppBillingService.bind(activity).getPurchases("inapp").isEmpty());

        buy(COINS, 1, appKeys, null);   // consumed, so it can be bought again
        assertEquals(2, unity("OnPurchase").size());
        assertEquals("1", fields(unity("OnPurchase").get(1))[1]);
        assertEquals(List.of("event mt_purchase_coins100", "event mt_purchase_coins100"),
                logs(FirebaseAnalytics.TAG, "event"));
        assertEquals(2, logs(AppEventsLogger.TAG, "").stream().filter(m -> m.contains("_purchase_coins100")).count());
        assertEquals(List.of("business USD 990  " + COINS + "  google_play", "business USD 990  " + COINS + "  google_play"),
                logs(GameAnalytics.TAG, "business"));
    }

    @Test
    public void badSignatureAndWrongPayloadAreRefused() throws Exception {
        startShop(appKeys);
        buy(COINS, 1, otherKeys, null);
        buy(NO_ADS, 0, appKeys, "SomeoneElsesPayload");
        List<String> purchases = unity("OnPurchase");
        assertEquals(2, purchases.size());
        assertEquals(COINS + "|0|USD|0", summary(purchases.get(0)));
        assertEquals(NO_ADS + "|0|USD|0", summary(purchases.get(1)));
    }

    private SSLContext trustServer() throws Exception {
        SSLContext ssl = MetajoyTls.context();
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        return ssl;
    }

    @Test
    public void serverAcceptedOrderIsDeliveredOnceAndSurvivesRestart() throws Exception {
        SSLContext ssl = trustServer();
        AdPlugIn.setIsDebugPurchaseWithServer(true);
        startShop(appKeys);
        buy(COINS, 1, appKeys, null);   // the server is not reachable: the order is kept
        Thread.sleep(1500);
        assertTrue(unity("OnPurchase").isEmpty());
        assertEquals(1, storedOrderCount());

        startGame();                    // the game restarts
        setUp();
        AdPlugIn.setIsDebugPurchaseWithServer(true);
        server = new PurchaseServer(ssl, Base64.encodeToString(appKeys.getPublic().getEncoded(), Base64.NO_WRAP));
        startShop(appKeys);
        assertEquals(COINS + "|1|USD|0", summary(waitForPurchases(1).get(0)));
        waitFor(() -> !logs(FirebaseAnalytics.TAG, "event").isEmpty());
        assertEquals(1, unity("OnPurchase").size());
        assertEquals(0, storedOrderCount());
        assertEquals(List.of("event mt_purchase_coins100"), logs(FirebaseAnalytics.TAG, "event"));
    }

    @Test
    public void serverRefusedOrderIsDropped() throws Exception {
        server = new PurchaseServer(trustServer(), Base64.encodeToString(otherKeys.getPublic().getEncoded(), Base64.NO_WRAP));
        FirebaseRemoteConfig.published.put("openServer_google", "1");   // the console switches the server on
        AdPlugIn.fetchRemoteConfig(0);
        startShop(appKeys);
        buy(COINS, 1, appKeys, null);
        assertEquals(COINS + "|0|USD|0", summary(waitForPurchases(1).get(0)));
        assertEquals(0, storedOrderCount());
        assertTrue(PurchaseManager.storedOrders.isEmpty());
    }
}
