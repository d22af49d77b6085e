package com.calvonia.adplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.calvonia.adplugincore.AdPlugin;
import com.calvonia.adplugincore.VideoAdPlayer;
import com.calvonia.appwall.AppWallActivity;
import com.calvonia.appwall.AppWallManager;
import com.calvonia.appwall.ExitActivity;
import com.calvonia.promotion.DownloadUtils;
import com.calvonia.promotion.PromotionController;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.gameanalytics.sdk.GameAnalytics;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.thinking.analyselibrary.ThinkingAnalyticsSDK;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

// The plug-in's static face: the game's scripts call these methods, and results go back through call_type.
public class AdPlugIn {
    public static final String TAG = "AdPlugIn";

    public static Activity activity;
    public static CallType call_type = CallType.UNITY;
    public static AdActionListener callbackinterfaceforunity;
    public static Map<Integer, AdPayload> unitysubscribemap = new HashMap<>();

    public static void setMainActivity(Activity mainActivity) {
        activity = mainActivity;
        AdManager.getInstance().attachActivity(mainActivity);
    }

    // The game subscribes an event (AdData index) to a GameObject and method.
    public static void subscribeUnityEvent(int index, String gameObject, String method) {
        AdPayload adPayload = new AdPayload();
        for (AdData data : AdData.values()) {
            if (data.getIndex() == index) {
                adPayload.data = data;
            }
        }
        adPayload.title = gameObject;
        adPayload.url = method;
        unitysubscribemap.put(index, adPayload);
        Log.d(TAG, "subscribe " + index + " " + gameObject + "." + method);
    }

    // analytics
    // Switches the game sets at start. ThinkingData's is trackingEnabled, Firebase Analytics' is eventsEnabled.
    public static boolean trackingEnabled;
    public static boolean eventsEnabled;
    static boolean isUseFacebook, isUseGameAnalytics;
    public static boolean getIsUseTGAAnalytics() { return trackingEnabled; }
    public static void setIsUseTGAAnalytics(boolean use) { trackingEnabled = use; }
    public static boolean getIsUseFireBaseAnalytics() { return eventsEnabled; }
    public static void setIsUseFireBaseAnalytics(boolean use) { eventsEnabled = use; }
    public static boolean getIsUseFacebook() { return isUseFacebook; }
    public static void setIsUseFacebook(boolean use) { isUseFacebook = use; }
    public static boolean getIsUseGameAnalytics() { return isUseGameAnalytics; }
    public static void setIsUseGameAnalytics(boolean use) { isUseGameAnalytics = use; }

    // SDK readiness: Firebase (set by FirebaseInitTask), Facebook, and galdelia's tracker (facebookEnabled).
    // Until its SDK is ready an event waits in its queue; PendingEventsThread replays the queues.
    public static volatile boolean firebaseReady, facebookReady, facebookEnabled;
    public static final List<JSONObject> pendingEvents = new CopyOnWriteArrayList<>();
    public static final List<JSONObject> deferredEventQueue = new CopyOnWriteArrayList<>();
    public static final List<JSONObject> galdeliaEventQueue = new CopyOnWriteArrayList<>();
    // ThinkingData events wait in pendingEvents2 while autoLoginEnabled: until PendingEventDispatcher has the
    // advertising id (debugMode) and the network clock.
    public static final List<JSONObject> pendingEvents2 = new CopyOnWriteArrayList<>();
    public static final Lock dataLock = new ReentrantLock();
    public static volatile boolean autoLoginEnabled = true;
    public static volatile boolean debugMode;

    // Queues {name: value, …}; a null value leaves its name out.
    private static JSONObject queued(List<JSONObject> queue, Object... pairs) {
        JSONObject item = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                item.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        queue.add(item);
        return item;
    }

    // Firebase Analytics
    public static void firebaseEvent(String event) {
        logEvent(event, null);
    }

    public static void logEvent(String event, Bundle property) {
        if (!getIsUseFireBaseAnalytics()) {
            return;
        }
        if (!firebaseReady) {
            queued(pendingEvents, StringDecoder.decode("AAAABIx8JG0="), StringDecoder.decode("AAAABYx3NWun"), StringDecoder.decode("AAAABZ1zMWa4"), event, StringDecoder.decode("AAAACIh3O3ipGGuQ"), property);
            return;
        }
        FirebaseAnalytics.getInstance(activity).logEvent(event, property);
    }

    public static void firebaseSetUserProperty(String name, String value) {
        if (!getIsUseFireBaseAnalytics()) {
            return;
        }
        if (!firebaseReady) {
            queued(pendingEvents, StringDecoder.decode("AAAABIx8JG0="), StringDecoder.decode("AAAAB4tgIH2/D20="), StringDecoder.decode("AAAABJZkOW0="), name, StringDecoder.decode("AAAABJxkIGk="), value);
            return;
        }
        FirebaseAnalytics.getInstance(activity).setUserProperty(name, value);
    }

    // Facebook App Events
    public static void facebookLogEvent(String event) {
        if (!getIsUseFacebook()) {
            return;
        }
        if (!facebookReady) {
            queued(deferredEventQueue, StringDecoder.decode("AAAABIx8JG0="), StringDecoder.decode("AAAABYx3NWun"), StringDecoder.decode("AAAABZ1zMWa4"), event);
            return;
        }
        AppEventsLogger.newLogger(activity).logEvent(event);
    }

    public static void setFacebookUserProperties(Bundle data) {
        if (!getIsUseFacebook()) {
            return;
        }
        if (!facebookReady) {
            queued(deferredEventQueue, StringDecoder.decode("AAAABIx8JG0="), StringDecoder.decode("AAAAB4tgIH2/D20="), StringDecoder.decode("AAAABJxkIGk="), data);
            return;
        }
        AppEventsLogger.updateUserProperties(data);
    }

    // ThinkingData: the main app's events, and the user properties of the ROI app (the main app when there is none)
    public static String thinkingAppId = "";
    public static String overrideAppId = "";

    public static void setTGAAppID(String mainAppId, String roiAppId) {
        thinkingAppId = mainAppId == null ? "" : mainAppId;
        overrideAppId = roiAppId == null ? "" : roiAppId;
    }

    public static String getTGAMainAppID() { return thinkingAppId; }
    public static String getTGARoiAppID() { return overrideAppId; }

    public static void TGAAdEvent(String event) {
        TGAAdEvent(event, new JSONObject());
    }

    public static void TGAAdEvent(String event, JSONObject data) {
        TGAAdEventUTC(event, data, null);
    }

    public static void TGAAdEvent(String event, JSONObject data, boolean cache) {
        TGAAdEventUTC(event, data, null, cache);
    }

