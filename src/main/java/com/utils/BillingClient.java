package com.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

// The app's billing helper: talks to Google Play's billing service, and checks every purchase Play returns
// against the app's public key (SHA1withRSA over the receipt); a purchase that fails the check is not accepted.
public class BillingClient {
    public interface SetupFinishedCallback {
        void onSetupFinished(QueryResult result);
    }

    public interface QueryCallback {
        void onQueryFinished(QueryResult result, PurchaseData inventory);
    }

    public interface PurchaseFinishedCallback {
        void onPurchaseFinished(QueryResult result, PurchaseRecord info);
    }

    // Called when a consume has finished.
    public interface PurchaseCallback {
        void onPurchaseFinished(PurchaseRecord purchase, QueryResult result);
    }

    // Another billing operation is still running.
    public static class ServiceException extends Exception {
        public ServiceException(String message) {
            super(message);
        }
    }

    private static final String TAG = "BillingClient";
    private final Activity activity;
    private final String publicKey;
    private InAppBillingService service;
    private String running;
    private int requestCode;
    private String purchaseType;
    private PurchaseFinishedCallback purchaseCallback;

    public BillingClient(Activity activity, String publicKey) {
        this.activity = activity;
        this.publicKey = publicKey;
    }

    public void startSetup(SetupFinishedCallback callback) {
        service = InAppBillingService.bind(activity);
        int response = service == null ? 3 : service.isBillingSupported("inapp");
        callback.onSetupFinished(new QueryResult(response, response == 0 ? "Setup successful." : "Billing unavailable."));
    }

    public void queryInventoryAsync(QueryCallback callback) throws ServiceException {
        queryInventory(true, null, null, callback);
    }

    public void queryInventory(boolean querySkuDetails, List<String> inappSkus, List<String> subsSkus,
                               QueryCallback callback) throws ServiceException {
        begin("queryInventory");
        PurchaseData inventory = new PurchaseData();
        int response = query(inventory, "inapp", querySkuDetails, inappSkus);
        if (response == 0) {
            response = query(inventory, StringDecoder.decode("AAAABItwNns="), querySkuDetails, subsSkus);
        }
        running = null;
        callback.onQueryFinished(new QueryResult(response, response == 0 ? "Inventory refreshed." : "Inventory failed."), inventory);
    }

    private int query(PurchaseData inventory, String type, boolean querySkuDetails, List<String> skus) {
        List<String> all = new ArrayList<>();
        try {
            for (String[] p : service.getPurchases(type)) {
                PurchaseRecord record = new PurchaseRecord(type, p[0], p[1]);
                if (verify(p[0], p[1])) {
                    inventory.purchases.put(record.getProductId(), record);
                    all.add(record.getProductId());
                } else {
                    Log.w(TAG, "purchase signature verification failed: " + record.getProductId());
                }
            }
            if (querySkuDetails) {
                if (skus != null) {
                    all.addAll(skus);
                }
                for (String json : service.getSkuDetails(type, all)) {
                    ProductDetails d = new ProductDetails(type, json);
                    inventory.details.put(d.getSku(), d);
                }
            }
        } catch (JSONException e) {
            return -1002;
        }
        return 0;
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode, PurchaseFinishedCallback callback,
                                   String payload) throws ServiceException {
        launch(act, sku, "inapp", requestCode, callback, payload);
    }

    public void launchSubscriptionPurchaseFlow(Activity act, String sku, int requestCode,
                                               PurchaseFinishedCallback callback, String payload) throws ServiceException {
        launch(act, sku, StringDecoder.decode("AAAABItwNns="), requestCode, callback, payload);
    }

    private void launch(Activity act, String sku, String type, int code, PurchaseFinishedCallback callback,
                        String payload) throws ServiceException {
        begin("launchPurchaseFlow");
        Bundle buy = service.getBuyIntent(act.getPackageName(), sku, type, payload);
        int response = buy.getInt("RESPONSE_CODE");
        if (response != 0) {
            running = null;
            callback.onPurchaseFinished(new QueryResult(response, "Unable to buy item."), null);
            return;
        }
        requestCode = code;
        purchaseType = type;
        purchaseCallback = callback;
        act.startActivityForResult((Intent) buy.getParcelable("BUY_INTENT"), code);
    }

    // The purchase screen's result; true if it was ours.
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode || purchaseCallback == null) {
            return false;
        }
        PurchaseFinishedCallback callback = purchaseCallback;
        purchaseCallback = null;
        running = null;
        int response = data == null ? -1002 : data.getIntExtra("RESPONSE_CODE", 0);
        if (resultCode != Activity.RESULT_OK || response != 0) {
            callback.onPurchaseFinished(new QueryResult(resultCode == Activity.RESULT_CANCELED ? -1005 : response,
                    "Purchase not made."), null);
            return true;
        }
        String receipt = data.getStringExtra("INAPP_PURCHASE_DATA");
        String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
        PurchaseRecord record;
        try {
            record = new PurchaseRecord(purchaseType, receipt, signature);
        } catch (JSONException | NullPointerException e) {
            callback.onPurchaseFinished(new QueryResult(-1002, "Bad purchase data."), null);
            return true;
        }
        if (!verify(receipt, signature)) {
            callback.onPurchaseFinished(new QueryResult(-1003, "Signature verification failed."), record);
            return true;
        }
        callback.onPurchaseFinished(new QueryResult(0, "Purchase successful."), record);
        return true;
    }

    public void consumePurchase(PurchaseRecord purchase, PurchaseCallback callback) throws ServiceException {
        begin("consume");
        int response = "inapp".equals(purchase.getItemType()) ? service.consumePurchase(purchase.getPurchaseToken()) : -1010;
        running = null;
        callback.onPurchaseFinished(purchase, new QueryResult(response, response == 0 ? "Consumed." : "Consume failed."));
    }

    private void begin(String operation) throws ServiceException {
        if (service == null) {
            throw new ServiceException("billing not set up");
        }
        if (running != null) {
            throw new ServiceException(operation + " while " + running + " is running");
        }
        running = operation;
    }

    private boolean verify(String receipt, String signature) {
        if (publicKey == null || publicKey.isEmpty() || signature == null || signature.isEmpty()) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Signature s = Signature.getInstance("SHA1withRSA");
            s.initVerify(key);
            s.update(receipt.getBytes());
            return s.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            Log.w(TAG, "signature check failed: " + e);
            return false;
        }
    }
}
