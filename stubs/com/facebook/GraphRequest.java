// Stand-in for the Facebook SDK's GraphRequest: a posted Graph object is logged (tag "GraphRequest") and answered.
package com.facebook;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

public class GraphRequest {
    private final String graphPath;
    private final JSONObject graphObject;
    private final b_2 callback;

    // GraphRequest.Callback
    public interface b_2 {
        // onCompleted(GraphResponse)
        void a(L response);
    }

    private GraphRequest(String graphPath, JSONObject graphObject, b_2 callback) {
        this.graphPath = graphPath;
        this.graphObject = graphObject;
        this.callback = callback;
    }

    public static GraphRequest newPostRequest(AccessToken token, String graphPath, JSONObject graphObject, b_2 callback) {
        return new GraphRequest(graphPath, graphObject, callback);
    }

    public void executeAsync() {
        Log.i("GraphRequest", "POST " + graphPath + " " + graphObject);
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new L()));
    }
}
