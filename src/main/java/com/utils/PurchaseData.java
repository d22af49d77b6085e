package com.utils;

import java.util.HashMap;
import java.util.Map;

// What one inventory query found: the products' details and the purchases owned, by SKU.
public class PurchaseData {
    final Map<String, ProductDetails> details = new HashMap<>();
    final Map<String, PurchaseRecord> purchases = new HashMap<>();

    public ProductDetails getProductDetails(String sku) {
        return details.get(sku);
    }

    public PurchaseRecord getPurchase(String sku) {
        return purchases.get(sku);
    }
}
