package com.calvonia.adplugin;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

// imports: analytics (issue 3)

// imports: galdelia (issue 4)

// imports: ads (issue 5)

// imports: purchase (issue 6)

// imports: firebase, games, facebook (issue 7)
import android.content.SharedPreferences;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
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
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collections;

// imports: notifications and helpers (issue 8)

// imports: app wall and promotion (issue 9)

// The plug-in's static face: the game's scripts call these methods, and results go back through call_type.
public class AdPlugIn {
    public static final String TAG = "AdPlugIn";

    public static Activity activity;
    public static CallType call_type = CallType.UNITY;
    public static AdActionListener callbackinterfaceforunity;
    public static Map<Integer, AdPayload> unitysubscribemap = new HashMap<>();

    public static void setMainActivity(Activity mainActivity) {
        activity = mainActivity;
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

    // analytics (issue 3)

    // end analytics

    // galdelia (issue 4)

    // end galdelia

    // ads (issue 5)

    // end ads

    // purchase (issue 6)

    // end purchase

    // firebase, games, facebook (issue 7)
    public static String facebookUserId = "";
    static CallbackManager facebookCallbackManager;
    static ProfileImageLoader profileImageLoader;
    public static FirebaseAuth firebaseAuth;
    public static boolean firebaseSignedIn = false;
    // Remote Config: -1 fetching, 0 failed, 1 fetched
    public static int pendingAction = -1;
    public static boolean fireBaseCfgEnabled = false;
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

    public static void fetchRemoteConfig(long cacheExpirationSec) {
        FirebaseRemoteConfig.getInstance().fetch(cacheExpirationSec).addOnSuccessListener(new RemoteConfigSuccessListener()).addOnFailureListener(new RemoteConfigFailureListener());
    }

    public static long getFrieBaseCfgLong(String key) {
        return FirebaseRemoteConfig.getInstance().getLong(key);
    }

    public static String getFrieBaseCfgString(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }

    // Firebase, Facebook and cloud-save results go to the game's object subscribed for ON_RESULT, to the method named
    // after the report.
    static void sendFirebaseResult(String report, String message) {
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

    public static void facebookLoginSuccess() { sendFirebaseResult("facebookLoginSuccess", facebookUserId); }
    public static void facebookLoginFailed() { sendFirebaseResult("facebookLoginFailed", ""); }
    public static void reqPublishPermissionSuccess() { sendFirebaseResult("reqPublishPermissionSuccess", ""); }
    public static void reqPublishPermissionFailed() { sendFirebaseResult("reqPublishPermissionFailed", ""); }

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
                sendFirebaseResult(report, value instanceof Map ? new JSONObject((Map<?, ?>) value).toString() : String.valueOf(value));
            }

            @Override
            public void onCancelled(DatabaseError error) {
                failed.run();
            }
        });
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
    public static void firebaseGetScoresFailed() { sendFirebaseResult("firebaseGetScoresFailed", ""); }
    public static void firebaseInfoboxGetUpdateFailed() { sendFirebaseResult("firebaseInfoboxGetUpdateFailed", ""); }
    public static void sendFirebaseInfoboxUpdate(int code) { sendFirebaseResult("sendFirebaseInfoboxUpdate", String.valueOf(code)); }
    public static void onTokenSignInFailed(int code) { sendFirebaseResult("onTokenSignInFailed", String.valueOf(code)); }

    // Cloud save: the game's file <filePath> is kept as <remotePath>/files/<facebookUserId>/<its name>.
    static StorageReference storageFile(String filePath, String remotePath) {
        return FirebaseStorage.getInstance().getReference().child(remotePath + "/files/" + facebookUserId + "/" + new File(filePath).getName());
    }

    static long localSaveVersion() {
        return activity.getSharedPreferences("firebase_storage", 0).getLong(facebookUserId + "version", 0L);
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
                useMaxVersion, localVersion, task.e() ? Long.parseLong(task.getResult().getCustomMetadata("version")) : 0L).start());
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

    public static void sendFirebaseNeedDownload(int code) { sendFirebaseResult("sendFirebaseNeedDownload", String.valueOf(code)); }
    public static void notifyDownloadFileSuccess() { sendFirebaseResult("notifyDownloadFileSuccess", ""); }
    public static void sendFirebaseDownloadFailed(int code) { sendFirebaseResult("sendFirebaseDownloadFailed", String.valueOf(code)); }
    public static void sendFirebaseMetaData(String json) { sendFirebaseResult("sendFirebaseMetaData", json); }
    public static void notifyGetMetaDataFailed() { sendFirebaseResult("notifyGetMetaDataFailed", ""); }

    // end firebase, games, facebook

    // notifications and helpers (issue 8)

    // end notifications and helpers

    // app wall and promotion (issue 9)

    // end app wall and promotion
}
