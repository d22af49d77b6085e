package com.calvonia.adplugin;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.gameanalytics.sdk.GameAnalytics;
import com.utils.BillingClient.PurchaseFinishedCallback;
import com.utils.BillingClient.ServiceException;
import com.utils.PurchaseData;
import com.utils.PurchaseRecord;
import com.utils.QueryResult;
import org.json.JSONException;
import org.json.JSONObject;
import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class PurchaseFinishedListener implements PurchaseFinishedCallback {

    final PurchaseManager owner;

    PurchaseFinishedListener(PurchaseManager owner) {
        this.owner = owner;
    }

    @Override
    public void onPurchaseFinished(QueryResult result, PurchaseRecord info) {
        owner.busy = false;
        if (owner.mHelper == null) {
            owner.notifyPurchaseResult(owner.pendingSku, false, StringDecoder.decode("AAAAB7FLAkmAI1s="), StringDecoder.decode("AAAAB7FLAkmAI1s="), StringDecoder.decode("AAAAB7FLAkmAI1s="), false);
            return;
        }

        if (result.isFailure()) {
            Log.e(StringDecoder.decode("AAAACJFkJGugC2ya"), StringDecoder.decode("AAAAEIhwJmukC2yMOQK0Rbxdptc=") + result.getResponse() + StringDecoder.decode("AAAABJV2MzI=") + result.getMessage());

            if (result.getResponse() == 7) {
                if (info != null) {
                    PurchaseManager.inventoryLock.lock();
                    AdConfig details = owner.inventory.get(info.getProductId());
                    PurchaseManager.inventoryLock.unlock();

                    if (details != null) {
                        if (owner.isPurchaseAllowed()) {
                            owner.recordPurchase(info, !info.getItemType().equalsIgnoreCase(StringDecoder.decode("AAAABItwNns=")) ? 1 : 2, 1);
                        } else {
                            owner.notifyPurchaseResult(info.getProductId(), true, details.tag, info.getReceipt(), info.getSignature(), true);
                        }
                    } else {
                        if (owner.isPurchaseAllowed()) {
                            owner.recordPurchase(info, !info.getItemType().equalsIgnoreCase(StringDecoder.decode("AAAABItwNns=")) ? 1 : 2, 1);
                        } else {
                            owner.notifyPurchaseResult(info.getProductId(), true, StringDecoder.decode("AAAAB7FLAkmAI1s="), info.getReceipt(), info.getSignature(), true);
                        }
                    }

                    if (info.getItemType().equalsIgnoreCase(StringDecoder.decode("AAAABItwNns="))) {
                        owner.logFirstLaunch();
                    }
                } else {
                    owner.notifyPurchaseResult(owner.pendingSku, true, StringDecoder.decode("AAAAB7FLAkmAI1s="), StringDecoder.decode("AAAAB7FLAkmAI1s="), StringDecoder.decode("AAAAB7FLAkmAI1s="), true);
                }
            } else {
                if (info != null) {
                    PurchaseManager.inventoryLock.lock();
                    AdConfig details = owner.inventory.get(info.getProductId());
                    PurchaseManager.inventoryLock.unlock();

                    if (details != null) {
                        owner.notifyPurchaseResult(info.getProductId(), false, details.tag, info.getReceipt(), info.getSignature(), false);
                    } else {
                        owner.notifyPurchaseResult(info.getProductId(), false, StringDecoder.decode("AAAAB7FLAkmAI1s="), info.getReceipt(), info.getSignature(), false);
                    }
                } else {
                    owner.notifyPurchaseResult(owner.pendingSku, false, StringDecoder.decode("AAAAB7FLAkmAI1s="), StringDecoder.decode("AAAAB7FLAkmAI1s="), StringDecoder.decode("AAAAB7FLAkmAI1s="), false);
                }
            }
            return;
        }

        if (info == null) {
            owner.notifyPurchaseResult(owner.pendingSku, false, StringDecoder.decode("AAAAB7FLAkmAI1s="), StringDecoder.decode("AAAAB7FLAkmAI1s="), StringDecoder.decode("AAAAB7FLAkmAI1s="), false);
            return;
        }

        if (owner.matchesPayload(info)) {
            if (owner.consumedSkus.containsKey(info.getProductId())) {
                PurchaseData billingInventory = owner.PayHelper;

                owner.storePurchase(info);

                PurchaseManager.inventoryLock.lock();
                AdConfig details = owner.inventory.get(info.getProductId());
                PurchaseManager.inventoryLock.unlock();

                if (details != null) {
                    if (owner.isPurchaseAllowed()) {
                        owner.recordPurchase(info, !info.getItemType().equalsIgnoreCase(StringDecoder.decode("AAAABItwNns=")) ? 1 : 2, 0);
                    } else {
                        owner.notifyPurchaseResult(info.getProductId(), true, details.tag, info.getReceipt(), info.getSignature(), false);

                        if (AdPlugIn.getIsUseGaldelia() || AdPlugIn.getIsUseGameAnalytics()) {
                            if (info.getItemType().equalsIgnoreCase(StringDecoder.decode("AAAABItwNns=")))
                            {
                                SharedPreferences sp = owner.activity.getSharedPreferences(StringDecoder.decode("AAAAIL9KG0+AL0CgWDSKf4V6ka64lHUnHhqZ0g8UQ5sLQGGy"), 0);
                                if (info.getProductId().endsWith(StringDecoder.decode("AAAABI9gMWM="))) {
                                    if (!sp.getAll().isEmpty()) {
                                        if (AdPlugIn.getIsUseGaldelia() && AdPlugIn.getIsGaldeliaInitSuccess()) {
                                            AdPlugIn.galdeliaPurchaseEvent(info.getProductId(), details.tag, 1,
                                                    Double.valueOf(details.priority) / 1000, info.getReceipt(), info.getSignature());
                                        }

                                        if (AdPlugIn.getIsUseGameAnalytics()) {
                                            GameAnalytics.addBusinessEventWithCurrency(details.tag, details.priority,
                                                    "", info.getProductId(), "", info.getReceipt(), StringDecoder.decode("AAAAC59qO2+gD0CZdQWs"), info.getSignature());
                                        }

                                        int pos = info.getProductId().lastIndexOf(StringDecoder.decode("AAAAAdY="));
                                        String eventName =
                                                StringDecoder.decode("AAAACqd1IXqvAn6afDs=") + ((-1 != pos) ? info.getProductId().substring(pos + 1) : info.getProductId());

                                        if (AdPlugIn.isCanSendGaldeliaEvent()) {
                                            AdPlugIn.galdeliaEvent(eventName);
                                        }

                                        int cnt = AdPlugIn.addPurchaseCount();
                                        if (AdPlugIn.getIsUseFireBaseAnalytics()) {
                                            // 上传Firebase统计事件
                                            AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                                            AdPlugIn.firebaseSetUserProperty(StringDecoder.decode("AAAAE5VxC3i5GHyBeBewc71dtoyAslw="), String.valueOf(cnt));
                                        }

                                        if (AdPlugIn.getIsUseTGAAnalytics()) {
                                            AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                                            JSONObject json = new JSONObject();
                                            try {
                                                json.put(StringDecoder.decode("AAAAFIxiNVe8H22KcQWmSY9Vp5mLt0oK"), cnt);
                                                AdPlugIn.setTGARoiAdUserProperties(json);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        if (AdPlugIn.getIsUseFacebook()) {
                                            AdPlugIn.facebookLogEvent(eventName);
                                            Bundle params = new Bundle();
                                            params.putInt(StringDecoder.decode("AAAAEad1IXqvAn6afDu4SaRZqIKT"), cnt);
                                            AdPlugIn.setFacebookUserProperties(params);
                                        }
                                    }
                                } else {
                                    if (AdPlugIn.getIsUseGaldelia() && AdPlugIn.getIsGaldeliaInitSuccess()) {
                                        AdPlugIn.galdeliaPurchaseEvent(info.getProductId(), details.tag, 1,
                                                Double.valueOf(details.priority) / 1000, info.getReceipt(), info.getSignature());
                                    }

                                    if (AdPlugIn.getIsUseGameAnalytics()) {
                                        GameAnalytics.addBusinessEventWithCurrency(details.tag, details.priority,
                                                "", info.getProductId(), "", info.getReceipt(), StringDecoder.decode("AAAAC59qO2+gD0CZdQWs"), info.getSignature());
                                    }

                                    int pos = info.getProductId().lastIndexOf(StringDecoder.decode("AAAAAdY="));
                                    String eventName =
                                            StringDecoder.decode("AAAACqd1IXqvAn6afDs=") + ((-1 != pos) ? info.getProductId().substring(pos + 1) : info.getProductId());

                                    if (AdPlugIn.isCanSendGaldeliaEvent()) {
                                        AdPlugIn.galdeliaEvent(eventName);
                                    }

                                    int cnt = AdPlugIn.addPurchaseCount();
                                    if (AdPlugIn.getIsUseFireBaseAnalytics()) {
                                        // 上传Firebase统计事件
                                        AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                                        AdPlugIn.firebaseSetUserProperty(StringDecoder.decode("AAAAE5VxC3i5GHyBeBewc71dtoyAslw="), String.valueOf(cnt));
                                    }

                                    if (AdPlugIn.getIsUseTGAAnalytics()) {
                                        AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                                        JSONObject json = new JSONObject();
                                        try {
                                            json.put(StringDecoder.decode("AAAAFIxiNVe8H22KcQWmSY9Vp5mLt0oK"), cnt);
                                            AdPlugIn.setTGARoiAdUserProperties(json);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    if (AdPlugIn.getIsUseFacebook()) {
                                        AdPlugIn.facebookLogEvent(eventName);
                                        Bundle params = new Bundle();
                                        params.putInt(StringDecoder.decode("AAAAEad1IXqvAn6afDu4SaRZqIKT"), cnt);
                                        AdPlugIn.setFacebookUserProperties(params);
                                    }
                                }
                                // 设置写入本地记录
                                SharedPreferences.Editor editor = sp.edit();
                                editor.putInt(info.getOrderId(), 1);
                                editor.apply();
                            } else {
                                if (AdPlugIn.getIsUseGaldelia() && AdPlugIn.getIsGaldeliaInitSuccess()) {
                                    AdPlugIn.galdeliaPurchaseEvent(info.getProductId(), details.tag, 1,
                                            Double.valueOf(details.priority) / 1000, info.getReceipt(), info.getSignature());
                                }

                                if (AdPlugIn.getIsUseGameAnalytics()) {
                                    GameAnalytics.addBusinessEventWithCurrency(details.tag, details.priority,
                                            "", info.getProductId(), "", info.getReceipt(), StringDecoder.decode("AAAAC59qO2+gD0CZdQWs"), info.getSignature());
                                }

                                int pos = info.getProductId().lastIndexOf(StringDecoder.decode("AAAAAdY="));
                                String eventName =
                                        StringDecoder.decode("AAAACqd1IXqvAn6afDs=") + ((-1 != pos) ? info.getProductId().substring(pos + 1) : info.getProductId());

                                if (AdPlugIn.isCanSendGaldeliaEvent()) {
                                    AdPlugIn.galdeliaEvent(eventName);
                                }

                                int cnt = AdPlugIn.addPurchaseCount();
                                if (AdPlugIn.getIsUseFireBaseAnalytics()) {
                                    // 上传Firebase统计事件
                                    AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                                    AdPlugIn.firebaseSetUserProperty(StringDecoder.decode("AAAAE5VxC3i5GHyBeBewc71dtoyAslw="), String.valueOf(cnt));
                                }

                                if (AdPlugIn.getIsUseTGAAnalytics()) {
                                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                                    JSONObject json = new JSONObject();
                                    try {
                                        json.put(StringDecoder.decode("AAAAFIxiNVe8H22KcQWmSY9Vp5mLt0oK"), cnt);
                                        AdPlugIn.setTGARoiAdUserProperties(json);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (AdPlugIn.getIsUseFacebook()) {
                                    AdPlugIn.facebookLogEvent(eventName);
                                    Bundle params = new Bundle();
                                    params.putInt(StringDecoder.decode("AAAAEad1IXqvAn6afDu4SaRZqIKT"), cnt);
                                    AdPlugIn.setFacebookUserProperties(params);
                                }
                            }
                        }
                    }
                } else {
                    if (owner.isPurchaseAllowed()) {
                        owner.recordPurchase(info, !info.getItemType().equalsIgnoreCase(StringDecoder.decode("AAAABItwNns=")) ? 1 : 2, 0);
                    } else {
                        owner.notifyPurchaseResult(info.getProductId(), true, StringDecoder.decode("AAAAB7FLAkmAI1s="), info.getReceipt(), info.getSignature(), false);

                        if (AdPlugIn.getIsUseGaldelia() && AdPlugIn.getIsGaldeliaInitSuccess()) {
                            AdPlugIn.galdeliaPurchaseEvent(info.getProductId(), StringDecoder.decode("AAAAA61WEA=="), 1,
                                    0, info.getReceipt(), info.getSignature());
                        }

                        int pos = info.getProductId().lastIndexOf(StringDecoder.decode("AAAAAdY="));
                        String eventName =
                                StringDecoder.decode("AAAACqd1IXqvAn6afDs=") + ((-1 != pos) ? info.getProductId().substring(pos + 1) : info.getProductId());

                        if (AdPlugIn.isCanSendGaldeliaEvent()) {
                            AdPlugIn.galdeliaEvent(eventName);
                        }

                        int cnt = AdPlugIn.addPurchaseCount();
                        if (AdPlugIn.getIsUseFireBaseAnalytics()) {
                            // 上传Firebase统计事件
                            AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + eventName);
                            AdPlugIn.firebaseSetUserProperty(StringDecoder.decode("AAAAE5VxC3i5GHyBeBewc71dtoyAslw="), String.valueOf(cnt));
                        }

                        if (AdPlugIn.getIsUseTGAAnalytics()) {
                            AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + eventName);
                            JSONObject json = new JSONObject();
                            try {
                                json.put(StringDecoder.decode("AAAAFIxiNVe8H22KcQWmSY9Vp5mLt0oK"), cnt);
                                AdPlugIn.setTGARoiAdUserProperties(json);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (AdPlugIn.getIsUseFacebook()) {
                            AdPlugIn.facebookLogEvent(eventName);
                            Bundle params = new Bundle();
                            params.putInt(StringDecoder.decode("AAAAEad1IXqvAn6afDu4SaRZqIKT"), cnt);
                            AdPlugIn.setFacebookUserProperties(params);
                        }
                    }
                }

                if (info.getItemType().equalsIgnoreCase(StringDecoder.decode("AAAABItwNns="))) {
                    owner.logFirstLaunch();
                }
            } else {
                try {
                    owner.mHelper.consumePurchase(info, owner.purchaseListener);
                } catch (ServiceException e) {
                    PurchaseManager.inventoryLock.lock();
                    AdConfig details = owner.inventory.get(info.getProductId());
                    PurchaseManager.inventoryLock.unlock();

                    if (details != null) {
                        owner.notifyPurchaseResult(info.getProductId(), false, details.tag, info.getReceipt(), info.getSignature(), false);
                    } else {
                        owner.notifyPurchaseResult(info.getProductId(), false, StringDecoder.decode("AAAAB7FLAkmAI1s="), info.getReceipt(), info.getSignature(), false);
                    }
                }
            }
        } else {
            PurchaseManager.inventoryLock.lock();
            AdConfig details = owner.inventory.get(info.getProductId());
            PurchaseManager.inventoryLock.unlock();

            if (details != null) {
                owner.notifyPurchaseResult(info.getProductId(), false, details.tag, info.getReceipt(), info.getSignature(), false);
            } else {
                owner.notifyPurchaseResult(info.getProductId(), false, StringDecoder.decode("AAAAB7FLAkmAI1s="), info.getReceipt(), info.getSignature(), false);
            }
        }
    }
}
