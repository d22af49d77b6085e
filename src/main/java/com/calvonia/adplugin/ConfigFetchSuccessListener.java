package com.calvonia.adplugin;

import android.os.Handler;

import com.google.android.gms.tasks.OnSuccessListener;

class ConfigFetchSuccessListener implements OnSuccessListener {
    final FirebaseInitTask host;

    ConfigFetchSuccessListener(FirebaseInitTask parent) {
        host = parent;
    }

    public void handleFetchSuccess(Void param) {

        Handler h = new Handler();
        h.postDelayed(new DelayedInitRunnable(this), 100);
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().b();
    }

    @Override
    public void onSuccess(Object o) {
        handleFetchSuccess((Void) o);
    }
}
