package com.calvonia.adplugin;

import android.os.Bundle;

import com.gameanalytics.sdk.GameAnalytics;
import com.utils.BillingClient.PurchaseCallback;
import com.utils.PurchaseData;
import com.utils.PurchaseRecord;
import com.utils.QueryResult;

import org.json.JSONException;
import org.json.JSONObject;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class PurchaseResultCallback implements PurchaseCallback {
    final PurchaseManager owner;

    PurchaseResultCallback(PurchaseManager manager) {
        owner = manager;
    }

    @Override
    public void onPurchaseFinished(PurchaseRecord record, QueryResult queryResult) {
        owner.busy = false;
        if (record == null) {
            owner.notifyPurchaseResult(owner.pendingSku, false, StringDecoder.decode("AAAAB7FLAkmAI1s="), StringDecoder.decode("AAAAB7FLAkmAI1s="), StringDecoder.decode("AAAAB7FLAkmAI1s="), false);
            return;
        }
        if (owner.mHelper == null) {
            owner.notifyPurchaseResult(record.getProductId(), false, StringDecoder.decode("AAAAB7FLAkmAI1s="), StringDecoder.decode("AAAAB7FLAkmAI1s="), StringDecoder.decode("AAAAB7FLAkmAI1s="), false);
            return;
        }
        PurchaseData beginConnection;
        AdConfig product;
        if (queryResult.isSuccess()) {
            beginConnection = owner.PayHelper;
            owner.storePurchase(record);
            PurchaseManager.inventoryLock.lock();
            product = owner.inventory.get(record.getProductId());
            PurchaseManager.inventoryLock.unlock();
            String str2;
            if (null != product) {
                if (owner.isPurchaseAllowed()) {
                    owner.recordPurchase(record, 1, 0);
                } else {
                    owner.notifyPurchaseResult(record.getProductId(), true, product.tag, record.getReceipt(), record.getSignature(), false);
                    if (AdPlugIn.getIsUseGaldelia() && (AdPlugIn.getIsGaldeliaInitSuccess())) {
                        AdPlugIn.galdeliaPurchaseEvent(record.getProductId(), product.tag, 1, Double.valueOf(product.priority).doubleValue() / 1000.0d, record.getReceipt(), record.getSignature());
                    }
                    if (AdPlugIn.getIsUseGameAnalytics()) {
                        GameAnalytics.addBusinessEventWithCurrency(product.tag, product.priority, "", record.getProductId(), "", record.getReceipt(), StringDecoder.decode("AAAAC59qO2+gD0CZdQWs"), record.getSignature());
                    }
                    String str1 = StringDecoder.decode("AAAACqd1IXqvAn6afDs=");
                    int indexOf = record.getProductId().lastIndexOf(StringDecoder.decode("AAAAAdY="));
                    str2 = record.getProductId();
                    if (-1 != indexOf) {
                        str2 = record.getProductId().substring(indexOf + 1);
                    }
                    str1 = str1 + str2;
                    if (AdPlugIn.isCanSendGaldeliaEvent()) {
                        AdPlugIn.galdeliaEvent(str1);
                    }
                    int purchaseCount = AdPlugIn.addPurchaseCount();
                    if (AdPlugIn.getIsUseFireBaseAnalytics()) {
                        AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + str1);
                        AdPlugIn.firebaseSetUserProperty(StringDecoder.decode("AAAAE5VxC3i5GHyBeBewc71dtoyAslw="), String.valueOf(purchaseCount));
                    }
                    if (AdPlugIn.getIsUseTGAAnalytics()) {
                        AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + str1);
                        JSONObject properties = new JSONObject();
                        try {
                            properties.put(StringDecoder.decode("AAAAFIxiNVe8H22KcQWmSY9Vp5mLt0oK"), purchaseCount);
                            AdPlugIn.setTGARoiAdUserProperties(properties);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (AdPlugIn.getIsUseFacebook()) {
                        AdPlugIn.facebookLogEvent(str1);
                        Bundle bundle = new Bundle();
                        bundle.putInt(StringDecoder.decode("AAAAEad1IXqvAn6afDu4SaRZqIKT"), purchaseCount);
                        AdPlugIn.setFacebookUserProperties(bundle);
                    }
                }
            } else if (owner.isPurchaseAllowed()) {
                owner.recordPurchase(record, 1, 0);
            } else {
                owner.notifyPurchaseResult(record.getProductId(), true, StringDecoder.decode("AAAAB7FLAkmAI1s="), record.getReceipt(), record.getSignature(), false);
                if (AdPlugIn.getIsUseGaldelia() && (AdPlugIn.getIsGaldeliaInitSuccess())) {
                    AdPlugIn.galdeliaPurchaseEvent(record.getProductId(), StringDecoder.decode("AAAAA61WEA=="), 1, 0.0d, record.getReceipt(), record.getSignature());
                }
                String str1 = StringDecoder.decode("AAAACqd1IXqvAn6afDs=");
                int indexOf = record.getProductId().lastIndexOf(StringDecoder.decode("AAAAAdY="));
                str2 = record.getProductId();
                if (-1 != indexOf) {
                    str2 = record.getProductId().substring(indexOf + 1);
                }
                str1 = str1 + str2;
                if (AdPlugIn.isCanSendGaldeliaEvent()) {
                    AdPlugIn.galdeliaEvent(str1);
                }
                int purchaseCount = AdPlugIn.addPurchaseCount();
                if (AdPlugIn.getIsUseFireBaseAnalytics()) {
                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + str1);
                    AdPlugIn.firebaseSetUserProperty(StringDecoder.decode("AAAAE5VxC3i5GHyBeBewc71dtoyAslw="), String.valueOf(purchaseCount));
                }
                if (AdPlugIn.getIsUseTGAAnalytics()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + str1);
                    JSONObject properties = new JSONObject();
                    try {
                        properties.put(StringDecoder.decode("AAAAFIxiNVe8H22KcQWmSY9Vp5mLt0oK"), purchaseCount);
                        AdPlugIn.setTGARoiAdUserProperties(properties);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (AdPlugIn.getIsUseFacebook()) {
                    AdPlugIn.facebookLogEvent(str1);
                    Bundle bundle = new Bundle();
                    bundle.putInt(StringDecoder.decode("AAAAEad1IXqvAn6afDu4SaRZqIKT"), purchaseCount);
                    AdPlugIn.setFacebookUserProperties(bundle);
                }
            }
        } else {
            owner.notifyPurchaseResult(record.getProductId(), false, StringDecoder.decode("AAAAB7FLAkmAI1s="), record.getReceipt(), record.getSignature(), false);
        }
    }
}
