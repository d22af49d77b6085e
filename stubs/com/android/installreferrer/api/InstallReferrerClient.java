// Stand-in for the Play Install Referrer library's client: the store's referrer for this install is kept in the
// prefs file "install_referrer" (key "referrer"; an organic install when absent), the install time is the package's.
package com.android.installreferrer.api;

import android.content.Context;
import android.content.SharedPreferences;

public class InstallReferrerClient {
    private final Context context;
    private boolean connected;

    private InstallReferrerClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(InstallReferrerStateListener listener) {
        connected = true;
        listener.onInstallReferrerSetupFinished(0);
    }

    public void endConnection() {
        connected = false;
    }

    public ReferrerDetails getInstallReferrer() throws Exception {
        if (!connected) {
            throw new IllegalStateException("not connected");
        }
        SharedPreferences prefs = context.getSharedPreferences("install_referrer", Context.MODE_PRIVATE);
        String referrer = prefs.getString("referrer", "utm_source=google-play&utm_medium=organic");
        long clickSeconds = prefs.getLong("click_seconds", 0L);
        long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        return new ReferrerDetails(referrer, clickSeconds, installed / 1000L);
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient(context);
        }
    }
}
