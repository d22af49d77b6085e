package com.calvonia.adplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.android.vending.billing.InAppBillingService;
import com.gameanalytics.sdk.GameAnalytics;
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

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

// The game's purchase calls through PurchaseManager, the billing helper and the Play stand-in to what Unity receives.
@RunWith(RobolectricTestRunner.class)
public class PurchaseManagerTest extends GameTestBase {
    private static final String COINS = "com.pixel.coins100";
    private static final String NO_ADS = "com.pixel.noads";
    private static final String INVALID = StringDecoder.decode("AAAAB7FLAkmAI1s=");
    private static KeyPair appKeys;
    private static KeyPair otherKeys;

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
        InAppBillingService.reset();
        InAppBillingService.addProduct(COINS, "inapp", "$0.99", 990000, "USD");
        InAppBillingService.addProduct(NO_ADS, "inapp", "$2.99", 2990000, "USD");
        AdPlugIn.subscribeUnityEvent(AdData.PURCHASE_ID.getIndex(), "Shop", "OnPurchase");
        AdPlugIn.subscribeUnityEvent(AdData.GET_PRODUCT_PRICE.getIndex(), "Shop", "OnPrice");
    }

    @After
    public void tearDown() {
        AdPlugIn.setIsUseGameAnalytics(false);
    }

    // What the game does at start: key, set-up, which SKUs are non-consumable, the products.
    private void startShop() {
        AdPlugIn.setPublicKey(Base64.encodeToString(appKeys.getPublic().getEncoded(), Base64.NO_WRAP));
        AdPlugIn.initPurchase();
        AdPlugIn.setConsumedSkus(new String[] {NO_ADS}, 1);
        setInventory();
        ShadowLog.clear();
    }

    private static void setInventory() {
        AdPlugIn.setInventory(new String[] {COINS, NO_ADS, "com.pixel.unknown"}, 3, null, 0);
        ShadowLooper.idleMainLooper();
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

    private static List<String> unity(String method) {
        String start = "UnitySendMessage Shop." + method + "(";
        return logs(UnityPlayer.TAG).stream().filter(msg -> msg.startsWith(start)).collect(Collectors.toList());
    }

    private static String[] fields(String message) {
        return message.substring(message.indexOf('(') + 1, message.length() - 1).split(":::::");
    }

    private static List<String> purchases() {
        return unity("OnPurchase").stream().map(PurchaseManagerTest::summary).collect(Collectors.toList());
    }

    private static String summary(String message) {
        String[] f = fields(message);
        return f[0] + "|" + f[1] + "|" + f[2] + "|" + f[5];
    }

    @Test
    public void pricesReachTheGameAndOwnedItemsAreRestored() throws Exception {
        startShop();
        buy(NO_ADS, 0, appKeys, null);
        setInventory();

        List<String> prices = unity("OnPrice");
        assertTrue(prices.toString(), prices.contains("UnitySendMessage Shop.OnPrice(" + COINS + "::$0.99:1)"));
        assertTrue(prices.contains("UnitySendMessage Shop.OnPrice(" + INVALID + ":" + INVALID + ":" + INVALID + ":0)"));
        assertEquals(List.of(NO_ADS + "|1|USD|0", NO_ADS + "|1|USD|1"), purchases());   // bought, then restored from Play
    }

    @Test
    public void unpaidPurchaseReportsInvalid() throws Exception {
        startShop();
        buy(COINS, 1, null, null);
        assertEquals(List.of(COINS + "|0|" + INVALID + "|0"), purchases());
    }

    @Test
    public void signedPurchaseIsDeliveredConsumedAndReported() throws Exception {
        AdPlugIn.setIsUseGameAnalytics(true);
        GameAnalyticsTracker.getInstance().setGameKeys("game", "secret");
        GameAnalyticsTracker.getInstance().initialize(activity);
        startShop();
        buy(COINS, 1, appKeys, null);
        buy(COINS, 1, appKeys, null);   // consumed, so it can be bought again
        assertEquals(List.of(COINS + "|1|USD|0", COINS + "|1|USD|0"), purchases());
        assertTrue(InAppBillingService.bind(activity).getPurchases("inapp").isEmpty());
        String business = "business USD 990  " + COINS + "  " + StringDecoder.decode("AAAAC59qO2+gD0CZdQWs");
        assertEquals(List.of(business, business), logs(GameAnalytics.TAG).stream()
                .filter(msg -> msg.startsWith("business")).collect(Collectors.toList()));
    }

    @Test
    public void badSignatureAndWrongPayloadAreRefused() throws Exception {
        startShop();
        buy(COINS, 1, otherKeys, null);
        buy(NO_ADS, 0, appKeys, "SomeoneElsesPayload");
        assertEquals(List.of(COINS + "|0|USD|0", NO_ADS + "|0|USD|0"), purchases());
    }
}
