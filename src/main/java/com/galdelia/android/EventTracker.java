/*
 * Collects device, advertising-id and referrer data and sends it with tracked events to HTTP
 * endpoints, but only once an initial request has succeeded. Each public tracking call first
 * throttles its event key. If the static ready flag is set, it starts an EventTask. Otherwise it
 * stores a PendingEvent in pendingEvents and, when no InitTask is running, starts one through
 * trackSession; a successful InitTask sets ready and flushPending replays the queue. AdInfoTask
 * fills the cached ad id, AdInfoProxy gathers referrer details through a reflective client, and
 * both report through static AtomicBooleans and signalWaiters, which wakes InitTask waiting on
 * lock. buildEventParams builds the map every request shares, filters it by privacy mode and signs
 * it when a secret is set.
 */
package com.galdelia.android;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class EventTracker {
    /**
     * The shared instance, created by the first getInstance call with non-null arguments; later
     * calls return it and ignore their own context and key.
     */
    private static EventTracker instance;
    /**
     * Sent Base64-encoded in a request header by EventTask and InitTask, and as a plain request
     * parameter by CallbackTask.
     */
    private String apiKey;
    /**
     * When non-null, every map returned by buildEventParams's signing paths gets a signParams
     * entry; getInstance passes null here.
     */
    private String secret;
    /**
     * Privacy modes read by buildEventParams, which tests denyAll before allowlistMode, so denyAll
     * decides when both are true; enableAllowlist and disableAll keep them exclusive but
     * trackInstall sets either one without clearing the other.
     */
    private boolean allowlistMode = false;
    private boolean denyAll = false;
    /**
     * Used only when neither privacy mode is on. A non-empty includedKeys takes priority, and
     * removedKeys is consulted only when includedKeys is null or empty.
     */
    private String[] removedKeys;
    private String[] includedKeys;
    /**
     * Keys copied into the request in allowlist mode, and also added on top of the requested keys
     * in includedKeys mode.
     */
    private String[] allowedKeys = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };
    /**
     * Added to the request only when it is non-null and non-zero.
     */
    private Integer customVersion;
    private static final String sdkName = StringDecoder.decode("");
    private static final String platformKey = StringDecoder.decode("");
    private static final String dataKey = StringDecoder.decode("");
    private static final String sdkVersion = StringDecoder.decode("");
    private static final String logTag = StringDecoder.decode("");
    /**
     * Referrer details written by AdInfoProxy.onResult; buildEventParams sends them only while the
     * referrer-sent preference is false.
     */
    private String installReferrer = null;
    private Long referrerClickTime;
    private Long referrerInstallTime;
    public static final String appIdKey = StringDecoder.decode("");
    public static final String prefsName = StringDecoder.decode("");
    public static final String referrerKey = StringDecoder.decode("");
    public static final String limitTrackingKey = StringDecoder.decode("");
    public static final String optOutKey = StringDecoder.decode("");
    public static final String deviceKey = StringDecoder.decode("");
    public static final String osKey = StringDecoder.decode("");
    public static final String modelKey = StringDecoder.decode("");
    public static final String referrerSentKey = StringDecoder.decode("");
    public static final String optOutAltKey = StringDecoder.decode("");
    public static final String installIdKey = StringDecoder.decode("");
    public static final String timeKey = StringDecoder.decode("");
    private static final String installEventType = StringDecoder.decode("");
    private static final String valueEventType = StringDecoder.decode("");
    private static final String countEventType = StringDecoder.decode("");
    private static final String amountEventType = StringDecoder.decode("");
    private static final String detailEventType = StringDecoder.decode("");
    private static final String openEventType = StringDecoder.decode("");
    /**
     * Names that become allowedEvents; trackEventWithAmount and trackEventWithDetails drop any
     * purchase whose eventValue is not among them.
     */
    private static final String[] eventNames = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
    };
    private static final Set<String> allowedEvents = new HashSet<>(Arrays.asList(eventNames));
    /**
     * Throttle windows used by isThrottled: one decoded key gets the 30000 ms window and every
     * other key gets 1000 ms.
     */
    private static long slowEventIntervalMillis = 30000L;
    private static long eventIntervalMillis = 1000L;
    /**
     * handleResponse goes ahead only while this is false and sets it to true on entry, so a second
     * response arriving afterwards posts no callback.
     */
    private static final AtomicBoolean requestInFlight = new AtomicBoolean(false);
    /**
     * Set by InitTask.onPostExecute to that task's result; while it is false, tracking calls queue
     * their events instead of sending them.
     */
    private static final AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * Wait and signal flags shared by every instance. signalWaiters sets signaled whenever it
     * wakes InitTask, and AdInfoTask sets adInfoLoaded only after it reads a non-empty ad id.
     */
    private static final AtomicBoolean signaled = new AtomicBoolean(false);
    private static final AtomicBoolean adInfoLoaded = new AtomicBoolean(false);
    /**
     * Referrer state combined by signalWaiters. markReady sets referrerDone, and trackInstall
     * skips starting the loader thread once it is true.
     */
    static final AtomicBoolean referrerChecked = new AtomicBoolean(false);
    static final AtomicBoolean referrerFetched = new AtomicBoolean(false);
    static final AtomicBoolean referrerDone = new AtomicBoolean(false);
    /**
     * resolved is set by markReady(true); pendingRetry is one of the conditions signalWaiters
     * checks.
     */
    private static final AtomicBoolean resolved = new AtomicBoolean(false);
    private static final AtomicBoolean pendingRetry = new AtomicBoolean(false);
    /**
     * Holds an ad id together with its limit-tracking flag; fetchAdInfo and AdInfoTask cache one
     * in adInfo, and the two getters copy it into the string fields.
     */
    class AdInfo {
        private String adId;
        private Boolean limitTracking;

        AdInfo(String adId, Boolean limitTracking) {
            this.adId = adId;
            this.limitTracking = limitTracking;
        }

        private String getAdId() {
            return this.adId;
        }

        private Boolean isLimitTracking() {
            return this.limitTracking;
        }
    }
    /**
     * Cache shared by getAdvertisingId, getLimitAdTracking, fetchAdInfo and AdInfoTask; a non-null
     * value stops the getters from fetching again.
     */
    private AdInfo adInfo;
    /**
     * Referrer passed to trackInstall. It is kept across calls because a null argument never
     * overwrites it, and buildEventParams sends it re-encoded.
     */
    private String rawReferrer = null;
    private String advertisingId;
    /**
     * Kept as text produced by String.valueOf, so a null flag from AdInfoTask is stored as the
     * non-empty string "null" and is then treated as cached.
     */
    private String limitAdTracking;
    boolean trackingLimited = false;
    private boolean gmsAvailable = false;
    /**
     * Construction time in milliseconds, the base for the click and install delays in
     * buildEventParams; a value of 0 suppresses both.
     */
    private long startTime = 0;
    long installTime = 0;
    private long clickTime = 0;
    /**
     * Last send time per event key, used by isThrottled. The synchronized wrapper lets task
     * callbacks and caller threads update it together.
     */
    private Map<String, Long> lastSentTimes = Collections.synchronizedMap(new LinkedHashMap());
    /**
     * Events waiting for the first successful InitTask, keyed like the throttle map so a duplicate
     * key is stored once. The LinkedHashMap makes flushPending replay them in arrival order.
     */
    private Map<String, Object> pendingEvents = Collections.synchronizedMap(new LinkedHashMap());
    /**
     * Replaced by handleResponse with the top-level fields of the latest non-empty JSON response
     * from the callback request.
     */
    Map<String, String> responseParams = new HashMap();
    Context context;
    /**
     * Non-null while an InitTask is in flight. Tracking calls test it to decide whether to start
     * another session, and InitTask.onPostExecute clears it.
     */
    private AsyncTask runningTask = null;
    private String sessionId;
    /**
     * Monitor InitTask waits on for the ad id and referrer lookups; signalWaiters calls notifyAll
     * on it.
     */
    private final Object lock;
    private Transports.Transport transport;
    /**
     * Set by CallbackTask when it has to wait before requesting, so the callback is reachable
     * during that delay.
     */
    private Callback currentCallback;

    /**
     * Keeps the application context because the singleton outlives whatever component first called
     * getInstance. Also fixes the start time and a random session id that buildEventParams sends
     * with every request.
     */
    private EventTracker(Context context, String apiKey, String secret, Integer customVersion) {
        this.context = context.getApplicationContext();
        this.apiKey = apiKey;
        this.secret = secret;
        this.customVersion = customVersion;
        this.startTime = new Date().getTime();
        this.lock = new Object();
        this.sessionId = UUID.randomUUID().toString();
        this.transport = new DefaultTransport(this);
    }

    /**
     * Returns the limit-tracking text, filling it from the cached AdInfo or, failing that, from a
     * blocking fetchAdInfo on the calling thread. Both results are written into advertisingId as
     * well, so this call and getAdvertisingId fill each other's cache.
     */
    private String getLimitAdTracking() {
        if (this.limitAdTracking == null || TextUtils.isEmpty(this.limitAdTracking)) {
            if (this.adInfo != null) {
                this.advertisingId = this.adInfo.getAdId();
                this.limitAdTracking = String.valueOf(this.adInfo.isLimitTracking());
            } else {
                AdInfo adInfo = this.fetchAdInfo();
                if (adInfo != null) {
                    this.adInfo = adInfo;
                    this.advertisingId = adInfo.getAdId();
                    this.limitAdTracking = String.valueOf(adInfo.isLimitTracking());
                }
            }
        }

        return this.limitAdTracking;
    }

    /**
     * Produces the common parameter map for EventTask and CallbackTask; the argument is passed
     * through to buildEventParams.
     */
    private Map<String, String> buildParams() {
        return this.buildEventParams("");
    }

    /**
     * Chooses one of two decoded labels by testing Build.MANUFACTURER. fetchAdInfo and AdInfoTask
     * compare this label with a decoded value to pick between the reflective lookup and the
     * settings lookup.
     */
    private String getDeviceType() {
        return StringDecoder.decode("").equals(Build.MANUFACTURER) ? StringDecoder.decode("") : StringDecoder.decode("");
    }

    /**
     * Creates a random id the first time and stores it with commit, a synchronous write, so later
     * calls and later launches read the same id until app data is cleared.
     */
    private String getOrCreateInstallId() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(prefsName, 0);
        String installId = sharedPreferences.getString(installIdKey, null);
        if (installId == null) {
            installId = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(installIdKey, installId).commit();
        }

        return installId;
    }

    /**
     * True if either of the two opt-out booleans in the prefsName preferences is set; both default
     * to false when absent.
     */
    private boolean isOptedOut() {
        return this.hasOptedOut() || this.hasOptedOutAlt();
    }

    private boolean hasOptedOut() {
        return this.context.getSharedPreferences(prefsName, 0).getBoolean(optOutKey, false);
    }

    private boolean hasOptedOutAlt() {
        return this.context.getSharedPreferences(prefsName, 0).getBoolean(optOutAltKey, false);
    }

    /**
     * Matches decoded prefixes and substrings of build properties. Because && binds tighter than
     * ||, the BRAND and DEVICE tests count only when both match, as a single alternative.
     */
    private static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith(StringDecoder.decode(""))
                || Build.FINGERPRINT.startsWith(StringDecoder.decode(""))
                || Build.MODEL.contains(StringDecoder.decode(""))
                || Build.MODEL.contains(StringDecoder.decode(""))
                || Build.MODEL.contains(StringDecoder.decode(""))
                || Build.MANUFACTURER.contains(StringDecoder.decode(""))
                || Build.BRAND.startsWith(StringDecoder.decode(""))
                && Build.DEVICE.startsWith(StringDecoder.decode(""))
                || StringDecoder.decode("").equals(Build.PRODUCT);
    }

    /**
     * True only when the ad id has loaded and isOptedOut is true. CallbackTask and InitTask use it
     * to decide whether to send right away or wait first.
     */
    private boolean isReady() {
        return adInfoLoaded.get() && this.isOptedOut();
    }

    /**
     * Replays every queued event while holding the map's monitor, which blocks the queue methods
     * during the pass. Each entry's throttle record is removed first so isThrottled lets the
     * replay through. This runs after ready is set, so the replayed calls start tasks rather than
     * adding to pendingEvents, which keeps the iterator valid until clear() empties the map.
     */
    private void flushPending() {
        synchronized(this.pendingEvents) {
            Iterator iterator = this.pendingEvents.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry pending = (Map.Entry) iterator.next();
                PendingEvent pendingEvent = (PendingEvent) pending.getValue();
                String pendingType = pendingEvent.getEventType();
                if (pendingType.equals(installEventType)) {
                    String pendingKey = pendingEvent.getKey();
                    String normalizedKey = this.normalizeKey(pendingKey);
                    this.removeSentTime(normalizedKey);
                    this.trackEvent(pendingEvent.getKey());
                } else if (pendingType.equals(valueEventType)) {
                    this.removeSentTime(this.makeKeyWithValue(pendingEvent.getKey(), pendingEvent.getStringValue()));
                    this.trackEventWithValue(pendingEvent.getKey(), pendingEvent.getStringValue());
                } else if (pendingType.equals(countEventType)) {
                    this.removeSentTime(this.makeKeyWithInt(pendingEvent.getKey(), pendingEvent.getCount()));
                    this.trackEventWithCount(pendingEvent.getKey(), pendingEvent.getCount());
                } else if (pendingType.equals(amountEventType)) {
                    this.removeSentTime(this.makeKeyWithAmount(pendingEvent.getEventName(), pendingEvent.getEventValue(), pendingEvent.getIntValue(), pendingEvent.getAmount()));
                    this.trackEventWithAmount(pendingEvent.getEventName(), pendingEvent.getEventValue(), pendingEvent.getIntValue(), pendingEvent.getAmount());
                } else if (pendingType.equals(detailEventType)) {
                    this.removeSentTime(this.makeKeyWithDetails(pendingEvent.getEventName(), pendingEvent.getEventValue(), pendingEvent.getIntValue(), pendingEvent.getAmount(), pendingEvent.getDetailA(), pendingEvent.getDetailB()));
                    this.trackEventWithDetails(pendingEvent.getEventName(), pendingEvent.getEventValue(), pendingEvent.getIntValue(), pendingEvent.getAmount(), pendingEvent.getDetailA(), pendingEvent.getDetailB());
                } else if (pendingType.equals(openEventType)) {
                    this.removeSentTime(openEventType);
                    this.trackWithCallback(pendingEvent.getCallback());
                }
            }

            this.pendingEvents.clear();
        }
    }

    /**
     * Blocking lookup of the ad id and limit flag. It uses the reflective ad-info object when the
     * device label allows and that object exists, and falls back to the system settings otherwise.
     * Any exception leaves the defaults of an empty id and false. A new AdInfo is always built,
     * cached and returned, so callers' null checks always pass.
     */
    private AdInfo fetchAdInfo() {
        String adId = "";
        Boolean limitTracking = false;

        try {
            Object adInfo = getAdInfoObject(this.context);
            if (adInfo != null) {
                this.gmsAvailable = true;
            }

            if (!this.getDeviceType().equals(StringDecoder.decode("")) && this.gmsAvailable) {
                if (adInfo != null) {
                    this.gmsAvailable = true;
                    adId = (String) ReflectionHelper.invokeMethod(adInfo, StringDecoder.decode(""), null);
                    limitTracking = (Boolean) ReflectionHelper.invokeMethod(adInfo, StringDecoder.decode(""), null);
                }
            } else {
                // Fall back to the ad id kept in the system settings
                ContentResolver cr = this.context.getContentResolver();
                // The setting is read with a default of 2 when absent. Only a value of 0 reads the
                // ad id; any other value, including the default, leaves the id empty and marks
                // tracking limited.
                int lat = Settings.Secure.getInt(cr, StringDecoder.decode(""), 2);
                if (lat == 0) {
                    adId = Settings.Secure.getString(cr, StringDecoder.decode(""));
                } else if (lat == 2) {
                    limitTracking = true;
                } else {
                    limitTracking = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.advertisingId = adId;
        this.limitAdTracking = String.valueOf(limitTracking);
        this.adInfo = new AdInfo(adId, limitTracking);
        return this.adInfo;
    }

    /**
     * Runs AdInfoLoader on a new plain thread, off the AsyncTask pool, so the lookup does not hold
     * a pool slot.
     */
    private void startAdInfoFetch() {
        (new Thread(new AdInfoLoader(this))).start();
    }

    /**
     * Same cache-or-fetch logic as getLimitAdTracking. When the cached AdInfo holds an empty id,
     * that empty id is copied back and no new fetch happens, so an id that was unavailable once
     * stays empty for this instance.
     */
    private String getAdvertisingId() {
        if (this.advertisingId == null || TextUtils.isEmpty(this.advertisingId)) {
            if (this.adInfo != null) {
                this.advertisingId = this.adInfo.getAdId();
                this.limitAdTracking = String.valueOf(this.adInfo.isLimitTracking());
            } else {
                AdInfo adInfo = this.fetchAdInfo();
                if (adInfo != null) {
                    this.adInfo = adInfo;
                    this.advertisingId = adInfo.getAdId();
                    this.limitAdTracking = String.valueOf(adInfo.isLimitTracking());
                }
            }
        }

        return this.advertisingId;
    }

    /**
     * Returns the SIM operator name, or "" if the service lookup or the call throws.
     */
    private String getSimOperator() {
        String simOperator = "";

        try {
            TelephonyManager tel = (TelephonyManager) this.context.getSystemService(StringDecoder.decode(""));
            simOperator = tel.getSimOperatorName();
        } catch (Exception e) {
        }

        return simOperator;
    }

    /**
     * Maps the active network's type codes 1 and 0 to two decoded labels. No manager, no active
     * network, any other type or an exception all give "".
     */
    private String getNetworkType() {
        String networkType = "";

        try {
            ConnectivityManager conMgr = (ConnectivityManager) this.context.getSystemService(StringDecoder.decode(""));
            if (conMgr != null) {
                NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
                if (networkInfo != null) {
                    if (networkInfo.getType() == 1) {
                        networkType = StringDecoder.decode("");
                    } else if (networkInfo.getType() == 0) {
                        networkType = StringDecoder.decode("");
                    }
                }
            }
        } catch (Exception e) {
        }

        return networkType;
    }

    /**
     * Takes effect on the next buildEventParams call; requests already built keep their
     * parameters.
     */
    public void enableAllowlist() {
        this.denyAll = false;
        this.allowlistMode = true;
    }

    /**
     * Starts the initial request with no referrer and no privacy choice; every tracking method
     * calls it when it queues an event while no InitTask is running.
     */
    public void trackSession() {
        this.trackInstall((String) null, (String) null);
    }

    /**
     * Makes later requests carry only an added deny flag on top of the normal fields; see the
     * denyAll branch of buildEventParams.
     */
    public void disableAll() {
        this.allowlistMode = false;
        this.denyAll = true;
    }

    /**
     * Builds the throttle and queue key for count events, for example event "level" with 3 gives
     * "level", the decoded separator, then "3".
     */
    private String makeKeyWithInt(String event, int value) {
        return event + StringDecoder.decode("") + Integer.toString(value);
    }

    /**
     * Throttle and queue key for value events, built as the name, the decoded separator and the
     * value.
     */
    private String makeKeyWithValue(String event, String value) {
        return event + StringDecoder.decode("") + value;
    }

    /**
     * Builds the request map, signs it when a secret is set, and applies the privacy mode. It can
     * block on fetchAdInfo, so tasks call it on background threads. With no advertising id it
     * returns an empty map. An exception returns whatever entries were added before it, unsigned
     * and unfiltered.
     */
    private Map<String, String> buildEventParams(String eventApiKey) {
        Map<String, String> params = new HashMap();

        SharedPreferences sharedPreferences;
        String referrer;
        long startTime;
        DecimalFormat df;
        try {
            sharedPreferences = this.context.getSharedPreferences(prefsName, 0);
            referrer = sharedPreferences.getString(referrerKey, null);
            // Called before the ad id test, so the install id is created and stored even when the
            // map ends up empty.
            String installId = this.getOrCreateInstallId();
            String limitAdTracking = this.getLimitAdTracking();
            String advertisingId = this.getAdvertisingId();
            String deviceType = this.getDeviceType();
            String packageName = this.context.getPackageName();
            String timeZone = TimeZone.getDefault().getID();
            String simOperator = this.getSimOperator();
            boolean emulator = isEmulator();
            String networkType = this.getNetworkType();
            if (advertisingId != null && !advertisingId.equals("")) {
                params.put(StringDecoder.decode(""), packageName);
                params.put(StringDecoder.decode(""), advertisingId);
                params.put(StringDecoder.decode(""), deviceType);
                params.put(StringDecoder.decode(""), limitAdTracking);
                params.put(StringDecoder.decode(""), String.valueOf(Build.VERSION.SDK_INT));
                // Version name and version code joined by a decoded separator, for example name
                // 2.1 and code 21 give 2.1, separator, 21.
                params.put(StringDecoder.decode(""), this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName + StringDecoder.decode("") + this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode);
                params.put(StringDecoder.decode(""), sdkVersion);
                params.put(StringDecoder.decode(""), String.valueOf(Build.DEVICE));
                params.put(StringDecoder.decode(""), timeZone);
                params.put(StringDecoder.decode(""), installId);
                params.put(StringDecoder.decode(""), this.sessionId);
                params.put(StringDecoder.decode(""), String.valueOf(Build.MANUFACTURER));
                params.put(StringDecoder.decode(""), String.valueOf(Build.MODEL));
                params.put(StringDecoder.decode(""), String.valueOf(Build.BRAND));
                params.put(StringDecoder.decode(""), String.valueOf(Build.PRODUCT));
                // The local startTime is reused as scratch space; the delay blocks below read the
                // field this.startTime, the construction time.
                startTime = (new Date()).getTime();
                params.put(StringDecoder.decode(""), String.valueOf(startTime));
                if (this.customVersion != null && this.customVersion != 0) {
                    params.put(StringDecoder.decode(""), String.valueOf(this.customVersion));
                }

                if (emulator) {
                    params.put(StringDecoder.decode(""), String.valueOf(emulator));
                }

                // Referrer details from AdInfoProxy are sent only while the referrer-sent
                // preference in prefsName is false; each timestamp is added only if it was
                // received.
                if (this.installReferrer != null && !Boolean.valueOf(sharedPreferences.getBoolean(referrerSentKey, false))) {
                    params.put(StringDecoder.decode(""), this.installReferrer);
                    if (this.referrerClickTime != null) {
                        params.put(StringDecoder.decode(""), String.valueOf(this.referrerClickTime));
                    }

                    if (this.referrerInstallTime != null) {
                        params.put(StringDecoder.decode(""), String.valueOf(this.referrerInstallTime));
                    }

                    // Delay in seconds from construction to click, computed as clickTime minus
                    // this.startTime over 1000. For example a click at 10000 ms with a start at
                    // 7500 ms gives 2500 ms, then 2.5 before the decoded DecimalFormat pattern is
                    // applied.
                    if (this.startTime != 0L && this.clickTime != 0L) {
                        String clickDelay = StringDecoder.decode("");
                        df = new DecimalFormat(StringDecoder.decode(""));
                        startTime = this.clickTime;
                        long endTime = this.startTime;
                        double delta = (double) (startTime - endTime);
                        Double.isNaN(delta);
                        double val = delta / 1000.0;
                        params.put(clickDelay, df.format(val));
                    }
                }

                // The stored referrer string is sent unless the limit-tracking preference is set.
                // It goes under one of two decoded keys depending on whether a referrer from
                // AdInfoProxy is also known.
                if (referrer != null && !Boolean.valueOf(sharedPreferences.getBoolean(limitTrackingKey, false))) {
                    if (this.installReferrer != null) {
                        params.put(StringDecoder.decode(""), referrer);
                    } else {
                        params.put(StringDecoder.decode(""), referrer);
                    }

                    // Install delay in seconds, installTime minus this.startTime over 1000; it is
                    // skipped while either value is 0.
                    if (this.startTime != 0L && this.installTime != 0L) {
                        String installDelay = StringDecoder.decode("");
                        df = new DecimalFormat(StringDecoder.decode(""));
                        startTime = this.installTime;
                        long retrievedTime = this.startTime;
                        double delta = (double) (startTime - retrievedTime);
                        Double.isNaN(delta);
                        double val = delta / 1000.0;
                        params.put(installDelay, df.format(val));
                    }
                }

                String encodedReferrer;
                String decodedReferrer4;
                if (this.rawReferrer != null) {
                    // Re-encode the referrer from the first decoding step that no longer changes it
                    String decodedReferrer1 = URLDecoder.decode(this.rawReferrer, StringDecoder.decode(""));
                    // These decodes and the first encode sit outside the inner try, so an
                    // UnsupportedEncodingException from them reaches the outer catch and ends the
                    // method with the partial map. If all three steps differ, the raw referrer is
                    // encoded as given.
                    String decodedReferrer2 = URLDecoder.decode(decodedReferrer1, StringDecoder.decode(""));
                    String decodedReferrer3 = URLDecoder.decode(decodedReferrer2, StringDecoder.decode(""));
                    encodedReferrer = URLEncoder.encode(this.rawReferrer, StringDecoder.decode(""));

                    try {
                        if (this.rawReferrer != decodedReferrer1) {
                            if (decodedReferrer1 != decodedReferrer2) {
                                if (decodedReferrer2 != decodedReferrer3) {
                                    encodedReferrer = URLEncoder.encode(this.rawReferrer, StringDecoder.decode(""));
                                } else {
                                    decodedReferrer4 = URLEncoder.encode(decodedReferrer3, StringDecoder.decode(""));
                                    encodedReferrer = decodedReferrer4;
                                }
                            } else {
                                decodedReferrer4 = URLEncoder.encode(decodedReferrer2, StringDecoder.decode(""));
                                encodedReferrer = decodedReferrer4;
                            }
                        } else {
                            decodedReferrer4 = URLEncoder.encode(decodedReferrer1, StringDecoder.decode(""));
                            encodedReferrer = decodedReferrer4;
                        }
                    } catch (UnsupportedEncodingException e) {
                    }

                    params.put(StringDecoder.decode(""), encodedReferrer);
                }

                params.put(StringDecoder.decode(""), simOperator);
                params.put(StringDecoder.decode(""), networkType);

                params.put(StringDecoder.decode(""), String.valueOf(this.context.getResources().getDisplayMetrics().widthPixels));
                params.put(StringDecoder.decode(""), String.valueOf(this.context.getResources().getDisplayMetrics().heightPixels));
                params.put(StringDecoder.decode(""), this.context.getResources().getConfiguration().locale.getLanguage().toString());
                params.put(StringDecoder.decode(""), this.context.getResources().getConfiguration().locale.getCountry().toString());
                params.put(StringDecoder.decode(""), String.valueOf(Build.VERSION.RELEASE));
                params.put(StringDecoder.decode(""), String.valueOf(Build.ID));
                params.put(StringDecoder.decode(""), Locale.getDefault().toString());
                String groupKey;
                int i;
                // Deny-all mode only adds a flag entry; the chain then falls through to the shared
                // signing step, and the full map is returned.
                if (this.denyAll) {
                    params.put(StringDecoder.decode(""), String.valueOf(this.denyAll));
                } else if (this.allowlistMode) {
                    Map<String, String> allowlistParams = new HashMap();
                    String[] baseAllowlistKeys = this.allowedKeys;
                    int keyCount = baseAllowlistKeys.length;

                    for (i = 0; i < keyCount; ++i) {
                        String key = baseAllowlistKeys[i];
                        if (params.get(key) != null) {
                            allowlistParams.put(key, params.get(key));
                        }
                    }

                    baseAllowlistKeys = new String[]{
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                    };
                    keyCount = baseAllowlistKeys.length;

                    for (i = 0; i < keyCount; ++i) {
                        String key = baseAllowlistKeys[i];
                        if (params.get(key) != null) {
                            allowlistParams.put(key, params.get(key));
                        }
                    }

                    if (this.secret != null) {
                        String sig = this.signParams(allowlistParams);
                        allowlistParams.put(StringDecoder.decode(""), sig);
                    }

                    allowlistParams.put(StringDecoder.decode(""), String.valueOf(this.allowlistMode));
                    return allowlistParams;
                } else {
                    // Without included keys, the listed removedKeys are deleted and the list
                    // itself is sent joined by a decoded separator. Keys that are absent are
                    // simply skipped.
                    if (this.includedKeys == null || this.includedKeys.length <= 0) {
                        if (this.removedKeys != null && this.removedKeys.length > 0) {
                            String[] removed = this.removedKeys;
                            i = removed.length;

                            for (int removedIndex = 0; removedIndex < i; ++removedIndex) {
                                String key = removed[removedIndex];
                                if (params.get(key) != null) {
                                    params.remove(key);
                                }
                            }

                            params.put(StringDecoder.decode(""), TextUtils.join(StringDecoder.decode(""), this.removedKeys));
                        }
                    } else {
                        Map<String, String> includeParams = new HashMap();
                        String[] requestedKeys = this.includedKeys;
                        int requestedCount = requestedKeys.length;

                        int index;
                        String key;
                        String[] groupKeys;
                        for (index = 0; index < requestedCount; ++index) {
                            key = requestedKeys[index];
                            // Two decoded group names expand to fixed lists of six and twelve
                            // keys, and any other requested name is copied on its own if present.
                            // allowedKeys are then always added, so a request never lacks them.
                            if (key.equals(StringDecoder.decode(""))) {
                                groupKeys = new String[]{
                                        StringDecoder.decode(""),
                                        StringDecoder.decode(""),
                                        StringDecoder.decode(""),
                                        StringDecoder.decode(""),
                                        StringDecoder.decode(""),
                                        StringDecoder.decode(""),
                                };
                                i = groupKeys.length;

                                for (int groupIndex = 0; groupIndex < i; ++groupIndex) {
                                    groupKey = groupKeys[groupIndex];
                                    if (params.get(groupKey) != null) {
                                        includeParams.put(groupKey, params.get(groupKey));
                                    }
                                }
                            } else if (key.equals(StringDecoder.decode(""))) {
                                groupKeys = new String[]{
                                        StringDecoder.decode(""),
                                        StringDecoder.decode(""),
                                        StringDecoder.decode(""),
                                        StringDecoder.decode(""),
                                        StringDecoder.decode(""),
                                        StringDecoder.decode(""),
                                        StringDecoder.decode(""),
                                        StringDecoder.decode(""),
                                        StringDecoder.decode(""),
                                        StringDecoder.decode(""),
                                        StringDecoder.decode(""),
                                        StringDecoder.decode(""),
                                };
                                i = groupKeys.length;

                                for (int groupIndex = 0; groupIndex < i; ++groupIndex) {
                                    groupKey = groupKeys[groupIndex];
                                    if (params.get(groupKey) != null) {
                                        includeParams.put(groupKey, params.get(groupKey));
                                    }
                                }
                            } else if (params.get(key) != null) {
                                includeParams.put(key, params.get(key));
                            }
                        }

                        groupKeys = this.allowedKeys;
                        requestedCount = groupKeys.length;

                        String validKey;
                        for (index = 0; index < requestedCount; ++index) {
                            validKey = groupKeys[index];
                            if (params.get(validKey) != null) {
                                includeParams.put(validKey, params.get(validKey));
                            }
                        }

                        if (this.secret != null) {
                            validKey = this.signParams(includeParams);
                            includeParams.put(StringDecoder.decode(""), validKey);
                        }

                        includeParams.put(StringDecoder.decode(""), TextUtils.join(StringDecoder.decode(""), this.includedKeys));
                        return includeParams;
                    }
                }

                // Default and deny-all path: signs the full map. The signature is stored under a
                // decoded key, and the result is reused from the encodedReferrer variable.
                if (this.secret != null) {
                    encodedReferrer = this.signParams(params);
                    params.put(StringDecoder.decode(""), encodedReferrer);
                }

                return params;
            } else {
                return params;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return params;
        }
    }

    /**
     * True while the key waits for flushing; tracking methods use it so a queued key gets past the
     * throttle check.
     */
    private boolean isPending(String key) {
        return this.pendingEvents.containsKey(key);
    }

    /**
     * Wakes InitTask once the ad id has loaded and one of three referrer states holds: checked but
     * not fetched, fetched and done, or fetched with a pending retry and checked. The key argument
     * does not affect the result. If no thread is waiting, the notify has no effect beyond setting
     * signaled.
     */
    final void signalWaiters(String key) {
        if (adInfoLoaded.get() && referrerChecked.get() && !referrerFetched.get()) {
            synchronized(this.lock) {
                signaled.set(true);
                this.lock.notifyAll();
            }
        } else if (adInfoLoaded.get() && referrerFetched.get() && referrerDone.get()) {
            synchronized(this.lock) {
                signaled.set(true);
                this.lock.notifyAll();
            }
        } else if (adInfoLoaded.get() && referrerFetched.get() && pendingRetry.get() && referrerChecked.get()) {
            synchronized(this.lock) {
                signaled.set(true);
                this.lock.notifyAll();
            }
        }

    }

    /**
     * Returns whether an entry was removed; EventTask and CallbackTask call it after a successful
     * send.
     */
    private boolean removePending(String key) {
        if (this.pendingEvents.containsKey(key)) {
            this.pendingEvents.remove(key);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Calls a decoded static method of a decoded class by reflection with the context; its
     * exceptions go to the callers, which catch them.
     */
    private static Object getAdInfoObject(Context context) throws Exception {
        return ReflectionHelper.invokeStatic(StringDecoder.decode(""), StringDecoder.decode(""), new Class[]{Context.class}, new Object[]{context});
    }

    /**
     * Purchase key from name, value, cents and quantity, for example ("buy","gem",199,1.0) gives
     * buy, sep, gem, sep, 199, sep, 1.0, because Double.toString(1.0) is "1.0".
     */
    private String makeKeyWithAmount(String eventName, String eventValue, int revenueInCents, double quantity) {
        return eventName + StringDecoder.decode("") + eventValue + StringDecoder.decode("") + Integer.toString(revenueInCents) + StringDecoder.decode("") + Double.toString(quantity);
    }

    /**
     * Records the current time for the key; the return value is always true.
     */
    private boolean markSent(String key) {
        long now = (new Date()).getTime();
        this.lastSentTimes.put(key, now);
        return true;
    }

    /**
     * Receipt and signature are left out of the key, so two purchases that differ only in those
     * share one throttle record and one queue slot.
     */
    private String makeKeyWithDetails(String eventName, String eventValue, int revenueInCents, double quantity, String receipt, String signature) {
        return eventName + StringDecoder.decode("") + eventValue + StringDecoder.decode("") + Integer.toString(revenueInCents) + StringDecoder.decode("") + Double.toString(quantity);
    }

    /**
     * Ignores empty names or values. A key sent within its window is dropped unless it is already
     * queued. Before ready, the event is queued, and a session is started only when no InitTask is
     * running. For example, two calls 400 ms apart: the first records the time, and the second
     * sees 400 < 1000 and returns.
     */
    public void trackEventWithValue(String eventName, String eventValue) {
        if (!TextUtils.isEmpty(eventName) && !TextUtils.isEmpty(eventValue)) {
            String key = this.makeKeyWithValue(eventName, eventValue);
            if (this.isThrottled(key) && !this.isPending(key)) {
                return;
            }

            if (!ready.get()) {
                if (this.runningTask != null) {
                    this.queueEventWithValue(eventName, eventValue);
                } else {
                    this.queueEventWithValue(eventName, eventValue);
                    this.trackSession();
                }
            } else {
                (new EventTask(eventName, eventValue)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }

        } else {
            Log.d(logTag, StringDecoder.decode(""));
        }
    }

    /**
     * The check and the insert run under the map's monitor, so a concurrent flushPending or
     * duplicate call cannot add the same key twice; false means the key was already queued.
     */
    private boolean queueEventWithValue(String eventName, String eventValue) {
        synchronized(this.pendingEvents) {
            String key = this.makeKeyWithValue(eventName, eventValue);
            if (this.pendingEvents.containsKey(key)) {
                return false;
            } else {
                PendingEvent pendingEvent = new PendingEvent(eventName, eventValue);
                this.pendingEvents.put(key, pendingEvent);
                return true;
            }
        }
    }

    // Returns true while the same key is still inside its throttle window
    private boolean isThrottled(String key) {
        // On first sight the key is marked and allowed. A later call inside the window is refused.
        // Once the window has passed, the record is removed and the call is allowed without
        // re-marking. For example, on the 30000 ms key: sent at 0, a call at 12000 is refused, a
        // call at 31000 passes, and the next call marks the key afresh.
        if (this.lastSentTimes.containsKey(key)) {
            long now = (new Date()).getTime();
            long lastSendTime = this.lastSentTimes.get(key);
            long throttleWindow = key.equals(StringDecoder.decode("")) ? slowEventIntervalMillis : eventIntervalMillis;
            if (now - lastSendTime >= throttleWindow) {
                this.removeSentTime(key);
                return false;
            } else {
                return true;
            }
        } else {
            this.markSent(key);
            return false;
        }
    }

    /**
     * Returns the key unchanged; the queue, throttle and EventTask all pass event names through
     * it, so they agree on the key.
     */
    private String normalizeKey(String key) {
        return key;
    }

    /**
     * Queues a plain event under its name; false when that name is already waiting.
     */
    private boolean queueEvent(String eventName) {
        synchronized(this.pendingEvents) {
            String key = this.normalizeKey(eventName);
            if (this.pendingEvents.containsKey(key)) {
                return false;
            } else {
                PendingEvent pendingEvent = new PendingEvent(key);
                this.pendingEvents.put(key, pendingEvent);
                return true;
            }
        }
    }

    /**
     * Returns null if either argument is null. Only the first successful call's apiKey is used,
     * and no secret or custom version is set through this path.
     */
    public static EventTracker getInstance(Context context, String apiKey) {
        if (context != null && apiKey != null) {
            if (instance == null) {
                instance = new EventTracker(context, apiKey, (String) null, (Integer) null);
            }

            return instance;
        } else {
            return null;
        }
    }

    /**
     * Clears a throttle record so the key can be sent again at once; returns whether a record
     * existed.
     */
    private boolean removeSentTime(String key) {
        if (this.lastSentTimes.containsKey(key)) {
            this.lastSentTimes.remove(key);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares the lower-cased privacy value with two decoded mode names. A null referrer keeps
     * the earlier one. Only one InitTask is started at a time, and only when the decoded session
     * key is not throttled. Before that, it starts AdInfoTask if no ad id is cached yet, and the
     * referrer loader unless the user opted out or the referrer is already done.
     */
    public void trackInstall(String referrer, String privacy) {
        if (privacy != null) {
            if (privacy.toLowerCase().equals(StringDecoder.decode(""))) {
                this.denyAll = true;
            } else if (privacy.toLowerCase().equals(StringDecoder.decode(""))) {
                this.allowlistMode = true;
            }
        }

        if (referrer != null) {
            this.rawReferrer = referrer;
        }

        if (!this.isThrottled(StringDecoder.decode("")) && this.runningTask == null) {
            if (this.advertisingId == null) {
                (new AdInfoTask()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }

            if (!this.isOptedOut() && !referrerDone.get()) {
                this.startAdInfoFetch();
            }

            this.runningTask = null;
            this.runningTask = (new InitTask()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    /**
     * Queues a count event under its composite key; false on a duplicate.
     */
    private boolean queueEventWithCount(String eventName, int eventValue) {
        synchronized(this.pendingEvents) {
            String key = this.makeKeyWithInt(eventName, eventValue);
            if (this.pendingEvents.containsKey(key)) {
                return false;
            } else {
                PendingEvent pendingEvent = new PendingEvent(eventName, eventValue);
                this.pendingEvents.put(key, pendingEvent);
                return true;
            }
        }
    }

    /**
     * Queues a purchase without receipt data under makeKeyWithAmount's key; false on a duplicate.
     */
    private boolean queueEventWithAmount(String eventName, String eventValue, int revenueInCents, double quantity) {
        synchronized(this.pendingEvents) {
            String key = this.makeKeyWithAmount(eventName, eventValue, revenueInCents, quantity);
            if (this.pendingEvents.containsKey(key)) {
                return false;
            } else {
                PendingEvent pendingEvent = new PendingEvent(eventName, eventValue, revenueInCents, quantity);
                this.pendingEvents.put(key, pendingEvent);
                return true;
            }
        }
    }

    /**
     * Plain-event version of trackEventWithValue: same throttle, queue and session rules, with the
     * name itself as the key.
     */
    public void trackEvent(String eventName) {
        if (!TextUtils.isEmpty(eventName)) {
            String key = this.normalizeKey(eventName);
            if (this.isThrottled(key) && !this.isPending(key)) {
                return;
            }

            if (!ready.get()) {
                if (this.runningTask != null) {
                    this.queueEvent(key);
                } else {
                    this.queueEvent(key);
                    this.trackSession();
                }
            } else {
                (new EventTask(key)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }

        } else {
            Log.d(logTag, StringDecoder.decode(""));
        }
    }

    /**
     * A count of 0 is accepted here but is left out of the request by EventTask.doInBackground.
     */
    public void trackEventWithCount(String eventName, int eventValue) {
        if (!TextUtils.isEmpty(eventName)) {
            String key = this.makeKeyWithInt(eventName, eventValue);
            if (this.isThrottled(key) && !this.isPending(key)) {
                return;
            }

            if (!ready.get()) {
                if (this.runningTask != null) {
                    this.queueEventWithCount(eventName, eventValue);
                } else {
                    this.queueEventWithCount(eventName, eventValue);
                    this.trackSession();
                }
            } else {
                (new EventTask(eventName, eventValue)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }

        } else {
            Log.d(logTag, StringDecoder.decode(""));
        }
    }

    /**
     * Requires a non-empty name and value, a value listed in allowedEvents, and revenueInCents
     * above 0. Unlike plain events, a throttled purchase is dropped even when it is queued;
     * flushPending removes the throttle record before replaying so that the replay still goes
     * through.
     */
    public void trackEventWithAmount(String eventName, String eventValue, int revenueInCents, double quantity) {
        if (!TextUtils.isEmpty(eventName) && !TextUtils.isEmpty(eventValue) && allowedEvents.contains(eventValue) && revenueInCents > 0) {
            String key = this.makeKeyWithAmount(eventName, eventValue, revenueInCents, quantity);
            if (this.isThrottled(key)) {
                return;
            }

            if (!ready.get()) {
                if (this.runningTask != null) {
                    this.queueEventWithAmount(eventName, eventValue, revenueInCents, quantity);
                } else {
                    this.queueEventWithAmount(eventName, eventValue, revenueInCents, quantity);
                    this.trackSession();
                }
            } else {
                (new EventTask(eventName, eventValue, revenueInCents, quantity)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }

        } else {
            Log.d(logTag, StringDecoder.decode(""));
        }
    }

    /**
     * Same rules as trackEventWithAmount; receipt and signature are carried along but do not take
     * part in the key.
     */
    public void trackEventWithDetails(String eventName, String eventValue, int revenueInCents, double quantity, String receipt, String signature) {
        if (!TextUtils.isEmpty(eventName) && !TextUtils.isEmpty(eventValue) && allowedEvents.contains(eventValue) && revenueInCents > 0) {
            String key = this.makeKeyWithDetails(eventName, eventValue, revenueInCents, quantity, receipt, signature);
            if (this.isThrottled(key)) {
                return;
            }

            if (!ready.get()) {
                if (this.runningTask != null) {
                    this.queueEventWithDetails(eventName, eventValue, revenueInCents, quantity, receipt, signature);
                } else {
                    this.queueEventWithDetails(eventName, eventValue, revenueInCents, quantity, receipt, signature);
                    this.trackSession();
                }
            } else {
                (new EventTask(eventName, eventValue, revenueInCents, quantity, receipt, signature)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }

        } else {
            Log.d(logTag, StringDecoder.decode(""));
        }
    }

    /**
     * Stores receipt and signature in the queued entry. Because the key ignores them, a second
     * purchase with a different receipt but the same other fields returns false.
     */
    private boolean queueEventWithDetails(String eventName, String eventValue, int revenueInCents, double quantity, String receipt, String signature) {
        synchronized(this.pendingEvents) {
            String key = this.makeKeyWithDetails(eventName, eventValue, revenueInCents, quantity, receipt, signature);
            if (this.pendingEvents.containsKey(key)) {
                return false;
            } else {
                PendingEvent pendingEvent = new PendingEvent(eventName, eventValue, revenueInCents, quantity, receipt, signature);
                this.pendingEvents.put(key, pendingEvent);
                return true;
            }
        }
    }

    /**
     * Uses the fixed openEventType key for throttling and queueing, so at most one callback
     * request is queued at a time.
     */
    public void trackWithCallback(Callback callback) {
        if (this.isThrottled(openEventType)) {
            return;
        }

        if (!ready.get()) {
            if (this.runningTask != null) {
                this.queueCallback(openEventType, callback);
            } else {
                this.queueCallback(openEventType, callback);
                this.trackSession();
            }
        } else {
            (new CallbackTask(callback)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Callback[0]);
        }

    }

    /**
     * Runs on CallbackTask's worker thread. It turns the JSON object's top-level fields into
     * strings, replacing responseParams only when at least one field was read. It then takes
     * trackingLimited from the preference, overridden by a decoded response field if present, and
     * posts CallbackRunner to the main looper. A parse failure partway through leaves
     * responseParams as before, but the fields read so far still drive the trackingLimited check.
     */
    private void handleResponse(Callback callback, String content, boolean firstTime) {
        if (!requestInFlight.get()) {
            requestInFlight.set(true);
            Map<String, String> responseParams = new HashMap();
            if (content != null) {
                try {
                    JSONObject json = new JSONObject(content);
                    if (json.length() > 0) {
                        JSONArray keys = json.names();

                        for (int i = 0; i < keys.length(); ++i) {
                            responseParams.put(keys.getString(i), json.getString(keys.getString(i)));
                        }

                        this.responseParams = responseParams;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                this.trackingLimited = this.context.getSharedPreferences(prefsName, 0).getBoolean(limitTrackingKey, false);
                if (responseParams.get(StringDecoder.decode("")) != null) {
                    if (responseParams.get(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
                        this.trackingLimited = false;
                    } else {
                        this.trackingLimited = true;
                    }
                }
            }

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new CallbackRunner(this, callback, firstTime));
        }
    }

    /**
     * Keyed by event type rather than event data, so a second callback while one is queued is
     * refused and its Callback is not kept.
     */
    private boolean queueCallback(String eventType, Callback callback) {
        synchronized(this.pendingEvents) {
            if (this.pendingEvents.containsKey(eventType)) {
                return false;
            } else {
                PendingEvent pendingEvent = new PendingEvent(eventType, callback);
                this.pendingEvents.put(eventType, pendingEvent);
                return true;
            }
        }
    }

    /**
     * Called when an EventTask fails. It queues the event again by type, and such an event is sent
     * again only after a later InitTask succeeds and flushes the queue. Any type not listed
     * returns false and the event is dropped.
     */
    private boolean resendEvent(EventTask task) {
        String eventType = task.eventType;
        if (eventType.equals(installEventType)) {
            return this.queueEvent(task.eventName);
        } else if (eventType.equals(valueEventType)) {
            return this.queueEventWithValue(task.eventName, task.eventValue);
        } else if (eventType.equals(countEventType)) {
            return this.queueEventWithCount(task.eventName, task.count);
        } else if (eventType.equals(amountEventType)) {
            return this.queueEventWithAmount(task.purchaseName, task.purchaseValue, task.revenueInCents, task.quantity);
        } else {
            return eventType.equals(detailEventType) ? this.queueEventWithDetails(task.purchaseName, task.purchaseValue, task.revenueInCents, task.quantity, task.receipt, task.signature) : false;
        }
    }

    // MAC over selected request fields, keyed with the app secret; empty when signing fails
    private String signParams(Map<String, String> params) {
        // Six decoded fields are joined with decoded separators; a missing field is written as
        // "null" by string concatenation. Only these fields affect the signature.
        String signature = "";
        String data = "";
        data = data + (String) params.get(StringDecoder.decode("")) + StringDecoder.decode("");
        data = data + (String) params.get(StringDecoder.decode("")) + StringDecoder.decode("");
        data = data + (String) params.get(StringDecoder.decode("")) + StringDecoder.decode("");
        data = data + (String) params.get(StringDecoder.decode("")) + StringDecoder.decode("");
        data = data + (String) params.get(StringDecoder.decode("")) + StringDecoder.decode("");
        data = data + (String) params.get(StringDecoder.decode(""));

        try {
            Mac sha256Hmac = Mac.getInstance(StringDecoder.decode(""));
            // Uses the secret's bytes in the platform default charset as the key. Only the two
            // listed exceptions are caught, and either one leaves the signature as "".
            SecretKeySpec key = new SecretKeySpec(this.secret.getBytes(), StringDecoder.decode(""));
            sha256Hmac.init(key);
            signature = Base64.encodeToString(sha256Hmac.doFinal(data.getBytes()), 0);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        return signature;
    }

    /**
     * One record type for every queued event; only the fields of its kind are set. Each
     * constructor stamps a decoded type label that flushPending compares with the type constants.
     * The callback constructor stores the caller's type and sets no key.
     */
    class PendingEvent {
        private String eventType = null;
        private String eventKey = null;
        private String stringValue = null;
        private int count = 0;
        private String eventName = null;
        private String eventValue = null;
        private int intValue = 0;
        private double amount = 0.0;
        private String detailA = null;
        private String detailB = null;
        private Callback callback = null;

        PendingEvent(String eventName) {
            this.eventType = StringDecoder.decode("");
            this.eventKey = eventName;
        }

        PendingEvent(String eventName, String eventValue) {
            this.eventType = StringDecoder.decode("");
            this.eventKey = eventName;
            this.stringValue = eventValue;
        }

        PendingEvent(String eventName, int eventValue) {
            this.eventType = StringDecoder.decode("");
            this.eventKey = eventName;
            this.count = eventValue;
        }

        PendingEvent(String eventName, String eventValue, int revenueInCents, double quantity) {
            this.eventType = StringDecoder.decode("");
            this.eventName = eventName;
            this.eventValue = eventValue;
            this.intValue = revenueInCents;
            this.amount = quantity;
        }

        PendingEvent(String eventName, String eventValue, int revenueInCents, double quantity, String receipt, String signature) {
            this.eventType = StringDecoder.decode("");
            this.eventName = eventName;
            this.eventValue = eventValue;
            this.intValue = revenueInCents;
            this.amount = quantity;
            this.detailA = receipt;
            this.detailB = signature;
        }

        PendingEvent(String eventType, Callback callback) {
            this.eventType = eventType;
            this.callback = callback;
        }

        private String getEventValue() {
            return this.eventValue;
        }

        private String getDetailB() {
            return this.detailB;
        }

        private Callback getCallback() {
            return this.callback;
        }

        private int getCount() {
            return this.count;
        }

        private String getKey() {
            return this.eventKey;
        }

        private String getEventName() {
            return this.eventName;
        }

        private String getDetailA() {
            return this.detailA;
        }

        private int getIntValue() {
            return this.intValue;
        }

        private String getEventType() {
            return this.eventType;
        }

        private double getAmount() {
            return this.amount;
        }

        private String getStringValue() {
            return this.stringValue;
        }
    }

    /**
     * Sends one event. Its key is built with the same helper as the throttle and queue keys, so
     * onPostExecute clears or re-queues exactly the matching entry. The purchase constructors set
     * a second decoded url, which doInBackground compares to decide whether to add purchase
     * fields.
     */
    private class EventTask extends AsyncTask<Void, Void, Boolean> {
        private String eventType;
        private String key;
        private String url;
        private String eventName;
        private String eventValue;
        private int count;
        private String purchaseName;
        private String purchaseValue;
        private int revenueInCents;
        private double quantity;
        private String receipt;
        private String signature;

        private EventTask(String eventName) {
            this.url = StringDecoder.decode("");
            this.count = 0;
            this.eventType = StringDecoder.decode("");
            // The normalizeKey result is discarded; since it returns its input, key still equals
            // the queued and throttled name.
            EventTracker.this.normalizeKey(eventName);
            this.key = eventName;
            this.eventName = eventName;
        }

        private EventTask(String eventName, String eventValue) {
            this.url = StringDecoder.decode("");
            this.count = 0;
            this.eventType = StringDecoder.decode("");
            this.key = EventTracker.this.makeKeyWithValue(eventName, eventValue);
            this.eventName = eventName;
            this.eventValue = eventValue;
        }

        private EventTask(String eventName, int eventValue) {
            this.url = StringDecoder.decode("");
            this.count = 0;
            this.eventType = StringDecoder.decode("");
            this.key = EventTracker.this.makeKeyWithInt(eventName, eventValue);
            this.eventName = eventName;
            this.count = eventValue;
        }

        private EventTask(String eventName, String eventValue, int revenueInCents, double quantity) {
            this.url = StringDecoder.decode("");
            this.count = 0;
            this.eventType = StringDecoder.decode("");
            this.key = EventTracker.this.makeKeyWithAmount(eventName, eventValue, revenueInCents, quantity);
            this.url = StringDecoder.decode("");
            this.purchaseName = eventName;
            this.purchaseValue = eventValue;
            this.revenueInCents = revenueInCents;
            this.quantity = quantity;
        }

        private EventTask(String eventName, String eventValue, int revenueInCents, double quantity, String receipt, String signature) {
            this.url = StringDecoder.decode("");
            this.count = 0;
            this.eventType = StringDecoder.decode("");
            this.key = EventTracker.this.makeKeyWithDetails(eventName, eventValue, revenueInCents, quantity, receipt, signature);
            this.url = StringDecoder.decode("");
            this.purchaseName = eventName;
            this.purchaseValue = eventValue;
            this.revenueInCents = revenueInCents;
            this.quantity = quantity;
            this.receipt = receipt;
            this.signature = signature;
        }

        /**
         * Builds the shared map and adds the event name. The count is added only when there is no
         * string value and the count is not zero. Purchase fields are added when url matches the
         * decoded purchase url. The api key is sent in a header, Base64-encoded with flags 10
         * after a decoded prefix. Any exception counts as a failed send.
         */
        @Override
        protected Boolean doInBackground(Void... args) {
            try {
                String eventName = this.eventName;
                if (eventName == null) {
                    eventName = "";
                }

                Map<String, String> params = EventTracker.this.buildParams();
                params.put(StringDecoder.decode(""), eventName);
                if (this.eventValue == null && this.count != 0) {
                    params.put(StringDecoder.decode(""), Integer.toString(this.count));
                }

                if (this.eventValue != null) {
                    params.put(StringDecoder.decode(""), this.eventValue);
                }

                if (this.url.equals(StringDecoder.decode(""))) {
                    params.put(StringDecoder.decode(""), this.purchaseValue);
                    params.put(StringDecoder.decode(""), this.purchaseName);
                    params.put(StringDecoder.decode(""), String.valueOf(this.revenueInCents));
                    params.put(StringDecoder.decode(""), String.valueOf(this.quantity));
                    // receipt and signature go into the form URL-encoded; tasks and the queue keep them plain, so a
                    // queued or resent purchase is encoded once too
                    if (this.signature != null) {
                        // Signature and receipt are URL-encoded with a decoded charset name; an
                        // unsupported charset throws and the whole send reports false.
                        params.put(StringDecoder.decode(""), URLEncoder.encode(this.signature, StringDecoder.decode("")));
                    }

                    if (this.receipt != null) {
                        params.put(StringDecoder.decode(""), URLEncoder.encode(this.receipt, StringDecoder.decode("")));
                    }
                }

                String headerKey = StringDecoder.decode("");
                String headerValue = StringDecoder.decode("") + Base64.encodeToString(EventTracker.this.apiKey.getBytes(), 10);
                Map<String, String> headers = new HashMap();
                headers.put(headerKey, headerValue);
                boolean result = (new HttpSender()).send(this.url, params, headers);
                return result;
            } catch (Exception e) {
                return false;
            }
        }

        /**
         * Runs on the main thread. Success frees the queue slot and throttle record so the same
         * event can be tracked again at once; failure hands the task to resendEvent.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                EventTracker.this.removePending(this.key);
                EventTracker.this.removeSentTime(this.key);
            } else {
                EventTracker.this.resendEvent(this);
            }

        }
    }

    /**
     * Requests a decoded endpoint for the callback and passes the response to handleResponse. A
     * first-time flag read from a decoded preference, defaulting to true, is cleared before the
     * request, so only the first request in the app's life reports true.
     */
    private class CallbackTask extends AsyncTask<Callback, Void, String> {
        private final Callback callback;

        public CallbackTask(Callback callback) {
            this.callback = callback;
        }

        /**
         * When not ready, the task keeps the callback, sleeps 5000 ms on its worker thread and
         * then makes the same request whatever the state; an interrupt during the sleep skips the
         * request and returns null.
         */
        @Override
        protected String doInBackground(Callback... params) {
            String result = null;
            SharedPreferences sharedPreferences = EventTracker.this.context.getSharedPreferences(StringDecoder.decode(""), 0);
            boolean firstTime = sharedPreferences.getBoolean(StringDecoder.decode(""), true);
            if (EventTracker.this.isReady()) {
                if (firstTime) {
                    sharedPreferences.edit().putBoolean(StringDecoder.decode(""), false).commit();
                }

                Map<String, String> requestParams = EventTracker.this.buildParams();
                requestParams.put(StringDecoder.decode(""), EventTracker.this.apiKey);
                result = (new HttpSender()).fetch(StringDecoder.decode(""), requestParams);
                if (result != null) {
                    EventTracker.this.handleResponse(this.callback, result, firstTime);
                }
            } else {
                EventTracker.this.currentCallback = this.callback;

                try {
                    Thread.sleep(5000L);
                    if (firstTime) {
                        sharedPreferences.edit().putBoolean(StringDecoder.decode(""), false).commit();
                    }

                    Map<String, String> requestParams = EventTracker.this.buildParams();
                    requestParams.put(StringDecoder.decode(""), EventTracker.this.apiKey);
                    result = (new HttpSender()).fetch(StringDecoder.decode(""), requestParams);
                    if (result != null) {
                        EventTracker.this.handleResponse(this.callback, result, firstTime);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            return result;
        }

        /**
         * Treats any non-empty JSON object as delivered and clears the pending entry. A null,
         * empty or unparsable body queues the callback again under a decoded type.
         */
        @Override
        protected void onPostExecute(String result) {
            boolean gotResult = false;
            if (result != null) {
                try {
                    JSONObject params = new JSONObject(result);
                    if (params.length() > 0) {
                        gotResult = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (gotResult) {
                EventTracker.this.removePending(StringDecoder.decode(""));
            } else {
                EventTracker.this.queueCallback(StringDecoder.decode(""), this.callback);
            }

        }
    }

    /**
     * Makes the initial request. Its result controls ready, and on success onPostExecute flushes
     * the queued events.
     */
    private class InitTask extends AsyncTask<Void, Void, Boolean> {
        private InitTask() {
        }

        /**
         * Waits only when the lookups are not complete. The wait ends on notifyAll or at the
         * timeout, and the request is sent either way; an interrupt returns false without sending.
         * The other branch sends at once.
         */
        @Override
        protected Boolean doInBackground(Void... args) {
            boolean result = false;

            try {
                String headerKey = StringDecoder.decode("");
                String headerValue = StringDecoder.decode("") + Base64.encodeToString(EventTracker.this.apiKey.getBytes(), 10);
                Map<String, String> headers = new HashMap();
                headers.put(headerKey, headerValue);
                if (!EventTracker.this.isReady() && !referrerDone.get()) {
                    // Give the ad id and referrer lookups up to 15 seconds before sending
                    synchronized(EventTracker.this.lock) {
                        try {
                            result = false;
                            EventTracker.this.lock.wait(15000L);
                            Map<String, String> params = EventTracker.this.buildEventParams(StringDecoder.decode(""));
                            result = (new HttpSender()).send(StringDecoder.decode(""), params, headers);
                            return result;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            return false;
                        }
                    }
                } else {
                    Map<String, String> params = EventTracker.this.buildEventParams(StringDecoder.decode(""));
                    result = (new HttpSender()).send(StringDecoder.decode(""), params, headers);
                    return result;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return result;
            }
        }

        /**
         * On success, sets two decoded preference flags if they are still false. ready takes the
         * result, so after a failure events keep queueing. runningTask is cleared so the next
         * tracking call can start another InitTask through trackSession.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            SharedPreferences sharedPreferences = EventTracker.this.context.getSharedPreferences(StringDecoder.decode(""), 0);
            boolean sentInstall = sharedPreferences.getBoolean(StringDecoder.decode(""), false);
            if (result && !sentInstall) {
                sharedPreferences.edit().putBoolean(StringDecoder.decode(""), true).commit();
            }

            sentInstall = sharedPreferences.getBoolean(StringDecoder.decode(""), false);
            if (result && !sentInstall) {
                sharedPreferences.edit().putBoolean(StringDecoder.decode(""), true).commit();
            }

            synchronized(EventTracker.ready) {
                EventTracker.ready.set(result);
            }

            EventTracker.this.runningTask = null;
            if (result) {
                EventTracker.this.flushPending();
            }

        }
    }

    /**
     * Asynchronous version of fetchAdInfo. On the reflective path with no ad-info object, both
     * values stay null, so limitAdTracking becomes "null".
     */
    private class AdInfoTask extends AsyncTask<Void, Void, AdInfo> {
        String adId;
        Boolean limitTracking;

        private AdInfoTask() {
        }

        @Override
        protected AdInfo doInBackground(Void... args) {
            try {
                Object adInfo = EventTracker.getAdInfoObject(EventTracker.this.context);
                if (adInfo != null) {
                    EventTracker.this.gmsAvailable = true;
                }

                if (!EventTracker.this.getDeviceType().equals(StringDecoder.decode("")) && EventTracker.this.gmsAvailable) {
                    if (adInfo != null) {
                        EventTracker.this.gmsAvailable = true;
                        this.adId = (String) ReflectionHelper.invokeMethod(adInfo, StringDecoder.decode(""), null);
                        this.limitTracking = (Boolean) ReflectionHelper.invokeMethod(adInfo, StringDecoder.decode(""), null);
                    }
                } else {
                    ContentResolver cr = EventTracker.this.context.getContentResolver();
                    int lat = Settings.Secure.getInt(cr, StringDecoder.decode(""), 2);
                    if (lat == 0) {
                        this.adId = Settings.Secure.getString(cr, StringDecoder.decode(""));
                        this.limitTracking = false;
                    } else if (lat == 2) {
                        this.limitTracking = true;
                    } else {
                        this.limitTracking = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Overwrites the cached values even when the id is null, so getAdvertisingId then
            // takes the cached path with a null id.
            EventTracker.this.advertisingId = this.adId;
            EventTracker.this.limitAdTracking = String.valueOf(this.limitTracking);
            EventTracker.this.adInfo = EventTracker.this.new AdInfo(this.adId, this.limitTracking);
            return EventTracker.this.adInfo;
        }

        /**
         * Marks the ad id as loaded and signals only for a non-empty id; when tracking is limited
         * and no id is read, InitTask is not woken from here.
         */
        @Override
        protected void onPostExecute(AdInfo result) {
            if (result != null && result.getAdId() != null && !TextUtils.isEmpty(result.getAdId())) {
                EventTracker.adInfoLoaded.set(true);
                EventTracker.this.signalWaiters(StringDecoder.decode(""));
            }

        }
    }

    /**
     * Serves as the listener behind a dynamic proxy passed to a reflectively created client. fetch
     * builds the client and proxy, the client reports back through invoke, and onResult reads the
     * referrer, click time and install time into the outer instance and a decoded preferences
     * file. markReady then sets the static flags and signals waiting tasks. done, guarded by lock,
     * stops further retries once details are read.
     */
    public class AdInfoProxy implements InvocationHandler {
        private static final String logTag = StringDecoder.decode("");
        private Object adInfoObject;
        private int retryCount = 0;
        private Context context;
        private final Object lock;
        private boolean done;

        public AdInfoProxy(Context context) {
            this.context = context;
            this.lock = new Object();
            this.done = false;
        }

        /**
         * Reads the referrer string from the details object through a decoded method; null input
         * or any exception gives null.
         */
        private String getInstallReferrer(Object referrerInfo) {
            if (referrerInfo == null) {
                return null;
            } else {
                try {
                    return (String) ReflectionHelper.invokeMethod(referrerInfo, StringDecoder.decode(""), null);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }

        /**
         * Asks the live client for its details object; after release has cleared the client it
         * returns null.
         */
        private Object getInfo() {
            if (this.adInfoObject == null) {
                return null;
            } else {
                try {
                    return ReflectionHelper.invokeMethod(this.adInfoObject, StringDecoder.decode(""), null);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }

        /**
         * Loads the decoded listener interface that createProxy implements; returns null if the
         * class is missing.
         */
        private Class loadClass() {
            try {
                return Class.forName(StringDecoder.decode(""));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        // Tries again after a second, at most three times
        private void retry() {
            synchronized(this.lock) {
                if (this.done) {
                    return;
                }
            }

            // The counter is never reset, so across the object's life at most three retries follow
            // the first fetch, for example counts 1 to 3 proceed and count 4 stops.
            ++this.retryCount;
            if (this.retryCount > 3) {
                return;
            }

            try {
                Thread.sleep(1000L);
                this.fetch();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }

        /**
         * Releases any earlier client before starting over. Once done is set, it only calls
         * markReady(true) again. A null at any setup step ends the attempt with no retry and no
         * signal.
         */
        public void fetch() {
            this.release();
            synchronized(this.lock) {
                if (this.done) {
                    this.markReady(true);
                    return;
                }
            }

            if (this.context == null) {
                return;
            }

            this.adInfoObject = this.createAdInfo(this.context);
            if (this.adInfoObject == null) {
                return;
            }

            Class<?> adInfoClass = this.loadClass();
            if (adInfoClass == null) {
                return;
            }

            Object client = this.createProxy(adInfoClass);
            if (client == null) {
                return;
            }

            this.invokeFetch(adInfoClass, client);
        }

        /**
         * Handles every method called on the proxy and returns null for each. A decoded result
         * method with exactly one Integer argument goes to onResult, a second decoded name is only
         * logged, and anything else is ignored.
         */
        @Override
        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            if (m == null) {
                return null;
            } else {
                String methodName = m.getName();
                if (methodName == null) {
                    return null;
                } else {
                    if (args == null) {
                        args = new Object[0];
                    }

                    if (methodName.equals(StringDecoder.decode(""))) {
                        if (args.length != 1 || !(args[0] instanceof Integer)) {
                            return null;
                        }

                        Integer responseCode = (Integer) args[0];
                        if (responseCode == null) {
                            return null;
                        }

                        this.onResult(responseCode);
                    } else if (methodName.equals(StringDecoder.decode(""))) {
                        Log.d(logTag, StringDecoder.decode(""));
                    }

                    return null;
                }
            }
        }

        /**
         * Calls a decoded method on the client to end it and drops the reference; failures are
         * logged and the reference is still cleared.
         */
        private void release() {
            if (this.adInfoObject == null) {
                return;
            }

            try {
                ReflectionHelper.invokeMethod(this.adInfoObject, StringDecoder.decode(""), null);
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.adInfoObject = null;
        }

        /**
         * Reads the click timestamp from the details object through a decoded method; null on null
         * input or any exception.
         */
        private Long getClickTime(Object referrerInfo) {
            if (referrerInfo == null) {
                return null;
            } else {
                try {
                    return (Long) ReflectionHelper.invokeMethod(referrerInfo, StringDecoder.decode(""), null);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }

        /**
         * Calls a decoded static factory with the context and then a decoded method on its result
         * to get the client; any failure gives null and fetch stops.
         */
        private Object createAdInfo(Context context) {
            try {
                Object client = ReflectionHelper.invokeStatic(StringDecoder.decode(""), StringDecoder.decode(""), new Class[]{Context.class}, new Object[]{context});
                return ReflectionHelper.invokeMethod(client, StringDecoder.decode(""), null);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Creates the proxy in the interface's own class loader with this object as handler; on
         * the two caught exceptions it returns null.
         */
        private Object createProxy(Class adInfoClass) {
            try {
                return Proxy.newProxyInstance(adInfoClass.getClassLoader(), new Class[]{adInfoClass}, this);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Registers the proxy with the client, naming the interface as the parameter type. The
         * outcome arrives later through invoke, not as this call's return value.
         */
        private void invokeFetch(Class adInfoClass, Object client) {
            try {
                ReflectionHelper.invokeMethod(this.adInfoObject, StringDecoder.decode(""), new Class[]{adInfoClass}, client);
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Codes -1, 1 and 3 log and retry, 2 only logs, and any unlisted code releases the client.
         * For 0, a non-empty referrer is stored and signalled before being written to preferences.
         * done is set even when the referrer is empty, in which case markReady is not called here.
         * An exception while reading triggers a retry.
         */
        private void onResult(int code) {
            switch (code) {
                case -1:
                    Log.d(logTag, StringDecoder.decode(""));
                    this.retry();
                    break;
                case 0:
                    try {
                        Object referrerInfo = this.getInfo();
                        String referrer = this.getInstallReferrer(referrerInfo);
                        Long clickTime = this.getClickTime(referrerInfo);
                        Long installTime = this.getInstallTime(referrerInfo);
                        Log.d(logTag, StringDecoder.decode("") + referrer);
                        Log.d(logTag, StringDecoder.decode("") + clickTime);
                        Log.d(logTag, StringDecoder.decode("") + installTime);
                        SharedPreferences sharedPreferences = this.context.getSharedPreferences(StringDecoder.decode(""), 0);
                        if (referrer != null && !TextUtils.isEmpty(referrer)) {
                            EventTracker.this.installReferrer = referrer;
                            this.markReady(true);
                            sharedPreferences.edit().putBoolean(StringDecoder.decode(""), true).commit();
                            sharedPreferences.edit().putString(StringDecoder.decode(""), EventTracker.this.installReferrer).commit();
                        }

                        if (clickTime != null && Long.valueOf(clickTime) != null) {
                            EventTracker.this.referrerClickTime = clickTime;
                            sharedPreferences.edit().putString(StringDecoder.decode(""), Long.toString(EventTracker.this.referrerClickTime)).commit();
                        }

                        if (installTime != null && Long.valueOf(installTime) != null) {
                            EventTracker.this.referrerInstallTime = installTime;
                            sharedPreferences.edit().putString(StringDecoder.decode(""), Long.toString(EventTracker.this.referrerInstallTime)).commit();
                        }

                        synchronized(this.lock) {
                            this.done = true;
                        }

                        this.release();
                    } catch (Exception e) {
                        this.retry();
                    }
                    break;
                case 1:
                    Log.d(logTag, StringDecoder.decode(""));
                    this.retry();
                    break;
                case 2:
                    Log.d(logTag, StringDecoder.decode(""));
                    break;
                case 3:
                    Log.d(logTag, StringDecoder.decode(""));
                    this.retry();
                    break;
                default:
                    this.release();
            }

        }

        /**
         * Always sets referrerDone before signalling, so signalWaiters sees the new state;
         * resolved is set only when the argument is true.
         */
        private void markReady(boolean api) {
            EventTracker.referrerDone.set(true);
            if (api) {
                EventTracker.resolved.set(true);
            }

            EventTracker.this.signalWaiters(StringDecoder.decode(""));
        }

        /**
         * Adds 30 to the value read through a decoded method, for example 1000 becomes 1030; null
         * input or any exception gives null.
         */
        private Long getInstallTime(Object referrerInfo) {
            if (referrerInfo == null) {
                return null;
            } else {
                try {
                    long buffer = 30L;
                    return (Long) ReflectionHelper.invokeMethod(referrerInfo, StringDecoder.decode(""), null) + buffer;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
    }
}
