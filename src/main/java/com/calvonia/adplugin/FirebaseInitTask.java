package com.calvonia.adplugin;

import com.facebook.AccessToken;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

class FirebaseInitTask implements Runnable
{
    final StartupTask owner;
    
    FirebaseInitTask(final StartupTask owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        if (AdPlugIn.fireBaseCfgEnabled) {
            if (AdPlugIn.isGooglePlayServicesAvailable()) {
                try {
                    FirebaseAnalytics.getInstance(AdPlugIn.activity.getApplicationContext()).setAnalyticsCollectionEnabled(true);
                    FirebaseApp.initializeApp(AdPlugIn.activity.getApplicationContext());
                    if (AdPlugIn.firebaseTestLocalString.isEmpty()) {
                        AdPlugIn.startBackgroundTask();
                    }
                    if (0L != AdPlugIn.installTime) {
                        AdPlugIn.fetchRemoteConfig(AdPlugIn.cacheIntervalSec);
                    }
                    else {
                        FirebaseRemoteConfig.getInstance().fetch(0L).addOnSuccessListener(new ConfigFetchSuccessListener(this)).addOnFailureListener(new InitFailureListener(this));
                    }
                    if (AdPlugIn.adShown) {}
                }
                catch (Exception ex) {
                    AdPlugIn.fireBaseCfgEnabled         = false;
                    AdPlugIn.pendingAction     = 0;
                }
            }
            else {
                AdPlugIn.eventsEnabled                 = false;
                AdPlugIn.fireBaseCfgEnabled            = false;
                AdPlugIn.pendingAction        = 0;
            }
        }
        if (AdPlugIn.databaseEnabled || AdPlugIn.facebookEnabled2 || AdPlugIn.fireBaseDatabaseInfoboxEnabled || AdPlugIn.fireBaseFirestoreEnabled) {
            if (AdPlugIn.isGooglePlayServicesAvailable()) {
                AdPlugIn.firebaseAuth       = FirebaseAuth.getInstance();
                AdPlugIn.firebaseAuth.c();
                if (AdPlugIn.firebaseAuth.a() == null) {
                    if (AdPlugIn.facebookEnabled3) {
                        final AccessToken currentAccessToken = AccessToken.getCurrentAccessToken();
                        if (currentAccessToken != null) {
                            AdPlugIn.firebaseAuth.signInWithCredential(FacebookAuthProvider.getCredential(currentAccessToken.getToken())).addOnCompleteListener(new FirebaseFallbackListener(this));
                        }
                        else {
                            AdPlugIn.firebaseAuth.b().addOnCompleteListener(new AuthSuccessListener(this));
                        }
                    }
                    else {
                        AdPlugIn.firebaseAuth.b().addOnCompleteListener(new AuthOnlyListener(this));
                    }
                }
                else {
                    AdPlugIn.firebaseSignedIn           = true;
                }
            }
            else {
                AdPlugIn.databaseEnabled                 = false;
                AdPlugIn.facebookEnabled2           = false;
                AdPlugIn.fireBaseDatabaseInfoboxEnabled         = false;
                AdPlugIn.fireBaseFirestoreEnabled       = false;
            }
        }
        AdPlugIn.firebaseReady    = true;
    }
}