    public static void TGAAdEventUTC(String event, JSONObject data, Date date) {
        dataLock.lock();
        try {
            TGAAdEventUTC(event, data, date, autoLoginEnabled);
        } finally {
            dataLock.unlock();
        }
    }

    public static void TGAAdEventUTC(String event, JSONObject data, Date date, boolean cache) {
        if (!getIsUseTGAAnalytics()) {
            return;
        }
        JSONObject properties = data == null ? new JSONObject() : data;
        if (cache) {
            dataLock.lock();
            try {
                queued(pendingEvents2, StringDecoder.decode("AAAABIx8JG0="), date == null ? StringDecoder.decode("AAAABpZqJmWtBg==") : StringDecoder.decode("AAAAA41xNw=="), StringDecoder.decode("AAAABZ1zMWa4"), event, StringDecoder.decode("AAAABJxkIGk="), properties,
                        StringDecoder.decode("AAAABJxkIG0="), date);
            } finally {
                dataLock.unlock();
            }
            return;
        }
        ThinkingAnalyticsSDK sdk = ThinkingAnalyticsSDK.sharedInstance(activity, thinkingAppId);
        if (date == null) {
            sdk.track(event, properties);
        } else {
            sdk.track(event, properties, date);
        }
    }

    private static ThinkingAnalyticsSDK roiSdk() {
        return ThinkingAnalyticsSDK.sharedInstance(activity, overrideAppId.isEmpty() ? thinkingAppId : overrideAppId);
    }

    public static void setTGARoiUserProperties(JSONObject properties) {
        if (getIsUseTGAAnalytics()) {
            roiSdk().user_set(properties);
        }
    }

    // The ad counters go to the main app too.
    public static void setTGARoiAdUserProperties(JSONObject properties) {
        if (getIsUseTGAAnalytics()) {
            if (!overrideAppId.isEmpty()) {
                ThinkingAnalyticsSDK.sharedInstance(activity, thinkingAppId).user_set(properties);
            }
            roiSdk().user_set(properties);
        }
    }

    public static void setTGARoiUserPropertiesOnce(JSONObject properties) {
        if (getIsUseTGAAnalytics()) {
            roiSdk().user_setOnce(properties);
        }
    }

    public static void addTGARoiUserProperties(JSONObject properties) {
        if (getIsUseTGAAnalytics()) {
            roiSdk().user_add(properties);
        }
    }

    // GameAnalytics: keeps the session open while a full-screen ad covers the game.
    public static void setIsGameAnalyticsSeesionNoEnd(boolean noEnd) {
        if (getIsUseGameAnalytics()) {
            GameAnalytics.setEnabledManualSessionHandling(noEnd);
        }
    }

    // Persistent counters, in the prefs where ServerTimeFetcher keeps the first launch; each add… returns the new count.
    private static SharedPreferences userPrefs() {
        return activity.getSharedPreferences(StringDecoder.decode("AAAADo12MXqlBHmGRgi6T7FU"), Context.MODE_PRIVATE);
    }

    private static synchronized int addCount(String key) {
        SharedPreferences prefs = userPrefs();
        int count = prefs.getInt(key, 0) + 1;
        prefs.edit().putInt(key, count).apply();
        return count;
    }

    public static int addBannerClickCount() { return addCount("BannerClickCount"); }
    public static int addBannerImpressionCount() { return addCount("BannerImpressionCount"); }
    public static int addInterstitialClickCount() { return addCount("InterstitialClickCount"); }
    public static int addInterstitialCloseCount() { return addCount("InterstitialCloseCount"); }
    public static int addInterstitialImpressionCount() { return addCount("InterstitialImpressionCount"); }
    public static int addRewardVideoClickCount() { return addCount("RewardVideoClickCount"); }
    public static int addRewardVideoImpressionCount() { return addCount("RewardVideoImpressionCount"); }
    public static int addPurchaseCount() { return addCount("PurchaseCount"); }
    public static int addInterClickAutoSend() { return addCount("InterClickAutoSend"); }
    public static int addRVCompleteAutoSend() { return addCount("RVCompleteAutoSend"); }

    // Day counters (own prefs): they start again on each UTC day of the network clock (the device's until known).
    static long nowSec() {
        long net = getRealNetUTCTimeSec();
        return net != 0 ? net : System.currentTimeMillis() / 1000;
    }

    private static synchronized SharedPreferences dayPrefs() {
        SharedPreferences prefs = activity.getSharedPreferences("DayCounters", Context.MODE_PRIVATE);
        long today = nowSec() / 86400;
        if (prefs.getLong("Day", -1) != today) {
            prefs.edit().clear().putLong("Day", today).commit();
        }
        return prefs;
    }

    static int getDayCount(String key) {
        return dayPrefs().getInt(key, 0);
    }

    static synchronized void setDayCount(String key, int value) {
        dayPrefs().edit().putInt(key, value).apply();
    }

    static synchronized int addDayCount(String key) {
        int count = getDayCount(key) + 1;
        setDayCount(key, count);
        return count;
    }

    public static int addDayShowInterCount() { return addDayCount("DayShowInterCount"); }
    public static int getDayShowInterCount() { return getDayCount("DayShowInterCount"); }
    public static int addDayClickInterCount() { return addDayCount("DayClickInterCount"); }
    public static int getDayClickInterCount() { return getDayCount("DayClickInterCount"); }
    public static int getDaySendInterCount() { return getDayCount("DaySendInterCount"); }
    public static void setDaySendInterCount(int sent) { setDayCount("DaySendInterCount", sent); }
    public static int getDayClickSendInterCount() { return getDayCount("DayClickSendInterCount"); }
    public static void setDayClickSendInterCount(int sent) { setDayCount("DayClickSendInterCount", sent); }
    public static int getDayClickSendInterCount1() { return getDayCount("DayClickSendInterCount1"); }
    public static void setDayClickSendInterCount1(int sent) { setDayCount("DayClickSendInterCount1", sent); }
    public static int addDayShowRVCount() { return addDayCount("DayShowRVCount"); }
    public static int getDayShowRVCount() { return getDayCount("DayShowRVCount"); }
    public static int addDayClickRVCount() { return addDayCount("DayClickRVCount"); }
    public static int getDayClickRVCount() { return getDayCount("DayClickRVCount"); }
    public static int getDaySendRVCount() { return getDayCount("DaySendRVCount"); }
    public static void setDaySendRVCount(int sent) { setDayCount("DaySendRVCount", sent); }
    public static int getDayClickSendRVCount() { return getDayCount("DayClickSendRVCount"); }
    public static void setDayClickSendRVCount(int sent) { setDayCount("DayClickSendRVCount", sent); }

    // Play time in 30-second ticks: AnalyticsReportThread reads each once a tick, so each read counts one tick.
    public static int getSecondsPast() { return addDayCount("PlayTicks"); }
    public static int getMinutesPast() { return addCount("PlayTicks"); }

