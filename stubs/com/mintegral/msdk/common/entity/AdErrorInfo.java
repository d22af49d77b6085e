// Stand-in for the Mintegral SDK's playback error row.
package com.mintegral.msdk.common.entity;

public class AdErrorInfo {
    public final String key, requestId, error, netTypeName;
    public final int netType;

    public AdErrorInfo(String key, int netType, String requestId, String error, String netTypeName) {
        this.key = key;
        this.netType = netType;
        this.requestId = requestId;
        this.error = error;
        this.netTypeName = netTypeName;
    }
}
