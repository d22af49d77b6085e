package com.utils;

import org.json.JSONException;
import org.json.JSONObject;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

// One product as Play describes it; getPriceAmount is the price in thousandths (micros / 1000).
public class ProductDetails {
    private final String sku;
    private final String type;
    private final String price;
    private final String currencyCode;
    private final long priceMicros;

    public ProductDetails(String type, String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        this.type = type;
        sku = o.optString(StringDecoder.decode("AAAACYh3O2y5CWugfQ=="));
        price = o.optString("price");
        currencyCode = o.optString("price_currency_code");
        priceMicros = o.optLong("price_amount_micros");
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getPriceAmount() {
        return (int) (priceMicros / 1000);
    }
}