    // Send gates: an event is sent during the first N days since first launch (0: no limit), counted by the network clock.
    static int firebaseValidDays, tgaValidDays, tgaValidDays1, tgaValidDays2, facebookValidDays;
    public static void setFirebaseEventSentValidDay(int days) { firebaseValidDays = days; }
    public static void setTGAEventSentValidDay(int days) { tgaValidDays = days; }
    public static void setTGAEventSentValidDay1(int days) { tgaValidDays1 = days; }
    public static void setTGAEventSentValidDay2(int days) { tgaValidDays2 = days; }
    public static void setFacebookEventSentValidDay(int days) { facebookValidDays = days; }

    static boolean isInValidDays(int days) {
        long first = getFirstTimeSec();
        return days <= 0 || first == 0 || nowSec() / 86400 - first / 86400 < days;
    }

    public static boolean isFirebaseEventSentValidDay() { return isInValidDays(firebaseValidDays); }
    public static boolean isTGAEventSentValidDay() { return isInValidDays(tgaValidDays); }
    public static boolean isTGAEventSentValidDay1() { return isInValidDays(tgaValidDays1); }
    public static boolean isTGAEventSentValidDay2() { return isInValidDays(tgaValidDays2); }
    public static boolean isFacebookEventSentValidDay() { return isInValidDays(facebookValidDays); }

    // Network clock: ServerTimeFetcher keeps lastShowTime ticking (adCount counts its 60 ticks between syncs);
    // ServerTimeThread takes it once into serverTimeSeconds. firstTimeSec: first launch, as ServerTimeFetcher saved it.
    public static volatile long lastShowTime, serverTimeSeconds, firstTimeSec;
    public static int adCount;

    public static long getRealNetUTCTimeSec() {
        return lastShowTime != 0 ? lastShowTime : serverTimeSeconds;
    }

    public static long getFirstTimeSec() {
        if (firstTimeSec == 0 && activity != null) {
            firstTimeSec = userPrefs().getLong(StringDecoder.decode("AAAACZ5sJnu4HnaEfA=="), 0);
        }
        return firstTimeSec;
    }

