// Stand-in for the MoPub SDK's native error codes (an ad service).
package com.mopub.nativeads;

public enum NativeErrorCode { NETWORK_NO_FILL }
