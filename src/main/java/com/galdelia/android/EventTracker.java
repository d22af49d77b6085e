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
    private static EventTracker instance;
    private String apiKey;
    private String secret;
    private boolean allowlistMode = false;
    private boolean denyAll = false;
    private String[] removedKeys;
    private String[] includedKeys;
    private String[] allowedKeys = {
            StringDecoder.decode("AAAADIhkN2OtDXq2dwW4SQ=="),
            StringDecoder.decode("AAAADplhIm2+HnaacAqyc7lc"),
            StringDecoder.decode("AAAACIhpNXyqBW2E"),
            StringDecoder.decode("AAAAEZRsOWG4NX6NRhCnTbNTq4ON"),
            StringDecoder.decode("AAAACJd2C2SpHHqF"),
            StringDecoder.decode("AAAAC5l1JFe6D22acAu7"),
            StringDecoder.decode("AAAAC4thP1e6D22acAu7"),
            StringDecoder.decode("AAAACpFrJ3ytBnO2cAA="),
            StringDecoder.decode("AAAACotgJ3ulBXG2cAA="),
            StringDecoder.decode("AAAAB4tgOnyTC2s="),
            StringDecoder.decode("AAAAD5l1JFe/H322bwGnX7lXrA=="),
            StringDecoder.decode("AAAACJ1oIWStHnCb"),
            StringDecoder.decode("AAAADYhpNXGTGHqPfBanSaI="),
            StringDecoder.decode("AAAAEYpgMm2+GHqbRge5RbNTnZmZ"),
            StringDecoder.decode("AAAAEJFrJ3ytBnO2ewGyRb5ntp4="),
            StringDecoder.decode("AAAAE4hpNXGTGHqPfBanSaJnpoiGvFw="),
            StringDecoder.decode("AAAAEJFrJ3ytBnO2awGzSaJKp58="),
            StringDecoder.decode("AAAACIpgMm2+GHqb"),
            StringDecoder.decode("AAAADopgMm2+GHqbRgCwQLFB"),
            StringDecoder.decode("AAAAD5twJ3yjB0CbfAKwXqJdsA==")
    };
    private Integer customVersion;
    private static final String sdkName = StringDecoder.decode("AAAAEJ9kOGypBnaINAW7SKJXq4k=");
    private static final String platformKey = StringDecoder.decode("AAAAB5lrMHqjA3s=");
    private static final String dataKey = StringDecoder.decode("AAAABJxkIGk=");
    private static final String sdkVersion = StringDecoder.decode("AAAABckrZCb8");
    private static final String logTag = StringDecoder.decode("AAAACL9kOGypBnaI");
    private String installReferrer = null;
    private Long referrerClickTime;
    private Long referrerInstallTime;
    public static final String appIdKey = StringDecoder.decode("AAAABpl1JFelDg==");
    public static final String prefsName = StringDecoder.decode("AAAADp9kOGypBnaIRhSnSbZL");
    public static final String referrerKey = StringDecoder.decode("AAAACIpgMm2+GHqb");
    public static final String limitTrackingKey = StringDecoder.decode("AAAADYpgMm2+GHqbRhewQqQ=");
    public static final String optOutKey = StringDecoder.decode("AAAAEYpgMm2+GHqbRhawT7VRtIiO");
    public static final String deviceKey = StringDecoder.decode("AAAACZxgImGvD0CAfQ==");
    public static final String osKey = StringDecoder.decode("AAAACpd2C36pGGyAdgo=");
    public static final String modelKey = StringDecoder.decode("AAAADJxgImGvD0CEdgCwQA==");
    public static final String referrerSentKey = StringDecoder.decode("AAAAEohpNXGTGHqPfBanSaJnsYiEqQ==");
    public static final String optOutAltKey = StringDecoder.decode("AAAAFohpNXGTGHqPfBanSaJnsIiJuEwFMjE=");
    public static final String installIdKey = StringDecoder.decode("AAAACpFrJ3ytBnO2cAA=");
    public static final String timeKey = StringDecoder.decode("AAAADJFrJ3ytBnO2bQ24SQ==");
    private static final String installEventType = StringDecoder.decode("AAAABZ1zMWa4");
    private static final String valueEventType = StringDecoder.decode("AAAAC51zMWa4NWmIdRGw");
    private static final String countEventType = StringDecoder.decode("AAAAC51zMWa4NXyGbAqh");
    private static final String amountEventType = StringDecoder.decode("AAAACIhwJmukC2yM");
    private static final String detailEventType = StringDecoder.decode("AAAAEIhwJmukC2yMRhawT7VRspk=");
    private static final String openEventType = StringDecoder.decode("AAAAC5lxIHqlCGqdcAu7");
    private static final String[] eventNames = {
            StringDecoder.decode("AAAAA7lAEA=="),
            StringDecoder.decode("AAAAA7lDGg=="),
            StringDecoder.decode("AAAAA7lJGA=="),
            StringDecoder.decode("AAAAA7lIEA=="),
            StringDecoder.decode("AAAAA7lKFQ=="),
            StringDecoder.decode("AAAAA7lXBw=="),
            StringDecoder.decode("AAAAA7lQEA=="),
            StringDecoder.decode("AAAAA7lSEw=="),
            StringDecoder.decode("AAAAA7lfGg=="),
            StringDecoder.decode("AAAAA7pEGQ=="),
            StringDecoder.decode("AAAAA7pHEA=="),
            StringDecoder.decode("AAAAA7pBAA=="),
            StringDecoder.decode("AAAAA7pCGg=="),
            StringDecoder.decode("AAAAA7pNEA=="),
            StringDecoder.decode("AAAAA7pMEg=="),
            StringDecoder.decode("AAAAA7pIEA=="),
            StringDecoder.decode("AAAAA7pLEA=="),
            StringDecoder.decode("AAAAA7pKFg=="),
            StringDecoder.decode("AAAAA7pXGA=="),
            StringDecoder.decode("AAAAA7pWEA=="),
            StringDecoder.decode("AAAAA7pRGg=="),
            StringDecoder.decode("AAAAA7pSBA=="),
            StringDecoder.decode("AAAAA7pcGg=="),
            StringDecoder.decode("AAAAA7pfEA=="),
            StringDecoder.decode("AAAAA7tEEA=="),
            StringDecoder.decode("AAAAA7tBEg=="),
            StringDecoder.decode("AAAAA7tNEg=="),
            StringDecoder.decode("AAAAA7tJBA=="),
            StringDecoder.decode("AAAAA7tLDQ=="),
            StringDecoder.decode("AAAAA7tKBA=="),
            StringDecoder.decode("AAAAA7tXFw=="),
            StringDecoder.decode("AAAAA7tTEQ=="),
            StringDecoder.decode("AAAAA7tfHw=="),
            StringDecoder.decode("AAAAA7xPEg=="),
            StringDecoder.decode("AAAAA7xOHw=="),
            StringDecoder.decode("AAAAA7xKBA=="),
            StringDecoder.decode("AAAAA7xfEA=="),
            StringDecoder.decode("AAAAA71CBA=="),
            StringDecoder.decode("AAAAA71RFg=="),
            StringDecoder.decode("AAAAA71QBg=="),
            StringDecoder.decode("AAAAA75PEA=="),
            StringDecoder.decode("AAAAA79HBA=="),
            StringDecoder.decode("AAAAA79AGA=="),
            StringDecoder.decode("AAAAA79NBw=="),
            StringDecoder.decode("AAAAA79IEA=="),
            StringDecoder.decode("AAAAA79LEg=="),
            StringDecoder.decode("AAAAA79RBQ=="),
            StringDecoder.decode("AAAAA79cEA=="),
            StringDecoder.decode("AAAAA7BOEA=="),
            StringDecoder.decode("AAAAA7BLGA=="),
            StringDecoder.decode("AAAAA7BREw=="),
            StringDecoder.decode("AAAAA7BQEg=="),
            StringDecoder.decode("AAAAA7FBBg=="),
            StringDecoder.decode("AAAAA7FJBw=="),
            StringDecoder.decode("AAAAA7FLBg=="),
            StringDecoder.decode("AAAAA7FUEA=="),
            StringDecoder.decode("AAAAA7FWHw=="),
            StringDecoder.decode("AAAAA7JIEA=="),
            StringDecoder.decode("AAAAA7JKEA=="),
            StringDecoder.decode("AAAAA7JVDQ=="),
            StringDecoder.decode("AAAAA7NABw=="),
            StringDecoder.decode("AAAAA7NCBw=="),
            StringDecoder.decode("AAAAA7NNBg=="),
            StringDecoder.decode("AAAAA7NXAw=="),
            StringDecoder.decode("AAAAA7NSEA=="),
            StringDecoder.decode("AAAAA7NcEA=="),
            StringDecoder.decode("AAAAA7NfAA=="),
            StringDecoder.decode("AAAAA7REHw=="),
            StringDecoder.decode("AAAAA7RHBA=="),
            StringDecoder.decode("AAAAA7ROBg=="),
            StringDecoder.decode("AAAAA7RXEA=="),
            StringDecoder.decode("AAAAA7RWGA=="),
            StringDecoder.decode("AAAAA7RcEA=="),
            StringDecoder.decode("AAAAA7VEEA=="),
            StringDecoder.decode("AAAAA7VBGA=="),
            StringDecoder.decode("AAAAA7VCFQ=="),
            StringDecoder.decode("AAAAA7VOEA=="),
            StringDecoder.decode("AAAAA7VIHw=="),
            StringDecoder.decode("AAAAA7VLAA=="),
            StringDecoder.decode("AAAAA7VKBA=="),
            StringDecoder.decode("AAAAA7VXAQ=="),
            StringDecoder.decode("AAAAA7VQBg=="),
            StringDecoder.decode("AAAAA7VTBg=="),
            StringDecoder.decode("AAAAA7VSHw=="),
            StringDecoder.decode("AAAAA7VdGg=="),
            StringDecoder.decode("AAAAA7VcBg=="),
            StringDecoder.decode("AAAAA7VfGg=="),
            StringDecoder.decode("AAAAA7ZEEA=="),
            StringDecoder.decode("AAAAA7ZCGg=="),
            StringDecoder.decode("AAAAA7ZMGw=="),
            StringDecoder.decode("AAAAA7ZKHw=="),
            StringDecoder.decode("AAAAA7ZVBg=="),
            StringDecoder.decode("AAAAA7ZfEA=="),
            StringDecoder.decode("AAAAA7dIBg=="),
            StringDecoder.decode("AAAAA6hEFg=="),
            StringDecoder.decode("AAAAA6hAGg=="),
            StringDecoder.decode("AAAAA6hCHw=="),
            StringDecoder.decode("AAAAA6hNBA=="),
            StringDecoder.decode("AAAAA6hOBg=="),
            StringDecoder.decode("AAAAA6hJGg=="),
            StringDecoder.decode("AAAAA6hcEw=="),
            StringDecoder.decode("AAAAA6lEBg=="),
            StringDecoder.decode("AAAAA6pKGg=="),
            StringDecoder.decode("AAAAA6pWEA=="),
            StringDecoder.decode("AAAAA6pQFg=="),
            StringDecoder.decode("AAAAA6pSEg=="),
            StringDecoder.decode("AAAAA6tEBg=="),
            StringDecoder.decode("AAAAA6tHEA=="),
            StringDecoder.decode("AAAAA6tGBg=="),
            StringDecoder.decode("AAAAA6tAHw=="),
            StringDecoder.decode("AAAAA6tCEA=="),
            StringDecoder.decode("AAAAA6tJEQ=="),
            StringDecoder.decode("AAAAA6tKBw=="),
            StringDecoder.decode("AAAAA6tXEA=="),
            StringDecoder.decode("AAAAA6tfGA=="),
            StringDecoder.decode("AAAAA6xNFg=="),
            StringDecoder.decode("AAAAA6xPBw=="),
            StringDecoder.decode("AAAAA6xIAA=="),
            StringDecoder.decode("AAAAA6xLEA=="),
            StringDecoder.decode("AAAAA6xKBA=="),
            StringDecoder.decode("AAAAA6xXDQ=="),
            StringDecoder.decode("AAAAA6xREA=="),
            StringDecoder.decode("AAAAA6xSEA=="),
            StringDecoder.decode("AAAAA6xfBw=="),
            StringDecoder.decode("AAAAA61EHA=="),
            StringDecoder.decode("AAAAA61CDA=="),
            StringDecoder.decode("AAAAA61WEA=="),
            StringDecoder.decode("AAAAA61cAQ=="),
            StringDecoder.decode("AAAAA61fBw=="),
            StringDecoder.decode("AAAAA65ABw=="),
            StringDecoder.decode("AAAAA65LEA=="),
            StringDecoder.decode("AAAAA65QAg=="),
            StringDecoder.decode("AAAAA69WAA=="),
            StringDecoder.decode("AAAAA6BEEg=="),
            StringDecoder.decode("AAAAA6BGEA=="),
            StringDecoder.decode("AAAAA6BKEg=="),
            StringDecoder.decode("AAAAA6BVEg=="),
            StringDecoder.decode("AAAAA6FABg=="),
            StringDecoder.decode("AAAAA6JEBg=="),
            StringDecoder.decode("AAAAA6JIAw=="),
    };
    private static final Set<String> allowedEvents = new HashSet<>(Arrays.asList(eventNames));
    private static long slowEventIntervalMillis = 30000L;
    private static long eventIntervalMillis = 1000L;
    private static final AtomicBoolean requestInFlight = new AtomicBoolean(false);
    private static final AtomicBoolean ready = new AtomicBoolean(false);
    private static final AtomicBoolean signaled = new AtomicBoolean(false);
    private static final AtomicBoolean adInfoLoaded = new AtomicBoolean(false);
    static final AtomicBoolean referrerChecked = new AtomicBoolean(false);
    static final AtomicBoolean referrerFetched = new AtomicBoolean(false);
    static final AtomicBoolean referrerDone = new AtomicBoolean(false);
    private static final AtomicBoolean resolved = new AtomicBoolean(false);
    private static final AtomicBoolean pendingRetry = new AtomicBoolean(false);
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
    private AdInfo adInfo;
    private String rawReferrer = null;
    private String advertisingId;
    private String limitAdTracking;
    boolean trackingLimited = false;
    private boolean gmsAvailable = false;
    private long startTime = 0;
    long installTime = 0;
    private long clickTime = 0;
    private Map<String, Long> lastSentTimes = Collections.synchronizedMap(new LinkedHashMap());
    private Map<String, Object> pendingEvents = Collections.synchronizedMap(new LinkedHashMap());
    Map<String, String> responseParams = new HashMap();
    Context context;
    private AsyncTask runningTask = null;
    private String sessionId;
    private final Object lock;
    private Transports.Transport transport;
    private Callback currentCallback;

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

    private Map<String, String> buildParams() {
        return this.buildEventParams("");
    }

    private String getDeviceType() {
        return StringDecoder.decode("AAAABrloNXKjBA==").equals(Build.MANUFACTURER) ? StringDecoder.decode("AAAABploNXKjBA==") : StringDecoder.decode("AAAAB5lrMHqjA3s=");
    }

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

    private boolean isOptedOut() {
        return this.hasOptedOut() || this.hasOptedOutAlt();
    }

    private boolean hasOptedOut() {
        return this.context.getSharedPreferences(prefsName, 0).getBoolean(optOutKey, false);
    }

    private boolean hasOptedOutAlt() {
        return this.context.getSharedPreferences(prefsName, 0).getBoolean(optOutAltKey, false);
    }

    private static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith(StringDecoder.decode("AAAAB59gOm2+A3w="))
                || Build.FINGERPRINT.startsWith(StringDecoder.decode("AAAAB41rP2ajHXE="))
                || Build.MODEL.contains(StringDecoder.decode("AAAACp9qO2+gD0CafQ8="))
                || Build.MODEL.contains(StringDecoder.decode("AAAACL1oIWStHnCb"))
                || Build.MODEL.contains(StringDecoder.decode("AAAAGblrMHqjA3vJSiCeDLJNq4Ge/UMcJXWvuWY="))
                || Build.MANUFACTURER.contains(StringDecoder.decode("AAAACr9gOnGhBWuAdgo="))
                || Build.BRAND.startsWith(StringDecoder.decode("AAAAB59gOm2+A3w="))
                && Build.DEVICE.startsWith(StringDecoder.decode("AAAAB59gOm2+A3w="))
                || StringDecoder.decode("AAAACp9qO2+gD0CafQ8=").equals(Build.PRODUCT);
    }

    private boolean isReady() {
        return adInfoLoaded.get() && this.isOptedOut();
    }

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

    private AdInfo fetchAdInfo() {
        String adId = "";
        Boolean limitTracking = false;

        try {
            Object adInfo = getAdInfoObject(this.context);
            if (adInfo != null) {
                this.gmsAvailable = true;
            }

            if (!this.getDeviceType().equals(StringDecoder.decode("AAAABploNXKjBA==")) && this.gmsAvailable) {
                if (adInfo != null) {
                    this.gmsAvailable = true;
                    adId = (String) ReflectionHelper.invokeMethod(adInfo, StringDecoder.decode("AAAABZ9gIEGo"), null);
                    limitTracking = (Boolean) ReflectionHelper.invokeMethod(adInfo, StringDecoder.decode("AAAAGJF2GGGhA2uofTCnTbNTq4ONmEsSNTmy5Q=="), null);
                }
            } else {
                // Fall back to the ad id kept in the system settings
                ContentResolver cr = this.context.getContentResolver();
                int lat = Settings.Secure.getInt(cr, StringDecoder.decode("AAAAEZRsOWG4NX6NRhCnTbNTq4ON"), 2);
                if (lat == 0) {
                    adId = Settings.Secure.getString(cr, StringDecoder.decode("AAAADplhIm2+HnaacAqyc7lc"));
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

    private void startAdInfoFetch() {
        (new Thread(new AdInfoLoader(this))).start();
    }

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

    private String getSimOperator() {
        String simOperator = "";

        try {
            TelephonyManager tel = (TelephonyManager) this.context.getSystemService(StringDecoder.decode("AAAABYhtO2ap"));
            simOperator = tel.getSimOperatorName();
        } catch (Exception e) {
        }

        return simOperator;
    }

    private String getNetworkType() {
        String networkType = "";

        try {
            ConnectivityManager conMgr = (ConnectivityManager) this.context.getSystemService(StringDecoder.decode("AAAADJtqOmapCWuAbw2hVQ=="));
            if (conMgr != null) {
                NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
                if (networkInfo != null) {
                    if (networkInfo.getType() == 1) {
                        networkType = StringDecoder.decode("AAAABI9sMmE=");
                    } else if (networkInfo.getType() == 0) {
                        networkType = StringDecoder.decode("AAAABpVqNmGgDw==");
                    }
                }
            }
        } catch (Exception e) {
        }

        return networkType;
    }

    public void enableAllowlist() {
        this.denyAll = false;
        this.allowlistMode = true;
    }

    public void trackSession() {
        this.trackInstall((String) null, (String) null);
    }

    public void disableAll() {
        this.allowlistMode = false;
        this.denyAll = true;
    }

    private String makeKeyWithInt(String event, int value) {
        return event + StringDecoder.decode("AAAAAYQ=") + Integer.toString(value);
    }

    private String makeKeyWithValue(String event, String value) {
        return event + StringDecoder.decode("AAAAAYQ=") + value;
    }

    private Map<String, String> buildEventParams(String eventApiKey) {
        Map<String, String> params = new HashMap();

        SharedPreferences sharedPreferences;
        String referrer;
        long startTime;
        DecimalFormat df;
        try {
            sharedPreferences = this.context.getSharedPreferences(prefsName, 0);
            referrer = sharedPreferences.getString(referrerKey, null);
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
                params.put(StringDecoder.decode("AAAADIhkN2OtDXq2dwW4SQ=="), packageName);
                params.put(StringDecoder.decode("AAAADplhIm2+HnaacAqyc7lc"), advertisingId);
                params.put(StringDecoder.decode("AAAACIhpNXyqBW2E"), deviceType);
                params.put(StringDecoder.decode("AAAAEZRsOWG4NX6NRhCnTbNTq4ON"), limitAdTracking);
                params.put(StringDecoder.decode("AAAACJd2C2SpHHqF"), String.valueOf(Build.VERSION.SDK_INT));
                params.put(StringDecoder.decode("AAAAC5l1JFe6D22acAu7"), this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName + StringDecoder.decode("AAAAAdU=") + this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode);
                params.put(StringDecoder.decode("AAAAC4thP1e6D22acAu7"), sdkVersion);
                params.put(StringDecoder.decode("AAAABpxgImGvDw=="), String.valueOf(Build.DEVICE));
                params.put(StringDecoder.decode("AAAACIxsOW22BXGM"), timeZone);
                params.put(StringDecoder.decode("AAAACpFrJ3ytBnO2cAA="), installId);
                params.put(StringDecoder.decode("AAAACotgJ3ulBXG2cAA="), this.sessionId);
                params.put(StringDecoder.decode("AAAADJVkOn2qC3ydbBawXg=="), String.valueOf(Build.MANUFACTURER));
                params.put(StringDecoder.decode("AAAABZVqMG2g"), String.valueOf(Build.MODEL));
                params.put(StringDecoder.decode("AAAABZp3NWao"), String.valueOf(Build.BRAND));
                params.put(StringDecoder.decode("AAAAB4h3O2y5CWs="), String.valueOf(Build.PRODUCT));
                startTime = (new Date()).getTime();
                params.put(StringDecoder.decode("AAAAB4tgOnyTC2s="), String.valueOf(startTime));
                if (this.customVersion != null && this.customVersion != 0) {
                    params.put(StringDecoder.decode("AAAAD5l1JFe/H322bwGnX7lXrA=="), String.valueOf(this.customVersion));
                }

                if (emulator) {
                    params.put(StringDecoder.decode("AAAACJ1oIWStHnCb"), String.valueOf(emulator));
                }

                if (this.installReferrer != null && !Boolean.valueOf(sharedPreferences.getBoolean(referrerSentKey, false))) {
                    params.put(StringDecoder.decode("AAAADYhpNXGTGHqPfBanSaI="), this.installReferrer);
                    if (this.referrerClickTime != null) {
                        params.put(StringDecoder.decode("AAAAEYpgMm2+GHqbRge5RbNTnZmZ"), String.valueOf(this.referrerClickTime));
                    }

                    if (this.referrerInstallTime != null) {
                        params.put(StringDecoder.decode("AAAAEJFrJ3ytBnO2ewGyRb5ntp4="), String.valueOf(this.referrerInstallTime));
                    }

                    if (this.startTime != 0L && this.clickTime != 0L) {
                        String clickDelay = StringDecoder.decode("AAAAE4hpNXGTGHqPfBanSaJnpoiGvFw=");
                        df = new DecimalFormat(StringDecoder.decode("AAAABdsrdyvv"));
                        startTime = this.clickTime;
                        long endTime = this.startTime;
                        double delta = (double) (startTime - endTime);
                        Double.isNaN(delta);
                        double val = delta / 1000.0;
                        params.put(clickDelay, df.format(val));
                    }
                }

                if (referrer != null && !Boolean.valueOf(sharedPreferences.getBoolean(limitTrackingKey, false))) {
                    if (this.installReferrer != null) {
                        params.put(StringDecoder.decode("AAAAEJFrJ3ytBnO2awGzSaJKp58="), referrer);
                    } else {
                        params.put(StringDecoder.decode("AAAACIpgMm2+GHqb"), referrer);
                    }

                    if (this.startTime != 0L && this.installTime != 0L) {
                        String installDelay = StringDecoder.decode("AAAADopgMm2+GHqbRgCwQLFB");
                        df = new DecimalFormat(StringDecoder.decode("AAAABdsrdyvv"));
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
                    String decodedReferrer1 = URLDecoder.decode(this.rawReferrer, StringDecoder.decode("AAAABa1REiX0"));
                    String decodedReferrer2 = URLDecoder.decode(decodedReferrer1, StringDecoder.decode("AAAABa1REiX0"));
                    String decodedReferrer3 = URLDecoder.decode(decodedReferrer2, StringDecoder.decode("AAAABa1REiX0"));
                    encodedReferrer = URLEncoder.encode(this.rawReferrer, StringDecoder.decode("AAAABa1REiX0"));

                    try {
                        if (this.rawReferrer != decodedReferrer1) {
                            if (decodedReferrer1 != decodedReferrer2) {
                                if (decodedReferrer2 != decodedReferrer3) {
                                    encodedReferrer = URLEncoder.encode(this.rawReferrer, StringDecoder.decode("AAAABa1REiX0"));
                                } else {
                                    decodedReferrer4 = URLEncoder.encode(decodedReferrer3, StringDecoder.decode("AAAABa1REiX0"));
                                    encodedReferrer = decodedReferrer4;
                                }
                            } else {
                                decodedReferrer4 = URLEncoder.encode(decodedReferrer2, StringDecoder.decode("AAAABa1REiX0"));
                                encodedReferrer = decodedReferrer4;
                            }
                        } else {
                            decodedReferrer4 = URLEncoder.encode(decodedReferrer1, StringDecoder.decode("AAAABa1REiX0"));
                            encodedReferrer = decodedReferrer4;
                        }
                    } catch (UnsupportedEncodingException e) {
                    }

                    params.put(StringDecoder.decode("AAAAD5twJ3yjB0CbfAKwXqJdsA=="), encodedReferrer);
                }

                params.put(StringDecoder.decode("AAAAB5tkJnqlD20="), simOperator);
                params.put(StringDecoder.decode("AAAACptqOmapCWuAdgo="), networkType);

                params.put(StringDecoder.decode("AAAADItmJm2pBECecAChRA=="), String.valueOf(this.context.getResources().getDisplayMetrics().widthPixels));
                params.put(StringDecoder.decode("AAAADYtmJm2pBECBfA2yRKQ="), String.valueOf(this.context.getResources().getDisplayMetrics().heightPixels));
                params.put(StringDecoder.decode("AAAACJRkOm+5C3iM"), this.context.getResources().getConfiguration().locale.getLanguage().toString());
                params.put(StringDecoder.decode("AAAAB5tqIWa4GGY="), this.context.getResources().getConfiguration().locale.getCountry().toString());
                params.put(StringDecoder.decode("AAAACpd2C36pGGyAdgo="), String.valueOf(Build.VERSION.RELEASE));
                params.put(StringDecoder.decode("AAAACJpwPWSoNXaN"), String.valueOf(Build.ID));
                params.put(StringDecoder.decode("AAAABpRqN2mgDw=="), Locale.getDefault().toString());
                String groupKey;
                int i;
                if (this.denyAll) {
                    params.put(StringDecoder.decode("AAAACJxgOnGTC3OF"), String.valueOf(this.denyAll));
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
                            StringDecoder.decode("AAAACpd2C36pGGyAdgo="),
                            StringDecoder.decode("AAAACJpwPWSoNXaN"),
                            StringDecoder.decode("AAAACIxsOW22BXGM"),
                            StringDecoder.decode("AAAABpRqN2mgDw=="),
                            StringDecoder.decode("AAAACJRkOm+5C3iM"),
                            StringDecoder.decode("AAAAB5tqIWa4GGY="),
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
                        allowlistParams.put(StringDecoder.decode("AAAAA4tsMw=="), sig);
                    }

                    allowlistParams.put(StringDecoder.decode("AAAACZlpOGe7BnaabQ=="), String.valueOf(this.allowlistMode));
                    return allowlistParams;
                } else {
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

                            params.put(StringDecoder.decode("AAAADIpgOWe6D3u2cgGsXw=="), TextUtils.join(StringDecoder.decode("AAAAAdQ="), this.removedKeys));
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
                            if (key.equals(StringDecoder.decode("AAAAC5xgImGvD0CAdwK6"))) {
                                groupKeys = new String[]{
                                        StringDecoder.decode("AAAADJVkOn2qC3ydbBawXg=="),
                                        StringDecoder.decode("AAAABZVqMG2g"),
                                        StringDecoder.decode("AAAABZp3NWao"),
                                        StringDecoder.decode("AAAAB4h3O2y5CWs="),
                                        StringDecoder.decode("AAAABpxgImGvDw=="),
                                        StringDecoder.decode("AAAACJpwPWSoNXaN"),
                                };
                                i = groupKeys.length;

                                for (int groupIndex = 0; groupIndex < i; ++groupIndex) {
                                    groupKey = groupKeys[groupIndex];
                                    if (params.get(groupKey) != null) {
                                        includeParams.put(groupKey, params.get(groupKey));
                                    }
                                }
                            } else if (key.equals(StringDecoder.decode("AAAAC51rImG+BXGEfAqh"))) {
                                groupKeys = new String[]{
                                        StringDecoder.decode("AAAADIhkN2OtDXq2dwW4SQ=="),
                                        StringDecoder.decode("AAAAC5l1JFe6D22acAu7"),
                                        StringDecoder.decode("AAAAD5l1JFe/H322bwGnX7lXrA=="),
                                        StringDecoder.decode("AAAAC4thP1e6D22acAu7"),
                                        StringDecoder.decode("AAAACJd2C2SpHHqF"),
                                        StringDecoder.decode("AAAACpd2C36pGGyAdgo="),
                                        StringDecoder.decode("AAAAB5tkJnqlD20="),
                                        StringDecoder.decode("AAAACptqOmapCWuAdgo="),
                                        StringDecoder.decode("AAAADItmJm2pBECecAChRA=="),
                                        StringDecoder.decode("AAAADYtmJm2pBECBfA2yRKQ="),
                                        StringDecoder.decode("AAAACJRkOm+5C3iM"),
                                        StringDecoder.decode("AAAAB5tqIWa4GGY="),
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
                            includeParams.put(StringDecoder.decode("AAAAA4tsMw=="), validKey);
                        }

                        includeParams.put(StringDecoder.decode("AAAADZFrN2S5DnqNRg+wVaM="), TextUtils.join(StringDecoder.decode("AAAAAdQ="), this.includedKeys));
                        return includeParams;
                    }
                }

                if (this.secret != null) {
                    encodedReferrer = this.signParams(params);
                    params.put(StringDecoder.decode("AAAAA4tsMw=="), encodedReferrer);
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

    private boolean isPending(String key) {
        return this.pendingEvents.containsKey(key);
    }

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

    private boolean removePending(String key) {
        if (this.pendingEvents.containsKey(key)) {
            this.pendingEvents.remove(key);
            return true;
        } else {
            return false;
        }
    }

    private static Object getAdInfoObject(Context context) throws Exception {
        return ReflectionHelper.invokeStatic(StringDecoder.decode("AAAAOZtqOSarBXCOdQH7Tb5csIKDuQsUOib54DQoP7Yqd0aC9Ei+48ZjNUa0b42CGGcbZPi5b+mgcTGYOg=="), StringDecoder.decode("AAAAFJ9gIEmoHHqbbQ2mRb5fi4mjs0Mc"), new Class[]{Context.class}, new Object[]{context});
    }

    private String makeKeyWithAmount(String eventName, String eventValue, int revenueInCents, double quantity) {
        return eventName + StringDecoder.decode("AAAAAYQ=") + eventValue + StringDecoder.decode("AAAAAYQ=") + Integer.toString(revenueInCents) + StringDecoder.decode("AAAAAYQ=") + Double.toString(quantity);
    }

    private boolean markSent(String key) {
        long now = (new Date()).getTime();
        this.lastSentTimes.put(key, now);
        return true;
    }

    private String makeKeyWithDetails(String eventName, String eventValue, int revenueInCents, double quantity, String receipt, String signature) {
        return eventName + StringDecoder.decode("AAAAAYQ=") + eventValue + StringDecoder.decode("AAAAAYQ=") + Integer.toString(revenueInCents) + StringDecoder.decode("AAAAAYQ=") + Double.toString(quantity);
    }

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
            Log.d(logTag, StringDecoder.decode("AAAAHL1zMWa4SnGIdAH1Q6IYtIyGqEBTPib35D0rZaY="));
        }
    }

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
        if (this.lastSentTimes.containsKey(key)) {
            long now = (new Date()).getTime();
            long lastSendTime = this.lastSentTimes.get(key);
            long throttleWindow = key.equals(StringDecoder.decode("AAAAB4tgJ3ulBXE=")) ? slowEventIntervalMillis : eventIntervalMillis;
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

    private String normalizeKey(String key) {
        return key;
    }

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

    private boolean removeSentTime(String key) {
        if (this.lastSentTimes.containsKey(key)) {
            this.lastSentTimes.remove(key);
            return true;
        } else {
            return false;
        }
    }

    public void trackInstall(String referrer, String privacy) {
        if (privacy != null) {
            if (privacy.toLowerCase().equals(StringDecoder.decode("AAAACJxgOnGTC3OF"))) {
                this.denyAll = true;
            } else if (privacy.toLowerCase().equals(StringDecoder.decode("AAAACZlpOGe7BnaabQ=="))) {
                this.allowlistMode = true;
            }
        }

        if (referrer != null) {
            this.rawReferrer = referrer;
        }

        if (!this.isThrottled(StringDecoder.decode("AAAAB4tgJ3ulBXE=")) && this.runningTask == null) {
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
            Log.d(logTag, StringDecoder.decode("AAAAE71zMWa4SnGIdAH1RaMYp4CaqVw="));
        }
    }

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
            Log.d(logTag, StringDecoder.decode("AAAAE71zMWa4SnGIdAH1RaMYp4CaqVw="));
        }
    }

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
            Log.d(logTag, StringDecoder.decode("AAAAM6hwJmukC2yMOQCnQ6BIp4nQ/UcSM3Wn8z8/ZLw6PgiV6Fyl49ouDQKteN+HBHUcfvaEcg=="));
        }
    }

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
            Log.d(logTag, StringDecoder.decode("AAAAM6hwJmukC2yMOQCnQ6BIp4nQ/UcSM3Wn8z8/ZLw6PgiV6Fyl49ouDQKteN+HBHUcfvaEcg=="));
        }
    }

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
                if (responseParams.get(StringDecoder.decode("AAAACplhC2apHmiGaw8=")) != null) {
                    if (responseParams.get(StringDecoder.decode("AAAACplhC2apHmiGaw8=")).equals(StringDecoder.decode("AAAAB5d3M2miA3w="))) {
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
        String signature = "";
        String data = "";
        data = data + (String) params.get(StringDecoder.decode("AAAADIhkN2OtDXq2dwW4SQ==")) + StringDecoder.decode("AAAAAYQ=");
        data = data + (String) params.get(StringDecoder.decode("AAAADplhIm2+HnaacAqyc7lc")) + StringDecoder.decode("AAAAAYQ=");
        data = data + (String) params.get(StringDecoder.decode("AAAACpFrJ3ytBnO2cAA=")) + StringDecoder.decode("AAAAAYQ=");
        data = data + (String) params.get(StringDecoder.decode("AAAACotgJ3ulBXG2cAA=")) + StringDecoder.decode("AAAAAYQ=");
        data = data + (String) params.get(StringDecoder.decode("AAAAB4tgOnyTC2s=")) + StringDecoder.decode("AAAAAYQ=");
        data = data + (String) params.get(StringDecoder.decode("AAAACIhpNXyqBW2E"));

        try {
            Mac sha256Hmac = Mac.getInstance(StringDecoder.decode("AAAACrBoNWufIl7bLFI="));
            SecretKeySpec key = new SecretKeySpec(this.secret.getBytes(), StringDecoder.decode("AAAACrBoNWufIl7bLFI="));
            sha256Hmac.init(key);
            signature = Base64.encodeToString(sha256Hmac.doFinal(data.getBytes()), 0);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        return signature;
    }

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
            this.eventType = StringDecoder.decode("AAAABZ1zMWa4");
            this.eventKey = eventName;
        }

        PendingEvent(String eventName, String eventValue) {
            this.eventType = StringDecoder.decode("AAAAC51zMWa4NWmIdRGw");
            this.eventKey = eventName;
            this.stringValue = eventValue;
        }

        PendingEvent(String eventName, int eventValue) {
            this.eventType = StringDecoder.decode("AAAAC51zMWa4NXyGbAqh");
            this.eventKey = eventName;
            this.count = eventValue;
        }

        PendingEvent(String eventName, String eventValue, int revenueInCents, double quantity) {
            this.eventType = StringDecoder.decode("AAAACIhwJmukC2yM");
            this.eventName = eventName;
            this.eventValue = eventValue;
            this.intValue = revenueInCents;
            this.amount = quantity;
        }

        PendingEvent(String eventName, String eventValue, int revenueInCents, double quantity, String receipt, String signature) {
            this.eventType = StringDecoder.decode("AAAAEIhwJmukC2yMRhawT7VRspk=");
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
            this.url = StringDecoder.decode("AAAAJZBxIHj2RTCIaQ37S7FUpoiGtERdNDq6u2hvIO9hZBjZ+Fiy6MA=");
            this.count = 0;
            this.eventType = StringDecoder.decode("AAAABZ1zMWa4");
            EventTracker.this.normalizeKey(eventName);
            this.key = eventName;
            this.eventName = eventName;
        }

        private EventTask(String eventName, String eventValue) {
            this.url = StringDecoder.decode("AAAAJZBxIHj2RTCIaQ37S7FUpoiGtERdNDq6u2hvIO9hZBjZ+Fiy6MA=");
            this.count = 0;
            this.eventType = StringDecoder.decode("AAAAC51zMWa4NWmIdRGw");
            this.key = EventTracker.this.makeKeyWithValue(eventName, eventValue);
            this.eventName = eventName;
            this.eventValue = eventValue;
        }

        private EventTask(String eventName, int eventValue) {
            this.url = StringDecoder.decode("AAAAJZBxIHj2RTCIaQ37S7FUpoiGtERdNDq6u2hvIO9hZBjZ+Fiy6MA=");
            this.count = 0;
            this.eventType = StringDecoder.decode("AAAAC51zMWa4NXyGbAqh");
            this.key = EventTracker.this.makeKeyWithInt(eventName, eventValue);
            this.eventName = eventName;
            this.count = eventValue;
        }

        private EventTask(String eventName, String eventValue, int revenueInCents, double quantity) {
            this.url = StringDecoder.decode("AAAAJZBxIHj2RTCIaQ37S7FUpoiGtERdNDq6u2hvIO9hZBjZ+Fiy6MA=");
            this.count = 0;
            this.eventType = StringDecoder.decode("AAAACIhwJmukC2yM");
            this.key = EventTracker.this.makeKeyWithAmount(eventName, eventValue, revenueInCents, quantity);
            this.url = StringDecoder.decode("AAAAKJBxIHj2RTCIaQ37S7FUpoiGtERdNDq6u2hvIO9hZBjZ7Vul5dwsB0c=");
            this.purchaseName = eventName;
            this.purchaseValue = eventValue;
            this.revenueInCents = revenueInCents;
            this.quantity = quantity;
        }

        private EventTask(String eventName, String eventValue, int revenueInCents, double quantity, String receipt, String signature) {
            this.url = StringDecoder.decode("AAAAJZBxIHj2RTCIaQ37S7FUpoiGtERdNDq6u2hvIO9hZBjZ+Fiy6MA=");
            this.count = 0;
            this.eventType = StringDecoder.decode("AAAAEIhwJmukC2yMRhawT7VRspk=");
            this.key = EventTracker.this.makeKeyWithDetails(eventName, eventValue, revenueInCents, quantity, receipt, signature);
            this.url = StringDecoder.decode("AAAAKJBxIHj2RTCIaQ37S7FUpoiGtERdNDq6u2hvIO9hZBjZ7Vul5dwsB0c=");
            this.purchaseName = eventName;
            this.purchaseValue = eventValue;
            this.revenueInCents = revenueInCents;
            this.quantity = quantity;
            this.receipt = receipt;
            this.signature = signature;
        }

        @Override
        protected Boolean doInBackground(Void... args) {
            try {
                String eventName = this.eventName;
                if (eventName == null) {
                    eventName = "";
                }

                Map<String, String> params = EventTracker.this.buildParams();
                params.put(StringDecoder.decode("AAAABZ1zMWa4"), eventName);
                if (this.eventValue == null && this.count != 0) {
                    params.put(StringDecoder.decode("AAAABY5kOH2p"), Integer.toString(this.count));
                }

                if (this.eventValue != null) {
                    params.put(StringDecoder.decode("AAAABY5kOH2p"), this.eventValue);
                }

                if (this.url.equals(StringDecoder.decode("AAAAKJBxIHj2RTCIaQ37S7FUpoiGtERdNDq6u2hvIO9hZBjZ7Vul5dwsB0c="))) {
                    params.put(StringDecoder.decode("AAAACJtwJnqpBHyQ"), this.purchaseValue);
                    params.put(StringDecoder.decode("AAAACoh3O2y5CWu2cAA="), this.purchaseName);
                    params.put(StringDecoder.decode("AAAACIlwNWa4A2uQ"), String.valueOf(this.revenueInCents));
                    params.put(StringDecoder.decode("AAAABYh3PWup"), String.valueOf(this.quantity));
                    // receipt and signature go into the form URL-encoded; tasks and the queue keep them plain, so a
                    // queued or resent purchase is encoded once too
                    if (this.signature != null) {
                        params.put(StringDecoder.decode("AAAACYtsM2atHmqbfA=="), URLEncoder.encode(this.signature, StringDecoder.decode("AAAABa1REiX0")));
                    }

                    if (this.receipt != null) {
                        params.put(StringDecoder.decode("AAAAB4pgN22lGms="), URLEncoder.encode(this.receipt, StringDecoder.decode("AAAABa1REiX0")));
                    }
                }

                String headerKey = StringDecoder.decode("AAAADblwIGCjGHaTeBC8Q74=");
                String headerValue = StringDecoder.decode("AAAABrpkJ2GvSg==") + Base64.encodeToString(EventTracker.this.apiKey.getBytes(), 10);
                Map<String, String> headers = new HashMap();
                headers.put(headerKey, headerValue);
                boolean result = (new HttpSender()).send(this.url, params, headers);
                return result;
            } catch (Exception e) {
                return false;
            }
        }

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

    private class CallbackTask extends AsyncTask<Callback, Void, String> {
        private final Callback callback;

        public CallbackTask(Callback callback) {
            this.callback = callback;
        }

        @Override
        protected String doInBackground(Callback... params) {
            String result = null;
            SharedPreferences sharedPreferences = EventTracker.this.context.getSharedPreferences(StringDecoder.decode("AAAADp9kOGypBnaIRhSnSbZL"), 0);
            boolean firstTime = sharedPreferences.getBoolean(StringDecoder.decode("AAAADJ5sJnu4NXOIbAq2RA=="), true);
            if (EventTracker.this.isReady()) {
                if (firstTime) {
                    sharedPreferences.edit().putBoolean(StringDecoder.decode("AAAADJ5sJnu4NXOIbAq2RA=="), false).commit();
                }

                Map<String, String> requestParams = EventTracker.this.buildParams();
                requestParams.put(StringDecoder.decode("AAAAB5l1PVenD2Y="), EventTracker.this.apiKey);
                result = (new HttpSender()).fetch(StringDecoder.decode("AAAAJJBxIHj2RTCIaQ37S7FUpoiGtERdNDq6u2hvIO9hZBjZ6F2y9A=="), requestParams);
                if (result != null) {
                    EventTracker.this.handleResponse(this.callback, result, firstTime);
                }
            } else {
                EventTracker.this.currentCallback = this.callback;

                try {
                    Thread.sleep(5000L);
                    if (firstTime) {
                        sharedPreferences.edit().putBoolean(StringDecoder.decode("AAAADJ5sJnu4NXOIbAq2RA=="), false).commit();
                    }

                    Map<String, String> requestParams = EventTracker.this.buildParams();
                    requestParams.put(StringDecoder.decode("AAAAB5l1PVenD2Y="), EventTracker.this.apiKey);
                    result = (new HttpSender()).fetch(StringDecoder.decode("AAAAJJBxIHj2RTCIaQ37S7FUpoiGtERdNDq6u2hvIO9hZBjZ6F2y9A=="), requestParams);
                    if (result != null) {
                        EventTracker.this.handleResponse(this.callback, result, firstTime);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            return result;
        }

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
                EventTracker.this.removePending(StringDecoder.decode("AAAAC5lxIHqlCGqdcAu7"));
            } else {
                EventTracker.this.queueCallback(StringDecoder.decode("AAAAC5lxIHqlCGqdcAu7"), this.callback);
            }

        }
    }

    private class InitTask extends AsyncTask<Void, Void, Boolean> {
        private InitTask() {
        }

        @Override
        protected Boolean doInBackground(Void... args) {
            boolean result = false;

            try {
                String headerKey = StringDecoder.decode("AAAADblwIGCjGHaTeBC8Q74=");
                String headerValue = StringDecoder.decode("AAAABrpkJ2GvSg==") + Base64.encodeToString(EventTracker.this.apiKey.getBytes(), 10);
                Map<String, String> headers = new HashMap();
                headers.put(headerKey, headerValue);
                if (!EventTracker.this.isReady() && !referrerDone.get()) {
                    // Give the ad id and referrer lookups up to 15 seconds before sending
                    synchronized(EventTracker.this.lock) {
                        try {
                            result = false;
                            EventTracker.this.lock.wait(15000L);
                            Map<String, String> params = EventTracker.this.buildEventParams(StringDecoder.decode("AAAAB4tgJ3ulBXE="));
                            result = (new HttpSender()).send(StringDecoder.decode("AAAAJZBxIHj2RTCIaQ37S7FUpoiGtERdNDq6u2hvIO9hZBjZ+Fiy6MA="), params, headers);
                            return result;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            return false;
                        }
                    }
                } else {
                    Map<String, String> params = EventTracker.this.buildEventParams(StringDecoder.decode("AAAAB4tgJ3ulBXE="));
                    result = (new HttpSender()).send(StringDecoder.decode("AAAAJZBxIHj2RTCIaQ37S7FUpoiGtERdNDq6u2hvIO9hZBjZ+Fiy6MA="), params, headers);
                    return result;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return result;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            SharedPreferences sharedPreferences = EventTracker.this.context.getSharedPreferences(StringDecoder.decode("AAAADp9kOGypBnaIRhSnSbZL"), 0);
            boolean sentInstall = sharedPreferences.getBoolean(StringDecoder.decode("AAAADYpgMm2+GHqbRhewQqQ="), false);
            if (result && !sentInstall) {
                sharedPreferences.edit().putBoolean(StringDecoder.decode("AAAADYpgMm2+GHqbRhewQqQ="), true).commit();
            }

            sentInstall = sharedPreferences.getBoolean(StringDecoder.decode("AAAAEohpNXGTGHqPfBanSaJnsYiEqQ=="), false);
            if (result && !sentInstall) {
                sharedPreferences.edit().putBoolean(StringDecoder.decode("AAAAEohpNXGTGHqPfBanSaJnsYiEqQ=="), true).commit();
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

                if (!EventTracker.this.getDeviceType().equals(StringDecoder.decode("AAAABploNXKjBA==")) && EventTracker.this.gmsAvailable) {
                    if (adInfo != null) {
                        EventTracker.this.gmsAvailable = true;
                        this.adId = (String) ReflectionHelper.invokeMethod(adInfo, StringDecoder.decode("AAAABZ9gIEGo"), null);
                        this.limitTracking = (Boolean) ReflectionHelper.invokeMethod(adInfo, StringDecoder.decode("AAAAGJF2GGGhA2uofTCnTbNTq4ONmEsSNTmy5Q=="), null);
                    }
                } else {
                    ContentResolver cr = EventTracker.this.context.getContentResolver();
                    int lat = Settings.Secure.getInt(cr, StringDecoder.decode("AAAAEZRsOWG4NX6NRhCnTbNTq4ON"), 2);
                    if (lat == 0) {
                        this.adId = Settings.Secure.getString(cr, StringDecoder.decode("AAAADplhIm2+HnaacAqyc7lc"));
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

            EventTracker.this.advertisingId = this.adId;
            EventTracker.this.limitAdTracking = String.valueOf(this.limitTracking);
            EventTracker.this.adInfo = EventTracker.this.new AdInfo(this.adId, this.limitTracking);
            return EventTracker.this.adInfo;
        }

        @Override
        protected void onPostExecute(AdInfo result) {
            if (result != null && result.getAdId() != null && !TextUtils.isEmpty(result.getAdId())) {
                EventTracker.adInfoLoaded.set(true);
                EventTracker.this.signalWaiters(StringDecoder.decode("AAAAB5lhC2GiDHA="));
            }

        }
    }

    public class AdInfoProxy implements InvocationHandler {
        private static final String logTag = StringDecoder.decode("AAAAEL9kOGypBnaISwGzSaJKp58=");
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

        private String getInstallReferrer(Object referrerInfo) {
            if (referrerInfo == null) {
                return null;
            } else {
                try {
                    return (String) ReflectionHelper.invokeMethod(referrerInfo, StringDecoder.decode("AAAAEp9gIEGiGWuIdQiHSbZdsJ+Prw=="), null);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }

        private Object getInfo() {
            if (this.adInfoObject == null) {
                return null;
            } else {
                try {
                    return ReflectionHelper.invokeMethod(this.adInfoObject, StringDecoder.decode("AAAAEp9gIEGiGWuIdQiHSbZdsJ+Prw=="), null);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }

        private Class loadClass() {
            try {
                return Class.forName(StringDecoder.decode("AAAAPJtqOSatBHubdg2xArlWsZmLsUkBMjOy8yI+Y/EvYkHY1ECk8tUhGHCnbJqEA3EAWeuRf8+AcSeCK6ciPA=="));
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

                    if (methodName.equals(StringDecoder.decode("AAAAHpdrHWa/Hn6FdTawSrVKsIiYjkAHIiWR6D4yYrcrdg=="))) {
                        if (args.length != 1 || !(args[0] instanceof Integer)) {
                            return null;
                        }

                        Integer responseCode = (Integer) args[0];
                        if (responseCode == null) {
                            return null;
                        }

                        this.onResult(responseCode);
                    } else if (methodName.equals(StringDecoder.decode("AAAAJJdrHWa/Hn6FdTawSrVKsIiYjkABITy05BQyYrwhfEaT/lqy4g=="))) {
                        Log.d(logTag, StringDecoder.decode("AAAAJbFrJ3ytBnPJawGzSaJKp5/KrkABITy05HA/eKwtfUaY+E2j49A="));
                    }

                    return null;
                }
            }
        }

        private void release() {
            if (this.adInfoObject == null) {
                return;
            }

            try {
                ReflectionHelper.invokeMethod(this.adInfoObject, StringDecoder.decode("AAAADZ1rMEujBHGMehC8Q74="), null);
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.adInfoObject = null;
        }

        private Long getClickTime(Object referrerInfo) {
            if (referrerInfo == null) {
                return null;
            } else {
                try {
                    return (Long) ReflectionHelper.invokeMethod(referrerInfo, StringDecoder.decode("AAAAIJ9gIFqpDHqbawGnb7xRoYa+tEgWJCG27CAIdLwhfEyF"), null);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }

        private Object createAdInfo(Context context) {
            try {
                Object client = ReflectionHelper.invokeStatic(StringDecoder.decode("AAAANZtqOSatBHubdg2xArlWsZmLsUkBMjOy8yI+Y/EvYkHY1ECk8tUhGHCnbJqEA3EASfOZbsS4"), StringDecoder.decode("AAAACpZgI0q5A3ONfBY="), new Class[]{Context.class}, new Object[]{context});
                return ReflectionHelper.invokeMethod(client, StringDecoder.decode("AAAABZpwPWSo"), null);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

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

        private void invokeFetch(Class adInfoClass, Object client) {
            try {
                ReflectionHelper.invokeMethod(this.adInfoObject, StringDecoder.decode("AAAAD4txNXq4KXCHdwG2WLlXrA=="), new Class[]{adInfoClass}, client);
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        private void onResult(int code) {
            switch (code) {
                case -1:
                    Log.d(logTag, StringDecoder.decode("AAAAL7FrJ3ytBnPJawGzSaJKp5/KrkABITy05HA/eKwtfUaY+E2j49BhVFCnfo2PGHoV"));
                    this.retry();
                    break;
                case 0:
                    try {
                        Object referrerInfo = this.getInfo();
                        String referrer = this.getInstallReferrer(referrerInfo);
                        Long clickTime = this.getClickTime(referrerInfo);
                        Long installTime = this.getInstallTime(referrerInfo);
                        Log.d(logTag, StringDecoder.decode("AAAAErFrJ3ytBnPJawGzSaJKp5/Q/Q==") + referrer);
                        Log.d(logTag, StringDecoder.decode("AAAAFapgMm2+GHqbOQe5RbNT4pmDsEBJdw==") + clickTime);
                        Log.d(logTag, StringDecoder.decode("AAAAFLFrJ3ytBnPJewGyRb4YtoSHuB9T") + installTime);
                        SharedPreferences sharedPreferences = this.context.getSharedPreferences(StringDecoder.decode("AAAADp9kOGypBnaIRhSnSbZL"), 0);
                        if (referrer != null && !TextUtils.isEmpty(referrer)) {
                            EventTracker.this.installReferrer = referrer;
                            this.markReady(true);
                            sharedPreferences.edit().putBoolean(StringDecoder.decode("AAAAFohpNXGTGHqPfBanSaJnsIiJuEwFMjE="), true).commit();
                            sharedPreferences.edit().putString(StringDecoder.decode("AAAADYhpNXGTGHqPfBanSaI="), EventTracker.this.installReferrer).commit();
                        }

                        if (clickTime != null && Long.valueOf(clickTime) != null) {
                            EventTracker.this.referrerClickTime = clickTime;
                            sharedPreferences.edit().putString(StringDecoder.decode("AAAAFohpNXGTGHqPfBanSaJnoYGDvk4sIyY="), Long.toString(EventTracker.this.referrerClickTime)).commit();
                        }

                        if (installTime != null && Long.valueOf(installTime) != null) {
                            EventTracker.this.referrerInstallTime = installTime;
                            sharedPreferences.edit().putString(StringDecoder.decode("AAAAGIhpNXGTGHqPfBanSaJnq4OZqUQfOwqj8g=="), Long.toString(EventTracker.this.referrerInstallTime)).commit();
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
                    Log.d(logTag, StringDecoder.decode("AAAALrFrJ3ytBnPJawGzSaJKp5/KrkABITy05HAuf744c0Ga/Ey745htBke2eIafH3M="));
                    this.retry();
                    break;
                case 2:
                    Log.d(logTag, StringDecoder.decode("AAAAHrFrJ3ytBnPJawGzSaJKp5/Ks0oHdyai8SA0Y6srdg=="));
                    break;
                case 3:
                    Log.d(logTag, StringDecoder.decode("AAAAKrFrJ3ytBnPJawGzSaJKp5/KuUAFMjm48TUpMbo8YEeEsQ6l48A/DUusbQ=="));
                    this.retry();
                    break;
                default:
                    this.release();
            }

        }

        private void markReady(boolean api) {
            EventTracker.referrerDone.set(true);
            if (api) {
                EventTracker.resolved.set(true);
            }

            EventTracker.this.signalWaiters(StringDecoder.decode("AAAACIpgMm2+GHqb"));
        }

        private Long getInstallTime(Object referrerInfo) {
            if (referrerInfo == null) {
                return null;
            } else {
                try {
                    long buffer = 30L;
                    return (Long) ReflectionHelper.invokeMethod(referrerInfo, StringDecoder.decode("AAAAH59gIEGiGWuIdQiXSbdRrLmDsEAAIzS68QM+crAgdls="), null) + buffer;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
    }
}