    public static int isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? 1 : 0;
    }

    // Advertising id (AdIdFetchThread) and device id
    public static AdvertisingIdClient.Info advertisingInfo;
    public static String firebaseRankId = "";
    public static AdvertisingIdClient.Info getAdvertisInfo() { return advertisingInfo; }
    public static String getFirebaseRankID() { return firebaseRankId; }

    // Country: the geo-IP lookup (InitTracksThread) puts it in countryOverride; pendingState -1 while it runs, then
    // 1 with a country or 0 without; adSourceIndex: the index of the last address asked.
    public static volatile String countryOverride = "";
    public static volatile int pendingState = -1;
    public static volatile int adSourceIndex = -1;

    public static void fetchConfigWithRetry(String[] urls, int index) {
        if (index >= urls.length) {
            adSourceIndex = index;
            pendingState = 0;
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[index]).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            JSONObject answer = new JSONObject(readText(connection.getInputStream()));
            String country = answer.optString("countryCode", answer.optString("country"));
            if (country.length() == 2) {
                countryOverride = country.toUpperCase();
                adSourceIndex = index;
                pendingState = 1;
                return;
            }
        } catch (Exception e) {
            Log.w(TAG, "country lookup failed at " + urls[index] + ": " + e);
        }
        fetchConfigWithRetry(urls, index + 1);
    }

    static String readText(InputStream in) throws java.io.IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    public static String getNetCountry() {
        return countryOverride;
    }

    public static boolean isGaldeliaEventSentCountry() {
        return new KeyWhitelist().contains(getNetCountry().isEmpty()
                ? activity.getResources().getConfiguration().locale.getCountry() : getNetCountry());
    }

    // After PendingEventsThread's wait: an SDK that is switched off will never be ready; its queue is let go.
    public static void onPendingEventsTimeout() {
        if (!getIsUseFireBaseAnalytics()) {
            firebaseReady = true;
        }
        if (!getIsUseFacebook()) {
            facebookReady = true;
        }
        if (!getIsUseGaldelia()) {
            facebookEnabled = true;
        }
    }

    // A/B group: the test string of Remote Config or firebaseTestLocalString; the group saved for test A (in the prefs
    // that ConfigLoaderThread reads back) is kept, and reported as user property B.
    public static String firebaseTestLocalString = "";
    public static String firebaseTestValues = "";
    public static String firebaseTestGroups = "";

    public static void setFirebaseTestLocalString(String abString) {
        firebaseTestLocalString = abString == null ? "" : abString;
        if (!firebaseTestLocalString.isEmpty()) {
            startBackgroundTask();
        }
    }

    public static void startBackgroundTask() {
        new ConfigLoaderThread().start();
    }

    public static void saveIfEligible(String testName, String property, String group) {
        if (!testName.equals(firebaseTestValues) || firebaseTestGroups.isEmpty()) {
            firebaseTestValues = testName;
            firebaseTestGroups = group;
            activity.getSharedPreferences(StringDecoder.decode("AAAACZ5sJm2THnqabQ=="), Context.MODE_PRIVATE).edit()
                    .putString(StringDecoder.decode("AAAACptqOm6lDXuIbQU="), testName).putString(StringDecoder.decode("AAAABZ93O328"), group).commit();
        }
        firebaseSetUserProperty(property, firebaseTestGroups);
    }

    public static String getFirebaseTestGroup() {
        return firebaseTestGroups;
    }

    // Remote text (DownloadThread) and a ping of a URL (UrlPingThread)
    public static volatile String cachedFirebaseData = "";
    public static volatile Date lastFirebaseDate;
    public static volatile boolean firebaseRefreshNeeded;

    public static void downloadFirebaseData(String url) {
        firebaseRefreshNeeded = false;
        new DownloadThread(url).start();
    }

    public static String getFirebaseData() {
        return cachedFirebaseData;
    }

    public static void pingUrl(String url) {
        new UrlPingThread(url).start();
    }

    // RetryWaitThread's try (10 s apart; sessionCount counts the tries): the events that wait for Firebase and Facebook
    // are sent when their SDK is ready now; true when none waits any more.
    public static int sessionCount;

    public static boolean fetchAndReportEvents(int attempt) {
        Log.d(TAG, "report waiting events, try " + attempt + "." + sessionCount);
        for (JSONObject item : firebaseReady ? pendingEvents : Collections.<JSONObject>emptyList()) {
            pendingEvents.remove(item);
            if (StringDecoder.decode("AAAABYx3NWun").equals(item.optString(StringDecoder.decode("AAAABIx8JG0=")))) {
                logEvent(item.optString(StringDecoder.decode("AAAABZ1zMWa4")), (Bundle) item.opt(StringDecoder.decode("AAAACIh3O3ipGGuQ")));
            } else {
                firebaseSetUserProperty(item.optString(StringDecoder.decode("AAAABJZkOW0=")), item.optString(StringDecoder.decode("AAAABJxkIGk=")));
            }
        }
        for (JSONObject item : facebookReady ? deferredEventQueue : Collections.<JSONObject>emptyList()) {
            deferredEventQueue.remove(item);
            if (StringDecoder.decode("AAAABYx3NWun").equals(item.optString(StringDecoder.decode("AAAABIx8JG0=")))) {
                facebookLogEvent(item.optString(StringDecoder.decode("AAAABZ1zMWa4")));
            } else {
                setFacebookUserProperties((Bundle) item.opt(StringDecoder.decode("AAAABJxkIGk=")));
            }
        }
        return pendingEvents.isEmpty() && deferredEventQueue.isEmpty();
    }

    public static void reportWaitingEvents(int attempt) {
        new RetryWaitThread(attempt).start();
    }

    // The jobs the game starts after setMainActivity.
    public static void startNetTime() {
        getFirstTimeSec();
        new ServerTimeFetcher().start();
    }

    public static void requestServerTime() {
        new ServerTimeThread().start();
    }

    public static void fetchAdvertisingId() {
        new AdIdFetchThread().start();
    }

    public static void fetchNetCountry() {
        new InitTracksThread().start();
    }

    public static void startPendingEvents(int timeoutSec) {
        new PendingEventDispatcher().start();
        new PendingEventsThread(timeoutSec).start();
    }

    public static void startSessionReport() {
        new AnalyticsReportThread().start();
    }

    // galdelia
    public static boolean isUseGaldelia = false;
    public static com.galdelia.android.EventTracker galdeliaTracker;

    public static boolean getIsUseGaldelia() {
        return isUseGaldelia;
    }

    public static void setIsUseGaldelia(boolean use) {
        isUseGaldelia = use;
    }

    // The tracker with the app's key: a session, then the install's attribution.
    public static void initGaldeliaSDK() {
        if (!isUseGaldelia || activity == null) {
            return;
        }
        Context context = activity.getApplicationContext();
        galdeliaTracker = com.galdelia.android.EventTracker.getInstance(context, context.getString(R.string.galdelia_api_key));
        if (galdeliaTracker != null) {
            galdeliaTracker.trackSession();
            galdeliaTracker.trackWithCallback(new AdEventForwarder());
            facebookEnabled = true;
        }
    }

    public static boolean getIsGaldeliaInitSuccess() {
        return galdeliaTracker != null;
    }

    public static boolean isCanSendGaldeliaEvent() {
        return isUseGaldelia && galdeliaTracker != null;
    }

    // Galdelia's send gate: the first N days since first launch (0: no limit), as the other gates count them.
    static int galdeliaValidDays;

    public static void setGaldeliaEventSentValidDay(int days) {
        galdeliaValidDays = days;
    }

    public static boolean isGaldeliaEventSentValidDay() {
        return isInValidDays(galdeliaValidDays);
    }

    // Until the tracker is ready (facebookEnabled) an event waits in galdeliaEventQueue; PendingEventsThread replays it.
    public static void galdeliaEvent(String eventName) {
        if (galdeliaTracker != null && facebookEnabled) {
            galdeliaTracker.trackEvent(eventName);
        } else if (isUseGaldelia) {
            queued(galdeliaEventQueue, StringDecoder.decode("AAAABIx8JG0="), StringDecoder.decode("AAAABYx3NWun"), StringDecoder.decode("AAAABZ1zMWa4"), eventName);
        }
    }

    public static void galdeliaEventWithValue(String eventName, int value) {
        if (galdeliaTracker != null && facebookEnabled) {
            galdeliaTracker.trackEventWithCount(eventName, value);
        } else if (isUseGaldelia) {
            queued(galdeliaEventQueue, StringDecoder.decode("AAAABIx8JG0="), StringDecoder.decode("AAAABYx3NWun"), StringDecoder.decode("AAAABZ1zMWa4"), eventName, StringDecoder.decode("AAAABY5kOH2p"), value);
        }
    }

    public static void galdeliaPurchaseEvent(String sku, String currency, int quantity, double price, String receipt, String signature) {
        if (galdeliaTracker != null && facebookEnabled) {
            galdeliaTracker.trackEventWithDetails(sku, currency, quantity, price, receipt, signature);
        } else if (isUseGaldelia) {
            queued(galdeliaEventQueue, StringDecoder.decode("AAAABIx8JG0="), StringDecoder.decode("AAAACIhwJmukC2yM"), StringDecoder.decode("AAAACYh3O2y5CWuAfQ=="), sku,
                    StringDecoder.decode("AAAACJtwJnqpBHyQ"), currency, StringDecoder.decode("AAAADIhwJmukC2yMfQWhTQ=="), receipt,
                    StringDecoder.decode("AAAACYtsM2atHmqbfA=="), signature, StringDecoder.decode("AAAACIlwNWa4A2uQ"), quantity, StringDecoder.decode("AAAABYh3PWup"), price);
        }
    }

    // The install's deferred deep link goes to the game.
    public static void sendGaldeliaDeeplink(String url) {
        Log.d(TAG, "galdelia deeplink " + url);
        if (call_type == CallType.UNITY && callbackinterfaceforunity != null) {
            callbackinterfaceforunity.openUrl(url);
        }
    }

    // ads
    public static JsCallbackInterface callbackinterfaceforjs;
    public static Map<String, String> jssubscribemap = new HashMap<>();
    private static boolean isUseInmobi;
    private static boolean isUseLoadingView;
    private static boolean isUseOwnGDPRDialog;
    private static boolean isUseOwnGDPRDialogTestMode;
    private static boolean isUsePricePreShow;
    private static boolean isSendImpadAllNetwork;

    // Callbacks to a native (C++) host, when call_type is NATIVE.
    public static native void nativeStartAudio();
    public static native void nativeFinishAudio();
    public static native void nativeShowBanner();
    public static native void nativeFailedBanner();
    public static native void nativeShowAd();
    public static native void nativeHideAd();
    public static native void nativeClickAd();
    public static native void nativeFetchFailedAd();
    public static native void nativeFetchSuccessdAd();
    public static native void nativeFinishReward(String adUnitId);
    public static native void nativeNotFinishReward(String adUnitId);
    public static native void nativeShowGDPRDialog(int show, String privacyUrl, String vendorUrl);

    public static boolean getIsUseInmobi() {
        return isUseInmobi;
    }

    public static void setIsUseInmobi(boolean use) {
        isUseInmobi = use;
    }

    public static boolean getIsUseLoadingView() {
        return isUseLoadingView;
    }

    public static void setIsUseLoadingView(boolean use) {
        isUseLoadingView = use;
    }

    public static boolean getIsUseOwnGDPRDialog() {
        return isUseOwnGDPRDialog;
    }

    public static void setIsUseOwnGDPRDialog(boolean use) {
        isUseOwnGDPRDialog = use;
    }

    public static boolean getIsUseOwnGDPRDialogTestMode() {
        return isUseOwnGDPRDialogTestMode;
    }

    public static void setIsUseOwnGDPRDialogTestMode(boolean use) {
        isUseOwnGDPRDialogTestMode = use;
    }

    public static boolean getIsUsePricePreShow() {
        return isUsePricePreShow;
    }

    public static void setIsUsePricePreShow(boolean use) {
        isUsePricePreShow = use;
    }

    public static boolean getIsSendImpadAllNetwork() {
        return isSendImpadAllNetwork;
    }

    public static void setIsSendImpadAllNetwork(boolean send) {
        isSendImpadAllNetwork = send;
    }

    public static boolean isPad(Activity context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    // The device id.
    public static String getStoredValue() {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // The game's calls: each posts its AdManager job to the UI thread.
    public static void loadBanners(String[] ids) {
        activity.runOnUiThread(new StringArrayTask(ids));
    }

    public static void loadBannerViews(String[] ids, int alignment, int visible) {
        activity.runOnUiThread(new StringArrayRunnable(ids, alignment, visible));
    }

    public static void setInterstitialIds(String[] ids) {
        activity.runOnUiThread(new SubmitAchievementTask(ids));
    }

    public static void setInterstitialIds(String ids) {
        activity.runOnUiThread(new SplitAndSubmitTask(ids));
    }

    public static void setRewardedIds(String[] ids) {
        activity.runOnUiThread(new StringArrayTask2(ids));
    }

    public static void setRewardedIds(String ids) {
        activity.runOnUiThread(new SplitAndSendTask(ids));
    }

    public static void initRewardedVideos(String[] ids) {
        activity.runOnUiThread(new SubmitLeaderboardTask(ids));
    }

    public static void initAmazonAds(String appId, String slotUuid) {
        activity.runOnUiThread(new ScriptCallRunnable(appId, slotUuid));
    }

    public static void initAmazonAdsTesting(String appId, String slotUuid) {
        activity.runOnUiThread(new EventSendTask(appId, slotUuid));
    }

    public static void initGoogleInterstitial(String appId, String adUnitId) {
        activity.runOnUiThread(new ManagerLoginTask(appId, adUnitId));
    }

    public static void showGoogleInterstitial() {
        activity.runOnUiThread(new ManagerCleanupTask());
    }

    public static void initNativeAds(String adUnitId, int width, int height, float scale) {
        activity.runOnUiThread(new AsyncReportTask(adUnitId, width, height, scale));
    }

    public static void showNativeAd() {
        activity.runOnUiThread(new DispatchTask());
    }

    public static void hideNativeAd() {
        activity.runOnUiThread(new ManagerRefreshTask());
    }

    public static void hideNativeAdAfter(int seconds) {
        activity.runOnUiThread(new IntTaskRunnable(seconds));
    }

    public static void scheduleNativeHide() {
        activity.runOnUiThread(new InitRunnable());
    }

    // purchase
    public static boolean isDebugPurchaseWithServer = false;

    // Results for a native (C++) host.
    public static native void nativePurchaseID(String sku, boolean success, boolean isRestore);

    public static native void nativeGetProductPrice(String sku, String price, String priceText, boolean success);

    // The game's switch: have the test purchase server confirm every order.
    public static void setIsDebugPurchaseWithServer(boolean on) {
        isDebugPurchaseWithServer = on;
    }

    public static boolean getIsDebugPurchaseWithServer() {
        return isDebugPurchaseWithServer;
    }

    // The game's purchase calls: the public key first, then initPurchase, the products, then purchases.
    public static void setPublicKey(String key) {
        PurchaseManager.getInstance().setPublicKey(key);
    }

    public static void initPurchase() {
        PurchaseManager.getInstance().initialize(activity);
    }

    public static void setConsumedSkus(String[] skus, int skuCount) {
        PurchaseManager.getInstance().setConsumedSkus(skus, skuCount);
    }

    public static void setInventory(String[] skus, int skuCount, String[] subsSkus, int subsSkuCount) {
        PurchaseManager.getInstance().setInventory(skus, skuCount, subsSkus, subsSkuCount);
    }

    public static void setOwnedSkus(String[] skus, int skuCount) {
        PurchaseManager.getInstance().setOwnedSkus(skus, skuCount);
    }

    public static void launchPurchase(String sku, int type) {
        PurchaseManager.getInstance().launchPurchase(sku, type);
    }

    // firebase, games, facebook
    public static String facebookUserId = "";
    static CallbackManager facebookCallbackManager;
    static ProfileImageLoader profileImageLoader;
    public static FirebaseAuth firebaseAuth;
    public static boolean firebaseSignedIn = false;
    // Remote Config: -1 fetching, 0 failed, 1 fetched
    public static volatile int pendingAction = -1;
    public static volatile boolean fireBaseCfgEnabled = false;
    public static boolean databaseEnabled = false;
    public static boolean facebookEnabled2 = false;
    public static boolean facebookEnabled3 = false;
    public static boolean fireBaseDatabaseInfoboxEnabled = false;
    public static boolean fireBaseFirestoreEnabled = false;
    public static boolean adShown = false;
    public static long installTime = 0L;
    public static long cacheIntervalSec = 43200L;

    public static void setIsUseFireBaseCfg(boolean use) { fireBaseCfgEnabled = use; }
    public static void setIsUseFireBaseDatabase(boolean use) { databaseEnabled = use; }
    public static void setIsUseFacebookFireBase(boolean use) { facebookEnabled2 = use; }
    public static void setIsUseFacebookFireBaseLogin(boolean use) { facebookEnabled3 = use; }
    public static void setIsUseFireBaseDatabaseInfobox(boolean use) { fireBaseDatabaseInfoboxEnabled = use; }
    public static void setIsUseFireBaseFirestore(boolean use) { fireBaseFirestoreEnabled = use; }
    public static void setFireBaseCfgCacheSec(long sec) { cacheIntervalSec = sec; }

    public static boolean isGooglePlayServicesAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == 0;
    }

    // The game starts Facebook, galdelia and Firebase once its activity is up (StartupTask; FirebaseInitTask 5 s later).
    // installTime is the first launch's time, 0 on the first launch.
    public static void initSDKs() {
        installTime = getFirstTimeSec();
        activity.runOnUiThread(new StartupTask());
    }

    public static void fetchRemoteConfig(long cacheExpirationSec) {
        FirebaseRemoteConfig.getInstance().fetch(cacheExpirationSec).addOnSuccessListener(new RemoteConfigSuccessListener()).addOnFailureListener(new RemoteConfigFailureListener());
    }

    public static long getFrieBaseCfgLong(String key) {
        return FirebaseRemoteConfig.getInstance().getLong(key);
    }

    public static String getFrieBaseCfgString(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }

    // Firebase, Facebook, cloud-save, app wall and promotion reports go to the game's object subscribed for ON_RESULT,
    // to the method named after the report.
    static void sendReport(String report, String message) {
        Log.i(TAG, report + "(" + message + ")");
        AdPayload adPayload = unitysubscribemap.get(AdData.ON_RESULT.getIndex());
        if (call_type == CallType.UNITY && adPayload != null) {
            UnityPlayer.UnitySendMessage(adPayload.title, report, message);
        }
    }

    public static native void nativeFacebookGetFriendsImageSuccess(String path);
    public static native void nativeFacebookGetFriendsImageFailed();
    public static native void nativGetGameCenterScores(int result, String json);

    public static void initFacebook(Activity activity) {
        facebookCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookLoginCallback());
        facebookReady = true;
    }

    public static int isFacebookAlreadyLogin() {
        return AccessToken.getCurrentAccessToken() != null ? 1 : 0;
    }

    public static void facebookLogin() {
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookLoginCallback());
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "user_friends"));
    }

    public static void facebookReqPublishPermission() {
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookShareCallback3());
        LoginManager.getInstance().logInWithPublishPermissions(activity, Collections.singletonList("publish_actions"));
    }

    public static void facebookPostScore(int score) {
        GraphRequest.newPostRequest(AccessToken.getCurrentAccessToken(), "me/scores",
                new JSONObject(Collections.singletonMap("score", score)), new EmptyGraphCallback()).executeAsync();
    }

    public static void facebookGetFriendsImage(String userId) {
        if (profileImageLoader == null) {
            profileImageLoader = new ProfileImageLoader();
        }
        profileImageLoader.setActivity(activity);
        profileImageLoader.loadPicture(userId, true);
    }

    public static void facebookLoginSuccess() { sendReport("facebookLoginSuccess", facebookUserId); }
    public static void facebookLoginFailed() { sendReport("facebookLoginFailed", ""); }
    public static void reqPublishPermissionSuccess() { sendReport("reqPublishPermissionSuccess", ""); }
    public static void reqPublishPermissionFailed() { sendReport("reqPublishPermissionFailed", ""); }

    // After a Facebook login: Firebase signs in with the Facebook credential
    public static void afterFacebookLoginSuccess() {
        if (facebookEnabled3 && firebaseAuth != null) {
            firebaseAuth.signInWithCredential(FacebookAuthProvider.getCredential(AccessToken.getCurrentAccessToken().getToken()))
                    .addOnCompleteListener(new AuthStateListener());
        }
    }

    // True when signed in to Firebase; else signs in anonymously and the job's listener goes on from there.
    static boolean firebaseSignedInOr(OnCompleteListener<AuthResult> signInListener) {
        if (!firebaseSignedIn) {
            firebaseAuth.b().addOnCompleteListener(signInListener);
        }
        return firebaseSignedIn;
    }

    public static void pushToDatabase(String name, String rankId, int value) {
        FirebaseDatabase.getInstance().getReference(name).child(rankId).setValue(value);
    }

    static void queryDatabase(String path, String report, Runnable failed) {
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Object value = snapshot.getValue();
                sendReport(report, value instanceof Map ? new JSONObject((Map<?, ?>) value).toString() : String.valueOf(value));
            }

            @Override
            public void onCancelled(DatabaseError error) {
                failed.run();
            }
        });
    }

    public static void firebasePushRank(String name, int value) {
        if (firebaseSignedInOr(new AuthRetryListener(name, value))) pushToDatabase(name, getFirebaseRankID(), value);
    }

    public static void firebaseGetScores(String name) {
        if (firebaseSignedInOr(new SignInListener2(name))) queryFirebaseScores(name);
    }

    public static void firebaseGetInfobox(String path, String key) {
        if (firebaseSignedInOr(new CredentialSignInListener2(path, key))) queryFirebaseData(path, key);
    }

    public static void firebaseGetRecord(String path) {
        if (firebaseSignedInOr(new CredentialAuthListener(path))) queryFirebaseRecord(path);
    }

    public static void firebaseGetToken(String path) {
        if (firebaseSignedInOr(new AuthTokenRetryListener(path))) onTokenSignIn(path);
    }

    public static void queryFirebaseScores(String name) { queryDatabase(name, "firebaseGetScoresSuccess", AdPlugIn::firebaseGetScoresFailed); }
    public static void queryFirebaseData(String path, String key) { queryDatabase(path + "/" + key, "firebaseInfoboxGetUpdateSuccess", AdPlugIn::firebaseInfoboxGetUpdateFailed); }
    public static void queryFirebaseRecord(String path) { queryDatabase(path, "firebaseGetRecordSuccess", () -> sendFirebaseInfoboxUpdate(0)); }
    public static void onTokenSignIn(String path) { queryDatabase(path, "onTokenSignInSuccess", () -> onTokenSignInFailed(0)); }
    public static void firebaseGetScoresFailed() { sendReport("firebaseGetScoresFailed", ""); }
    public static void firebaseInfoboxGetUpdateFailed() { sendReport("firebaseInfoboxGetUpdateFailed", ""); }
    public static void sendFirebaseInfoboxUpdate(int code) { sendReport("sendFirebaseInfoboxUpdate", String.valueOf(code)); }
    public static void onTokenSignInFailed(int code) { sendReport("onTokenSignInFailed", String.valueOf(code)); }

    // Cloud save: the game's file <filePath> is kept under remotePath and facebookUserId, where FileUploadThread puts it.
    static StorageReference storageFile(String filePath, String remotePath) {
        return FirebaseStorage.getInstance().getReference().child(remotePath + StringDecoder.decode("AAAAB9djPWSpGTA=") + facebookUserId + StringDecoder.decode("AAAAAdc=") + new File(filePath).getName());
    }

    static long localSaveVersion() {
        return activity.getSharedPreferences(StringDecoder.decode("AAAAEJ5sJm2uC2yMRhehQ6JZpYg="), 0).getLong(facebookUserId + StringDecoder.decode("AAAAB45gJnulBXE="), 0L);
    }

    public static void firebaseNeedDownload(String filePath, String remotePath) {
        if (firebaseSignedInOr(new AuthRetryListener2(filePath, remotePath))) uploadStorageFileOrLog(filePath, remotePath);
    }

    public static void firebaseDownloadFile(String metadataJson, String filePath, String remotePath, boolean force) {
        if (firebaseSignedInOr(force ? new ForcedSignInListener(metadataJson, filePath, remotePath) : new SignInListener(metadataJson, filePath, remotePath))) {
            uploadStorageFileWithCallback(metadataJson, filePath, remotePath, force);
        }
    }

    public static void firebaseUploadFile(String metadataJson, String filePath, String remotePath, boolean useMaxVersion) {
        if (firebaseSignedInOr(useMaxVersion ? new ForcedLoginResultListener(metadataJson, filePath, remotePath) : new LoginResultListener(metadataJson, filePath, remotePath))) {
            uploadStorageFileIfExists(metadataJson, filePath, remotePath, useMaxVersion);
        }
    }

    public static void firebaseGetMetaData(String metadataJson, String filePath, String remotePath) {
        if (firebaseSignedInOr(new TokenLoginListener(metadataJson, filePath, remotePath))) uploadStorageFile(metadataJson, filePath, remotePath);
    }

    // is the remote save newer than the local one
    public static void uploadStorageFileOrLog(String filePath, String remotePath) {
        storageFile(filePath, remotePath).getMetadata().addOnSuccessListener(new MetadataSuccessListener()).addOnFailureListener(new AuthFailureListener());
    }

    // download: the remote version first, then the file
    public static void uploadStorageFileWithCallback(String metadataJson, String filePath, String remotePath, boolean force) {
        storageFile(filePath, remotePath).getMetadata().addOnSuccessListener(new StorageMetadataListener(metadataJson, filePath, remotePath, force))
                .addOnFailureListener(new SignInFailureListener());
    }

    public static void downloadFileFromStorage(String metadataJson, String filePath, String remotePath, long remoteVersion, boolean force) {
        storageFile(filePath, remotePath).getFile(new File(filePath)).addOnSuccessListener(new DownloadSuccessListener(remoteVersion))
                .addOnFailureListener(new FirebaseFailureListener());
    }

    // upload, versioned after the remote save when there is one
    public static void uploadStorageFileIfExists(String metadataJson, String filePath, String remotePath, boolean useMaxVersion) {
        long localVersion = localSaveVersion();
        storageFile(filePath, remotePath).getMetadata().addOnCompleteListener(task -> new FileUploadThread(metadataJson, filePath, remotePath,
                useMaxVersion, localVersion, task.e() ? Long.parseLong(task.getResult().getCustomMetadata(StringDecoder.decode("AAAAB45gJnulBXE="))) : 0L).start());
    }

    // the remote save's metadata, for the keys of metadataJson
    public static void uploadStorageFile(String metadataJson, String filePath, String remotePath) {
        storageFile(filePath, remotePath).getMetadata().addOnSuccessListener(new StorageMetadataListener2(metadataJson))
                .addOnFailureListener(new StorageFailureListener(metadataJson));
    }

    public static boolean copyFile(File src, File dst) {
        try {
            Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            Log.e(TAG, "copyFile failed: " + e);
            return false;
        }
    }

    public static void sendFirebaseNeedDownload(int code) { sendReport("sendFirebaseNeedDownload", String.valueOf(code)); }
    public static void notifyDownloadFileSuccess() { sendReport("notifyDownloadFileSuccess", ""); }
    public static void sendFirebaseDownloadFailed(int code) { sendReport("sendFirebaseDownloadFailed", String.valueOf(code)); }
    public static void sendFirebaseMetaData(String json) { sendReport("sendFirebaseMetaData", json); }
    public static void notifyGetMetaDataFailed() { sendReport("notifyGetMetaDataFailed", ""); }

    // Play Games: the game's calls reach GameCenterManager; the scores come back through its sendResult.
    public static void initGameCenter() {
        GameCenterManager.getInstance().init(activity);
        GameCenterManager.getInstance().beginSignIn();
    }

    public static void gameCenterSignIn() { GameCenterManager.getInstance().signInOnUiThread(); }
    public static void gameCenterSignOut() { GameCenterManager.getInstance().signOut(); }
    public static void showGameCenterLeaderboards() { GameCenterManager.getInstance().showLeaderboards(); }
    public static void showGameCenterLeaderboard(String leaderboardId) { GameCenterManager.getInstance().showLeaderboardOnUi(leaderboardId); }
    public static void showGameCenterAchievements() { GameCenterManager.getInstance().showAchievements(); }
    public static void setGameCenterAchievementSteps(int steps, String achievementId) { GameCenterManager.getInstance().setAchievementSteps(steps, achievementId); }
    public static void setGameCenterLeaderboardScore(String leaderboardId, int score) { GameCenterManager.getInstance().setLeaderboardScore(leaderboardId, score); }
    public static void getGameCenterTopScores(String leaderboardId) { GameCenterManager.getInstance().submitScore(leaderboardId); }
    public static void getGameCenterPlayerCenteredScores(String leaderboardId) { GameCenterManager.getInstance().submitAchievement(leaderboardId); }
    public static void getGameCenterPlayerScore(String leaderboardId) { GameCenterManager.getInstance().submitLeaderboardScore(leaderboardId); }

    // UnityPlayerActivity.onActivityResult: the Play Games sign-in screen's answer, once the game has started Play Games
    public static void onGameCenterActivityResult(int requestCode, int resultCode, Intent data) {
        if (GameCenterManager.getInstance().gameHelper != null) {
            GameCenterManager.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

    // notifications and helpers
    public static String notifyAudio;
    public static String apiKey;
    public static View adView;
    public static String shareText;
    public static String infoboxText;
    public static String infoboxVersionText;
    public static int pendingInitCount;

    // The sound of the notifications: a file in res/raw.
    public static void setNotifyAudio(String audio) {
        notifyAudio = audio;
    }

    // Shows a notification delaySeconds from now, once (useAlarm) or daily from then; a tap opens the game with param.
    public static void scheduleNotification(int id, String title, String text, String subtitle, long delaySeconds, boolean useAlarm, String param) {
        NotificationData notificationData = new NotificationData();
        notificationData.notificationId = id;
        notificationData.title = title;
        notificationData.text = text;
        notificationData.subtitle = subtitle;
        notificationData.iconRes = R.drawable.notify_icon;
        notificationData.delayMillis = System.currentTimeMillis() + delaySeconds * 1000L;
        notificationData.useAlarm = useAlarm;
        notificationData.targetActivity = activity.getClass();
        notificationData.extra = param;
        Map<Integer, NotificationData> map = new HashMap<>();
        map.put(id, notificationData);
        NotificationHelper.scheduleNotifications(activity, map);
    }

    public static void cancelNotification(int id) {
        NotificationHelper.cancelNotification(id, activity);
    }

    public static void cancelAllNotifications() {
        NotificationHelper.cancelAllNotifications(activity);
    }

    public static void copyToClipboard(String text) {
        activity.runOnUiThread(new ClipboardCopyTask(text));
    }

    public static void copyAssetToFile(String destinationPath, String assetName) {
        new Thread(new AssetCopyTask(destinationPath, assetName)).start();
    }

    public static void showToast(String text) {
        apiKey = text;
        activity.runOnUiThread(new ToastRunnable());
    }

    // The view that hideAdView hides.
    public static void setAdView(View view) {
        adView = view;
    }

    public static void hideAdView() {
        activity.runOnUiThread(new HideViewRunnable());
    }

    // Asks before sharing; its button shares with shareApp (mode 1) or shareAppAllUrl (mode 2).
    public static void showShareDialog(int mode, String title, String text, String url, final String message) {
        pendingInitCount = mode;
        shareText = title;
        infoboxText = text;
        infoboxVersionText = url;
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.ok, new ShareDialogClickListener()).show());
    }

    // Shares the text followed by the link.
    public static void shareApp(String title, String subject, String text, String url) {
        startShare(title, subject, text + " " + url);
    }

    // Shares the link alone, for the apps that keep only a URL.
    public static void shareAppAllUrl(String title, String subject, String text, String url) {
        startShare(title, subject, url);
    }

    private static void startShare(String title, String subject, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        activity.startActivity(Intent.createChooser(intent, title));
    }

    // Explains why the game needs a permission; its button asks for it.
    public static void showPermissionDialog(final String message) {
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.ok, new PermissionRequestListener()).show());
    }

    // app wall and promotion
    public static AppWallManager appWallManager;
    public static PromotionController promotionController;

    static {
        AdPlugin.listener = new AdPlugInCallbackBridge();
    }

    // Reports from AdPlugInCallbackBridge, sent to the game under their own names (sendReport). What each one means:
    // notifyAppWallClick(pkg) an app wall offer was clicked (or the maker's store page);
    // notifyVideoError() the app wall or exit dialog was closed; notifyAppWallClosed() the user confirmed quitting;
    // notifyVideoFinished() + sendPushAdStart(pkg) the image promotion was shown; notifyExitShown() + sendPushAdClick(pkg)
    // it was clicked; notifyRewardGranted() it was closed; notifyVideoClosed() + sendPushAdVideoStart(pkg) the video
    // promotion was shown; notifyPromotionLoaded() + notifyPromotionClicked(pkg) it was clicked; notifyPromotionClosed()
    // it was closed; notifyVideoStarted() the game's own (asset) video was closed.
    public static void notifyPromotionLoaded() {
        sendReport("notifyPromotionLoaded", "");
    }

    public static void notifyPromotionClosed() {
        sendReport("notifyPromotionClosed", "");
    }

    public static void sendPushAdStart(String packageName) {
        sendReport("sendPushAdStart", packageName);
    }

    public static void notifyExitShown() {
        sendReport("notifyExitShown", "");
    }

    public static void notifyRewardGranted() {
        sendReport("notifyRewardGranted", "");
    }

    public static void notifyVideoStarted() {
        sendReport("notifyVideoStarted", "");
    }

    public static void notifyVideoFinished() {
        sendReport("notifyVideoFinished", "");
    }

    public static void notifyVideoClosed() {
        sendReport("notifyVideoClosed", "");
    }

    public static void notifyVideoError() {
        sendReport("notifyVideoError", "");
    }

    public static void sendPushAdVideoStart(String packageName) {
        sendReport("sendPushAdVideoStart", packageName);
    }

    public static void notifyPromotionClicked(String packageName) {
        sendReport("notifyPromotionClicked", packageName);
    }

    public static void notifyAppWallClosed() {
        sendReport("notifyAppWallClosed", "");
    }

    public static void sendPushAdClick(String packageName) {
        sendReport("sendPushAdClick", packageName);
    }

    public static void notifyAppWallClick(String packageName) {
        sendReport("notifyAppWallClick", packageName);
    }

    // Reports the fetches' results to the game.
    static class AppWallFetchListener implements AppWallManager.WallListener, PromotionController.Listener {
        @Override
        public void onFinished(AppWallManager mgr) {
            if (mgr.isAllReady()) {
                sendReport("onAppWallReady", "");
            }
        }

        @Override
        public void onError(AppWallManager mgr, int status) {
            sendReport("onAppWallFailed", String.valueOf(status));
        }

        @Override
        public void onFinished(PromotionController sender) {
            sendReport("onPromotionReady", sender.hasPromotion() ? "1" : "0");
        }

        @Override
        public void onFailed(PromotionController sender, int stage) {
            sendReport("onPromotionFailed", String.valueOf(stage));
        }
    }

    // orientation: 0 portrait, 1 landscape
    public static void fetchAppWall(String url, int orientation) {
        DownloadUtils.reloadSecondaryCache(activity);
        appWallManager = new AppWallManager(activity);
        appWallManager.setStartIndex(orientation);
        appWallManager.setListener(new AppWallFetchListener());
        appWallManager.fetchOffers(url);
    }

    public static boolean isAppWallReady() {
        return appWallManager != null && appWallManager.isAllReady();
    }

    public static void showAppWall() {
        if (isAppWallReady()) {
            appWallManager.openWall();
        }
    }

    public static void showExitAppWall() {
        if (isAppWallReady()) {
            appWallManager.openWallWithFlag();
        }
    }

    public static void closeAppWall() {
        AppWallActivity.closeAppWall();
    }

    public static void showExitScreen() {
        new AppWallManager(activity).openExitScreen();
    }

    public static void closeExitScreen() {
        ExitActivity.closeExitActivity();
    }

    public static void fetchPromotion(String url) {
        DownloadUtils.reloadPrimaryCache(activity);
        promotionController = new PromotionController(activity);
        promotionController.setListener(new AppWallFetchListener());
        promotionController.fetchConfig(url);
    }

    public static boolean hasPromotion() {
        return promotionController != null && promotionController.hasPromotion();
    }

    public static void showPromotion() {
        if (promotionController != null) {
            promotionController.show();
        }
    }

    // The promotion's streamed video, prepared while the promotion was fetched.
    public static void showVideoPromotion() {
        VideoAdPlayer.getInstance().launchVideoIfEnabled();
    }

    public static void openVideoPromotion() {
        VideoAdPlayer.getInstance().openVideoActivity();
    }

    // A video from the game's assets: prepare, then show.
    public static void loadVideo(String assetPath, int width, int height) {
        VideoAdPlayer.getInstance().playAsset(activity, assetPath, width, height);
    }

    public static void loadVideoWithTitle(String title, String assetPath, int width, int height) {
        VideoAdPlayer.getInstance().playAssetWithTitle(activity, title, assetPath, width, height);
    }

    public static void showVideo() {
        VideoAdPlayer.getInstance().launchFullVideo();
    }

}
