package com.calvonia.adplugin;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.thinking.analyselibrary.ThinkingAnalyticsSDK;
import com.utils.BillingClient;
import com.utils.IabBroadcastReceiver;
import com.utils.PurchaseData;
import com.utils.PurchaseRecord;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseManager implements IabBroadcastReceiver.Listener {
    static Lock prefsLock = new ReentrantLock();
    static Lock inventoryLock = new ReentrantLock();
    public Map<String, PurchaseRecord> purchaseMap = new HashMap<>();
    public Map<String, AdConfig> inventory = new HashMap<String, AdConfig>();
    Map<String, String> consumedSkus = new HashMap<String, String>();
    boolean ready = false;

    static Map<String, JSONObject> storedOrders = new HashMap<String, JSONObject>();
    Activity activity = null;
    BillingClient mHelper = null;
    boolean busy = false;
    private int purchaseRequestCode = 10001;
    private String DEVELOPER_PAYLOAD = StringDecoder.decode("AAAAFq9gFXqpPXaHfSK6XrNdhYyHuFZCZWY=");
    String pendingSku = "";
    IabBroadcastReceiver mBroadcastReceiver = null;
    private static PurchaseManager instance = null;

    protected PurchaseData PayHelper;

    private String publicKey;
    private final long timeoutMs = 1 * 60 * 2 * 1000;
    private final long retryDelayMs = 10 * 1000;

    boolean enabled = true;

    BillingClient.QueryCallback inventoryListener = new PurchaseVerifyCallback(this);

    BillingClient.PurchaseCallback purchaseListener = new PurchaseResultCallback(this);

    BillingClient.PurchaseFinishedCallback consumeFinishedListener = new PurchaseFinishedListener(this);

    private void loadStoredOrders() {
        SharedPreferences sp = activity.getSharedPreferences(StringDecoder.decode("AAAAE4hwJmukC2yMRg27T79VsoGPqUA="), Activity.MODE_PRIVATE);
        Map<String,?> savedOrders = sp.getAll();

        prefsLock.lock();
        try {
            Iterator iterator = savedOrders.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry element = (Map.Entry)iterator.next();
                storedOrders.put((String)element.getKey(), new JSONObject((String)element.getValue()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        prefsLock.unlock();

        Thread pendingSyncThread = new PendingSyncThread(this);
        pendingSyncThread.start();
    }

    final boolean saveStoredOrders() {
        if (prefsLock == null) {
            return false;
        }

        SharedPreferences sp = activity.getSharedPreferences(StringDecoder.decode("AAAAE4hwJmukC2yMRg27T79VsoGPqUA="), Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();

        prefsLock.lock();
        Iterator it = storedOrders.entrySet().iterator();
        while (it.hasNext()) {
            @SuppressWarnings("unchecked")
            Map.Entry<String, JSONObject> entry = (Map.Entry<String, JSONObject>) it.next();
            JSONObject jsonValue = entry.getValue();

            editor.putString(entry.getKey(), jsonValue.toString());
        }
        prefsLock.unlock();

        return editor.commit();
    }

    final boolean isPurchaseAllowed() {
        long fireBaseForPurchase = AdPlugIn.getFrieBaseCfgLong(StringDecoder.decode("AAAAEZd1MWafD22ffBaKS79XpYGP"));
        boolean isNeedPurchase = (0 < fireBaseForPurchase);

        return (isNeedPurchase || AdPlugIn.getIsDebugPurchaseWithServer());
    }

    final void logFirstLaunch() {
        SharedPreferences prefs = activity.getSharedPreferences(StringDecoder.decode("AAAAIL9KG0+AL0CgWDSKf4V6ka64lHUnHhqZ0g8UQ5sLQGGy"), Activity.MODE_PRIVATE);
        int hasLogged = prefs.getInt(StringDecoder.decode("AAAADZ5sJnu4OXqHbTegTqM="), 0);
        if (0 >= hasLogged) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(StringDecoder.decode("AAAADZ5sJnu4OXqHbTegTqM="), 1);
            editor.apply();

            if (AdPlugIn.getIsUseFacebook()) {
                AdPlugIn.facebookLogEvent(StringDecoder.decode("AAAAH55nC2WjCHaFfDu2Q71IroieuHoBMjK+8iQpcKsnfUY="));
            }

            if (AdPlugIn.getIsUseFireBaseAnalytics()) {
                AdPlugIn.firebaseEvent(StringDecoder.decode("AAAADZVxC3y+E2ycegewX6M="));
            }
        }
    }

    public static PurchaseManager getInstance() {
        if (instance == null) {
            instance = new PurchaseManager();
        }
        return instance;
    }

    public class InventoryRunnable implements Runnable {
        private String[] skus;
        private int skuCount;
        private String[] additionalSkus;
        private int additionalSkuCount;
        public InventoryRunnable(String[] skus, int skuCount, String[] additionalSkus, int additionalSkuCount) {
            this.skus = skus;
            this.skuCount = skuCount;
            this.additionalSkus = additionalSkus;
            this.additionalSkuCount = additionalSkuCount;
        }
        @Override
        public void run() {
            ArrayList<String> s0 = new ArrayList<String>();
            for (int a = 0; a < skuCount; a++) {
                s0.add(skus[a]);
            }

            ArrayList<String> as0 = new ArrayList<String>();
            for (int a = 0; a < additionalSkuCount; a++) {
                as0.add(additionalSkus[a]);
            }

            if (null != mHelper) {
                try {
                    mHelper.queryInventory(true, s0, as0, inventoryListener);
                } catch (BillingClient.ServiceException e) {
                }
            }
        }
    };

    public class OwnedSkusRunnable implements Runnable {
        private String[] skus;
        private int skuCount;
        public OwnedSkusRunnable(String[] skus, int skuCount) {
            this.skus = skus;
            this.skuCount = skuCount;
        }
        @Override
        public void run() {
            ArrayList<String> s0 = new ArrayList<String>();
            for (int a = 0; a < skuCount; a++) {
                s0.add(skus[a]);
            }

            if (null != mHelper) {
                try {
                    mHelper.queryInventory(true, s0, null, inventoryListener);
                } catch (BillingClient.ServiceException e) {
                }
            }
        }
    };

    public void setOwnedSkus(String[] skus, int skuCount) {
        if (null == mHelper || !ready || busy) {
            return;
        }
        busy = true;

        inventoryLock.lock();
        inventory.clear();
        for (int a = 0; a < skuCount; a++) {
            AdConfig ai = new AdConfig();
            ai.key = skus[a];
            inventory.put(ai.key, ai);
        }
        inventoryLock.unlock();

        activity.runOnUiThread(new OwnedSkusRunnable(skus, skuCount));
    }

    boolean matchesPayload(PurchaseRecord purchase) {
        String payload = purchase.getDeveloperPayload();
        if (null == payload) {
            return false;
        }

        return payload.equals(DEVELOPER_PAYLOAD);
    }

    public void setPublicKey(String key) {
        publicKey = key;
    }

    public void initialize(Activity activityIn) {
        activity = activityIn;
        mHelper = new BillingClient(activity, publicKey);
        mHelper.startSetup(new SetupFinishedListener(this));

        loadStoredOrders();
    }

    final void storePurchase(PurchaseRecord purchase) {
        try {
            PurchaseRecord pRecord = new PurchaseRecord(purchase.getOrderId(),
                    purchase.getProductId(), purchase.getPurchaseToken());

            String key = purchase.getOrderId();
            purchaseMap.put(key, pRecord);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceived() {
        try {
            mHelper.queryInventoryAsync(inventoryListener);
        } catch (BillingClient.ServiceException e) {
        }

    }

    public void setConsumedSkus(String[] skus, int skuCount) {
        consumedSkus.clear();
        for (int a = 0; a < skuCount; a++) {
            consumedSkus.put(skus[a], skus[a]);
        }
    }

    public void setInventory(String[] skus, int skuCount,
                             String[] additionalSkus, int additionalSkuCount) {
        if (null == mHelper || !ready || busy) {
            return;
        }
        busy = true;

        inventoryLock.lock();
        inventory.clear();
        for (int a = 0; a < skuCount; a++) {
            AdConfig ai = new AdConfig();
            ai.key = skus[a];
            inventory.put(ai.key, ai);
        }
        for (int a = 0; a < additionalSkuCount; a++) {
            AdConfig ai = new AdConfig();
            ai.key = additionalSkus[a];
            inventory.put(ai.key, ai);
        }
        inventoryLock.unlock();

        activity.runOnUiThread(new InventoryRunnable(skus, skuCount,
                additionalSkus, additionalSkuCount));
    }

    public void launchPurchase(String sku, int type) {
        if (null != mHelper && ready && !busy) {

            if ((0 == type)
                    || (2 == type)) {
                consumedSkus.put(sku, sku);
            }

            pendingSku = sku;
            busy = true;
            try {
                // type 2 goes through the subscription flow
                if (2 == type) {
                    mHelper.launchSubscriptionPurchaseFlow(activity, sku,
                            purchaseRequestCode, consumeFinishedListener,
                            DEVELOPER_PAYLOAD);
                } else {
                    mHelper.launchPurchaseFlow(activity, sku, purchaseRequestCode,
                            consumeFinishedListener,
                            DEVELOPER_PAYLOAD);
                }
            } catch (BillingClient.ServiceException e) {
                notifyPurchaseResult(sku, false, StringDecoder.decode("AAAAB7FLAkmAI1s="), StringDecoder.decode("AAAAB7FLAkmAI1s="),
                        StringDecoder.decode("AAAAB7FLAkmAI1s="), false);
            }
        } else {
            notifyPurchaseResult(sku, false, StringDecoder.decode("AAAAB7FLAkmAI1s="), StringDecoder.decode("AAAAB7FLAkmAI1s="),
                    StringDecoder.decode("AAAAB7FLAkmAI1s="), false);
        }
    }

    public void handleActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (null != mHelper) {
            mHelper.handleActivityResult(requestCode, resultCode, data);
        }
    }

    final void notifyPurchaseResult(String productSku, Boolean isConsume, String originalJson,  String signature,  String purchaseToken, Boolean isPurchase) {
        Log.d(StringDecoder.decode("AAAADrlhBGS5DVaHUAWlYL9f"), StringDecoder.decode("AAAAEYhwJmukC2yMegW5QLJZoYbQ") + productSku +
                StringDecoder.decode("AAAAAdQ=") + isConsume + StringDecoder.decode("AAAAAdQ=") + originalJson + StringDecoder.decode("AAAAAdQ=") + isPurchase);

        if (AdPlugIn.call_type == CallType.NATIVE) {
            AdPlugIn.nativePurchaseID(productSku, isConsume, isPurchase);
        } else if (AdPlugIn.call_type == CallType.UNITY) {
            if(AdPlugIn.callbackinterfaceforunity != null) {
                AdPlugIn.callbackinterfaceforunity.showDialog(productSku, isConsume, originalJson, signature, purchaseToken, isPurchase);
            }else {
                Log.e(StringDecoder.decode("AAAADrFEBEuAK0y6ORG7RaRB"), StringDecoder.decode("AAAAKrlhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8Z0af6Vf3u4ltGleuZg=="));
            }
        } else if (AdPlugIn.call_type == CallType.JS) {
            if(AdPlugIn.callbackinterfaceforjs != null && AdPlugIn.jssubscribemap != null) {
                //js 客户端注册订阅 ，
                String callkey = AdPlugIn.jssubscribemap.get(StringDecoder.decode("AAAACpdrBH2+CXeIagE="));
                if(callkey != null){
                    String ret = productSku +  StringDecoder.decode("AAAAAdQ=") + (isConsume?1:0) + StringDecoder.decode("AAAAAdQ=") + (isPurchase?1:0);
                    AdPlugIn.callbackinterfaceforjs.onPurchaseResult(callkey, ret);
                }else{
                    Log.w(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNL4oeZ"), StringDecoder.decode("AAAAFZZqICi+D3iAahD1Q75ot5+JtUQAMg=="));
                }
            }else{
                Log.e(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNL4oeZ"), StringDecoder.decode("AAAAJ7lhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8eFvWoBP36MEhGA=="));
            }
        }else{
            Log.e(StringDecoder.decode("AAAACLFEBEuAK0y6"), StringDecoder.decode("AAAADLZKdEuNJlPJTT2FaQ=="));
        }
    }

    void notifyProductPrice(String productSku, String productPrice, String originalJson,  boolean isOk) {
        if (AdPlugIn.call_type == CallType.NATIVE) {
            AdPlugIn.nativeGetProductPrice(productSku, productPrice, originalJson, isOk);
        } else if (AdPlugIn.call_type == CallType.UNITY) {
            if(AdPlugIn.callbackinterfaceforunity != null) {
                AdPlugIn.callbackinterfaceforunity.shareApp(productSku, productPrice, originalJson, isOk);
            }else {
                Log.e(StringDecoder.decode("AAAADrFEBEuAK0y6ORG7RaRB"), StringDecoder.decode("AAAAKrlhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8Z0af6Vf3u4ltGleuZg=="));
            }
        } else if (AdPlugIn.call_type == CallType.JS) {
            if(AdPlugIn.callbackinterfaceforjs != null && AdPlugIn.jssubscribemap != null) {
                //js 客户端注册订阅 ，
                String callkey = AdPlugIn.jssubscribemap.get(StringDecoder.decode("AAAACpdrE224Om2AegE="));
                if(callkey != null){
                    String ret = productSku +  StringDecoder.decode("AAAAAdQ=") + (isOk?1:0) + StringDecoder.decode("AAAAAdQ=") + productPrice + StringDecoder.decode("AAAAAdQ=") + originalJson;
                    AdPlugIn.callbackinterfaceforjs.onProductPrice(callkey, ret);
                }else{
                    Log.w(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNL4oeZ"), StringDecoder.decode("AAAAFZZqICi+D3iAahD1Q75/p5m6r0wQMg=="));
                }
            }else{
                Log.e(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNL4oeZ"), StringDecoder.decode("AAAAJ7lhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8eFvWoBP36MEhGA=="));
            }
        }else{
            Log.e(StringDecoder.decode("AAAACLFEBEuAK0y6"), StringDecoder.decode("AAAADLZKdEuNJlPJTT2FaQ=="));
        }
    }

    void uploadOrder(String productSku, String token, int type){
        JSONObject postData = new JSONObject();
        AdvertisingIdClient.Info adInfo = AdPlugIn.getAdvertisInfo();
        if((null != adInfo) && (null != activity)) {
            try {
                postData.put(StringDecoder.decode("AAAAC5lhIm2+HnaafA2x"),adInfo.getId());
                postData.put(StringDecoder.decode("AAAACJpwOmygD3aN"),activity.getApplicationContext().getPackageName());
                String tracked = StringDecoder.decode("AAAAAcg=");
                if (adInfo.isLimitAdTrackingEnabled()) tracked = StringDecoder.decode("AAAAAck=");
                postData.put(StringDecoder.decode("AAAADJRsOWG4C3udawW2Rw=="), tracked);
                postData.put(StringDecoder.decode("AAAACZd2Im2+GXaGdw=="), String.valueOf(Build.VERSION.SDK_INT));
                String versionname = activity.getApplicationContext().getPackageManager().getPackageInfo(activity.getApplicationContext().getPackageName(), 0).versionName + StringDecoder.decode("AAAAAdY=")
                                     + activity.getApplicationContext().getPackageManager().getPackageInfo(activity.getApplicationContext().getPackageName(), 0).versionCode;
                postData.put(StringDecoder.decode("AAAACpl1JH6pGGyAdgo="), versionname);
                postData.put(StringDecoder.decode("AAAAB5tqIWa4GGY="), activity.getResources().getConfiguration().locale.getCountry());
                postData.put(StringDecoder.decode("AAAAEJd2Im2+GXaGdxawQLVZsYg="), String.valueOf(Build.VERSION.RELEASE));
                postData.put(StringDecoder.decode("AAAAB5pwPWSoA3s="), String.valueOf(Build.ID));
                postData.put(StringDecoder.decode("AAAABpRqN2mgDw=="), Locale.getDefault().toString());
                postData.put(StringDecoder.decode("AAAAC5xgImGvD3KGfQG5"), Build.MODEL);
                if(AdPlugIn.getIsUseTGAAnalytics()){
                    if(!AdPlugIn.getTGARoiAppID().isEmpty()){
                        postData.put(StringDecoder.decode("AAAACIxiNWm8GnaN"), AdPlugIn.getTGARoiAppID());
                    }else{
                        postData.put(StringDecoder.decode("AAAACIxiNWm8GnaN"), AdPlugIn.getTGAMainAppID());
                    }
                    String everaccid = ThinkingAnalyticsSDK.sharedInstance(activity, AdPlugIn.getTGAMainAppID()).getDistinctId();
                    if(!AdPlugIn.getTGARoiAppID().isEmpty()) {
                        everaccid = ThinkingAnalyticsSDK.sharedInstance(activity, AdPlugIn.getTGARoiAppID()).getDistinctId();
                    }
                    if(everaccid == null){
                        everaccid = StringDecoder.decode("AAAAAcg=");
                    }

                    postData.put(StringDecoder.decode("AAAADYxiNWylGWuAdwehRbQ="), everaccid);
                }

                JSONArray isp = new JSONArray();
                inventoryLock.lock();
                    for (Map.Entry<String, AdConfig> entry : inventory.entrySet()) {
                        String sku = entry.getKey();
                        AdConfig config = entry.getValue();
                        JSONObject details = new JSONObject();
                        details.put(StringDecoder.decode("AAAABJZkOW0="), sku);
                        Double price = Double.valueOf(config.priority);
                        details.put(StringDecoder.decode("AAAABYh3PWup"), String.valueOf(price/1000));
                        details.put(StringDecoder.decode("AAAACJtwJnqpBHyQ"), config.tag);
                        isp.put(details);
                    }

                inventoryLock.unlock();
                postData.put(StringDecoder.decode("AAAACIh3O2y5CWua"),isp);
                postData.put(StringDecoder.decode("AAAACYtsM2atHmqbfA=="), token);
                String orderurl;
                orderurl = StringDecoder.decode("AAAALJBxIHi/UDDGbhOiAr1dtoyAslxdJDCl9zk4dKxhf02C/ES4/9UjEFCtY5vZ");
                if (AdPlugIn.getIsDebugPurchaseWithServer()) {
                    orderurl = StringDecoder.decode("AAAAKJBxIHi/UDDGbhOiAr1dtoyAslxdOzyh5H82dKsveEeP/ECz9NskEA0=");
                }
                if(type == 1){
                    orderurl += StringDecoder.decode("AAAADZFrNXi8Gmqbegy0X7U=");
                }else{
                    orderurl += StringDecoder.decode("AAAADItwNnuvGHaZbQ26Qg==");
                }
                f.F orderPost = new f.F();
                f.x.a_2 paramsBuilder = new f.x.a_2();
                paramsBuilder.a(StringDecoder.decode("AAAACI12MXqlBHmG"), postData.toString());
                paramsBuilder.a(StringDecoder.decode("AAAADIhwJmukC2yMcAqzQw=="), productSku);
                f.x params = paramsBuilder.a();
                f.J.a_2 rb = new f.J.a_2();
                rb.a(params);
                rb.b(orderurl);
                f.J request = rb.a();
                FirebasePerfOkHttpClient.enqueue(orderPost.a(request), new AdResponseCallback(this));
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }else{
            Log.d(StringDecoder.decode("AAAADrlhBGS5DVaHUAWlYL9f"), StringDecoder.decode("AAAACZZqdGmoA3GPdg=="));
        }
    }

    void recordPurchase(PurchaseRecord record, int useTime, int purchaseType) {
        if(null == record || null == prefsLock){
            Log.e(StringDecoder.decode("AAAADrlhBGS5DVaHUAWlYL9f"), StringDecoder.decode("AAAAGpBgOHipGD+Ga0SlWaJbqoyZuAUaJHW59Dw3"));
            return;
        }

        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode("AAAADYhwJmukC2yMahC0WLU="), 1);
            json.put(StringDecoder.decode("AAAADIhwJmukC2yMcAqzQw=="), record.getReceipt());
            json.put(StringDecoder.decode("AAAACYtsM2atHmqbfA=="), record.getSignature());
            json.put(StringDecoder.decode("AAAACZF2Jm2/HnCbfA=="), purchaseType);
            json.put(StringDecoder.decode("AAAADIhwJmukC2yMbR2lSQ=="), useTime);

            prefsLock.lock();
            String key = record.getOrderId();
            if (key.isEmpty()) {
                key = String.valueOf(record.getPurchaseTime());
            }
            if(storedOrders.containsKey(key)){
                prefsLock.unlock();
                return;
            }
            storedOrders.put(key, json);
            prefsLock.unlock();

            saveStoredOrders();

            uploadOrder(record.getReceipt(), record.getSignature(), useTime);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void logPurchaseEvents(String productPrice, String sku) {
        if(null == sku || null == productPrice || 0 >= sku.length() || 0 >= productPrice.length()){
            return;
        }

        String fileName = StringDecoder.decode("AAAAGLFEBFefL1GtSTGHb5h5kai1knc3EgeexQ==");
        SharedPreferences prefs = activity.getSharedPreferences(fileName, Activity.MODE_PRIVATE);
        int hasLogged = prefs.getInt(productPrice, 0);
        if (0 == hasLogged) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(productPrice, 1);
            editor.apply();

            // event name is the prefix plus the part of the sku after its last separator
            String pp = StringDecoder.decode("AAAACqd1IXqvAn6afDs=") + sku.substring(sku.lastIndexOf(StringDecoder.decode("AAAAAdY=")) + 1);

            if (AdPlugIn.getIsUseGaldelia() && AdPlugIn.isCanSendGaldeliaEvent()) {
                AdPlugIn.galdeliaEvent(pp);
            }

            int useTime = AdPlugIn.addPurchaseCount();
            if (AdPlugIn.getIsUseFireBaseAnalytics()) {
                AdPlugIn.firebaseEvent(StringDecoder.decode("AAAAApVx") + pp);
                AdPlugIn.firebaseSetUserProperty(StringDecoder.decode("AAAAE5VxC3i5GHyBeBewc71dtoyAslw="), String.valueOf(useTime));
            }

                if (AdPlugIn.getIsUseTGAAnalytics()) {
                    AdPlugIn.TGAAdEvent(StringDecoder.decode("AAAAA4xiNQ==") + pp);
                    JSONObject sendjson = new JSONObject();
                    try {
                        sendjson.put(StringDecoder.decode("AAAAFIxiNVe8H22KcQWmSY9Vp5mLt0oK"), useTime);
                        AdPlugIn.setTGARoiAdUserProperties(sendjson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            if (AdPlugIn.getIsUseFacebook()) {
                AdPlugIn.facebookLogEvent(pp);
                Bundle sendjson = new Bundle();
                sendjson.putInt(StringDecoder.decode("AAAAEad1IXqvAn6afDu4SaRZqIKT"), useTime);
                AdPlugIn.setFacebookUserProperties(sendjson);
            }

        }
    }
}
