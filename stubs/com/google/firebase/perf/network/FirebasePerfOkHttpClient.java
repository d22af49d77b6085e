// Stand-in for Firebase Performance Monitoring's OkHttp wrapper: enqueues the call as it is (nothing is measured).
package com.google.firebase.perf.network;

public class FirebasePerfOkHttpClient {
    public static void enqueue(f.f_2 call, f.g_2 callback) {
        call.a(callback);
    }
}
