package com.utils;

import org.json.JSONException;
import org.json.JSONObject;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

// One purchase as Play returned it: the receipt (Play's original JSON), its signature and the fields read from it.
public class PurchaseRecord {
    private final String itemType;
    private final String receipt;
    private final String signature;
    private final JSONObject o;

    public PurchaseRecord(String itemType, String receipt, String signature) throws JSONException {
        this.itemType = itemType;
        this.receipt = receipt;
        this.signature = signature;
        o = new JSONObject(receipt);
    }

    public String getItemType() {
        return itemType;
    }

    public String getOrderId() {
        return o.optString("orderId");
    }

    public String getProductId() {
        return o.optString(StringDecoder.decode("AAAACYh3O2y5CWugfQ=="));
    }

    public long getPurchaseTime() {
        return o.optLong("purchaseTime");
    }

    public String getDeveloperPayload() {
        return o.optString("developerPayload", null);
    }

    public String getPurchaseToken() {
        return o.optString("purchaseToken");
    }

    public String getReceipt() {
        return receipt;
    }

    public String getSignature() {
        return signature;
    }
}
