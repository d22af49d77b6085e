package com.calvonia.adplugin;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.gameanalytics.sdk.GameAnalytics;
import com.utils.BillingClient.QueryCallback;
import com.utils.BillingClient.ServiceException;
import com.utils.ProductDetails;
import com.utils.PurchaseData;
import com.utils.PurchaseRecord;
import com.utils.QueryResult;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class PurchaseVerifyCallback implements QueryCallback {
    final PurchaseManager owner;

    PurchaseVerifyCallback(PurchaseManager manager) {
        owner = manager;
    }

    @Override
    public void onQueryFinished(QueryResult result, PurchaseData beginConnection) {
        owner.busy = false;
        if (owner.mHelper == null) {
            return;
        }
        if (result.isFailure()) {
            System.out.println(StringDecoder.decode("AAAAINUoeSXhSnCHSBGwXqlxrJuPs1EcJSyR6D4yYrcrdhLM") + result.getMessage());
            owner.notifyProductPrice(StringDecoder.decode("AAAAB7FLAkmAI1s="), StringDecoder.decode("AAAAB7FLAkmAI1s="), StringDecoder.decode("AAAAB7FLAkmAI1s="), false);
            return;
        }
        if (result.isSuccess()) {
            PurchaseManager.inventoryLock.lock();
            for (Map.Entry<String, AdConfig> entry : owner.inventory.entrySet()) {
                String sku = entry.getKey();
                if (beginConnection.getProductDetails(sku) == null) {
                    continue;
                }
                ProductDetails details = beginConnection.getProductDetails(sku);
                String price = details.getPrice();
                AdConfig product = entry.getValue();
                product.value = price;
                product.tag = details.getCurrencyCode();
                product.priority = details.getPriceAmount();
            }
            Iterator<Map.Entry<String, AdConfig>> it = owner.inventory.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, AdConfig> entry2 = it.next();
                String key2 = entry2.getKey();
                if (beginConnection.getProductDetails(key2) != null) {
                    ProductDetails productDetails = beginConnection.getProductDetails(key2);
                    String price2 = productDetails.getPrice();
                    AdConfig entry3 = entry2.getValue();
                    System.out.println(StringDecoder.decode("AAAAJcQ4aTXxVyLUJ0SySaRosIKOqEYHBye+4jUYcLMicEmV9hTtvI4=") + key2 + StringDecoder.decode("AAAABMI/bjI=") + price2 + StringDecoder.decode("AAAABMI/bjI=") + entry3.priority + StringDecoder.decode("AAAABMI/bjI=") + (Double.valueOf(entry3.priority).doubleValue() / 1000.0d));
                    owner.notifyProductPrice(key2, "", price2, true);
                    PurchaseRecord purchaseRecord = beginConnection.getPurchase(key2);
                    if (productDetails.getType().equalsIgnoreCase(StringDecoder.decode("AAAABItwNns="))) {
                        if (purchaseRecord != null) {
                            if (owner.isPurchaseAllowed()) {
                                owner.recordPurchase(purchaseRecord, 2, 1);
                            } else {
                                if (AdPlugIn.getIsUseGaldelia() || (AdPlugIn.getIsUseGameAnalytics())) {
                                    SharedPreferences sharedPreferences = owner.activity.getSharedPreferences(StringDecoder.decode("AAAAIL9KG0+AL0CgWDSKf4V6ka64lHUnHhqZ0g8UQ5sLQGGy"), 0);
                                    // An empty store only marks the purchase as seen; events go out for later unseen purchases
                                    if (sharedPreferences.getAll().isEmpty()) {
                                        SharedPreferences.Editor edit = sharedPreferences.edit();
                                        edit.putInt(purchaseRecord.getOrderId(), 1);
                                        edit.apply();
                                    } else if (sharedPreferences.getInt(purchaseRecord.getOrderId(), 0) == 0) {
                                        if (AdPlugIn.getIsUseGaldelia() && (AdPlugIn.getIsGaldeliaInitSuccess())) {
                                            AdPlugIn.galdeliaPurchaseEvent(purchaseRecord.getProductId(), entry3.tag, 1, Double.valueOf(entry3.priority).doubleValue() / 1000.0d, purchaseRecord.getReceipt(), purchaseRecord.getSignature());
                                        }
                                        if (AdPlugIn.getIsUseGameAnalytics()) {
                                            GameAnalytics.addBusinessEventWithCurrency(entry3.tag, entry3.priority, "", purchaseRecord.getProductId(), "", purchaseRecord.getReceipt(), StringDecoder.decode("AAAAC59qO2+gD0CZdQWs"), purchaseRecord.getSignature());
                                        }
                                        SharedPreferences.Editor edit2 = sharedPreferences.edit();
                                        edit2.putInt(purchaseRecord.getOrderId(), 1);
                                        edit2.apply();
                                        String str_galdeliaEvent = StringDecoder.decode("AAAACqd1IXqvAn6afDs=");
                                        int indexOf = purchaseRecord.getProductId().lastIndexOf(StringDecoder.decode("AAAAAdY="));
                                        String str_substring = purchaseRecord.getProductId();
                                        if (-1 != indexOf) {
                                            str_substring = purchaseRecord.getProductId().substring(indexOf + 1);
                                        }
                                        String str_galdeliaEvent2 = str_galdeliaEvent + str_substring;
                                        if (AdPlugIn.isCanSendGaldeliaEvent()) {
                                            AdPlugIn.galdeliaEvent(str_galdeliaEvent2);
                                        }
                                        int purchaseCount = AdPlugIn.addPurchaseCount();
                                        if (AdPlugIn.getIsUseFireBaseAnalytics()) {
                                            AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + str_galdeliaEvent2);
                                            AdPlugIn.firebaseSetUserProperty(StringDecoder.decode("AAAAE5VxC3i5GHyBeBewc71dtoyAslw="), String.valueOf(purchaseCount));
                                        }
                                        if (AdPlugIn.getIsUseTGAAnalytics()) {
                                            AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + str_galdeliaEvent2);
                                            JSONObject properties = new JSONObject();
                                            try {
                                                properties.put(StringDecoder.decode("AAAAFIxiNVe8H22KcQWmSY9Vp5mLt0oK"), purchaseCount);
                                                AdPlugIn.setTGARoiAdUserProperties(properties);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        if (AdPlugIn.getIsUseFacebook()) {
                                            AdPlugIn.facebookLogEvent(str_galdeliaEvent2);
                                            Bundle bundle = new Bundle();
                                            bundle.putInt(StringDecoder.decode("AAAAEad1IXqvAn6afDu4SaRZqIKT"), purchaseCount);
                                            AdPlugIn.setFacebookUserProperties(bundle);
                                        }
                                    }
                                }
                                owner.notifyPurchaseResult(key2, true, entry3.tag, purchaseRecord.getReceipt(), purchaseRecord.getSignature(), true);
                            }
                            owner.logFirstLaunch();
                        } else {
                            owner.notifyPurchaseResult(key2, false, entry3.tag, StringDecoder.decode("AAAAB7FLAkmAI1s="), StringDecoder.decode("AAAAB7FLAkmAI1s="), true);
                        }
                    } else if (!owner.consumedSkus.containsKey(key2)) {
                        if (purchaseRecord != null) {
                            try {
                                owner.mHelper.consumePurchase(beginConnection.getPurchase(key2), owner.purchaseListener);
                            } catch (ServiceException ignored) {
                            }
                        }
                    } else if (purchaseRecord != null) {
                        if (owner.isPurchaseAllowed()) {
                            owner.recordPurchase(purchaseRecord, 1, 1);
                        } else {
                            owner.notifyPurchaseResult(key2, true, entry3.tag, purchaseRecord.getReceipt(), purchaseRecord.getSignature(), true);
                        }
                    }
                } else {
                    System.out.println(StringDecoder.decode("AAAAJ8Q4aTXxVyLUJ0SWTb4fts2NuFFTBD6ixTUvcLYiYQiG70Gz89c5Bw=="));
                    owner.notifyProductPrice(StringDecoder.decode("AAAAB7FLAkmAI1s="), StringDecoder.decode("AAAAB7FLAkmAI1s="), StringDecoder.decode("AAAAB7FLAkmAI1s="), false);
                }
            }
            PurchaseManager.inventoryLock.unlock();
            owner.PayHelper = beginConnection;
        }
    }
}
