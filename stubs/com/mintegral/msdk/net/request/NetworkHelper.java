// Stand-in for the Mintegral SDK's network helper: the device's connectivity and its (empty) proxy setting.
package com.mintegral.msdk.net.request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkHelper {
    private static NetworkHelper instance;
    private final Context context;
    private final ProxyConfig proxyConfig = new ProxyConfig();

    private NetworkHelper(Context context) {
        this.context = context;
    }

    public static synchronized NetworkHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkHelper(context);
        }
        return instance;
    }

    public void init() {
    }

    public ProxyConfig getProxyConfig() {
        return proxyConfig;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
