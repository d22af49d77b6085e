// Stand-in for Google Play's in-app billing service (the Play Store app, billing API v3), which cannot run here.
// It answers unpaid: the products a test or run registers (addProduct) can be queried, a purchase screen closes
// without buying (closeScreen), nothing is owned. Only a test's own call to pay(...) makes a purchase, signed with
// the private key the test gives; that purchase is then owned until it is consumed.
package com.android.vending.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class InAppBillingService {
    public static final String ACTION_BUY = "com.android.vending.billing.PURCHASE";
    private static final Map<String, JSONObject> products = new LinkedHashMap<>();
    private static final Map<String, String[]> owned = new LinkedHashMap<>(); // sku -> {type, receipt, signature, token}
    private static final InAppBillingService instance = new InAppBillingService();
    private static int orders = 0;

    public static InAppBillingService bind(Context context) {
        return instance;
    }

    public static synchronized void addProduct(String sku, String type, String price, long priceMicros, String currency) {
        try {
            products.put(sku, new JSONObject().put(StringDecoder.decode("AAAACYh3O2y5CWugfQ=="), sku).put("type", type)
                    .put("price", price).put("price_amount_micros", priceMicros).put("price_currency_code", currency));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static synchronized void reset() {
        products.clear();
        owned.clear();
    }

    public int isBillingSupported(String type) {
        return 0;
    }

    public synchronized List<String> getSkuDetails(String type, List<String> skus) {
        List<String> list = new ArrayList<>();
        for (String sku : skus) {
            JSONObject p = products.get(sku);
            if (p != null && type.equals(p.optString("type"))) {
                list.add(p.toString());
            }
        }
        return list;
    }

    // Each owned purchase of this type as {receipt, signature}.
    public synchronized List<String[]> getPurchases(String type) {
        List<String[]> list = new ArrayList<>();
        for (String[] p : owned.values()) {
            if (p[0].equals(type)) {
                list.add(new String[] {p[1], p[2]});
            }
        }
        return list;
    }

    // RESPONSE_CODE (0 ok, 4 unknown item, 7 already owned) and BUY_INTENT, the purchase screen to start for a result.
    public synchronized Bundle getBuyIntent(String packageName, String sku, String type, String payload) {
        Bundle b = new Bundle();
        JSONObject p = products.get(sku);
        b.putInt("RESPONSE_CODE", p == null || !type.equals(p.optString("type")) ? 4 : owned.containsKey(sku) ? 7 : 0);
        b.putParcelable("BUY_INTENT", new Intent(ACTION_BUY).putExtra("sku", sku).putExtra("type", type)
                .putExtra("developerPayload", payload));
        return b;
    }

    public synchronized int consumePurchase(String purchaseToken) {
        for (Map.Entry<String, String[]> e : owned.entrySet()) {
            if (e.getValue()[0].equals("inapp") && e.getValue()[3].equals(purchaseToken)) {
                owned.remove(e.getKey());
                return 0;
            }
        }
        return 8;
    }

    // The user leaves the purchase screen without buying: the result data of that screen (with RESULT_CANCELED).
    public static Intent closeScreen(Intent buyIntent) {
        return new Intent().putExtra("RESPONSE_CODE", 1);
    }

    // A test's own call: the purchase is paid, its receipt signed with the test's key (result data for RESULT_OK).
    public static synchronized Intent pay(Intent buyIntent, PrivateKey key) throws GeneralSecurityException, JSONException {
        String sku = buyIntent.getStringExtra("sku");
        String token = UUID.randomUUID().toString();
        String receipt = new JSONObject().put("orderId", "GPA.3300-0000-0000-" + (++orders))
                .put(StringDecoder.decode("AAAACYh3O2y5CWugfQ=="), sku).put("purchaseTime", System.currentTimeMillis())
                .put("developerPayload", buyIntent.getStringExtra("developerPayload"))
                .put("purchaseToken", token).toString();
        Signature s = Signature.getInstance("SHA1withRSA");
        s.initSign(key);
        s.update(receipt.getBytes());
        String signature = Base64.encodeToString(s.sign(), Base64.NO_WRAP);
        owned.put(sku, new String[] {buyIntent.getStringExtra("type"), receipt, signature, token});
        return new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", receipt)
                .putExtra("INAPP_DATA_SIGNATURE", signature);
    }
}
