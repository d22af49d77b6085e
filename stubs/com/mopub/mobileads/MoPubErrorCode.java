// Stand-in for the MoPub SDK's error codes (an ad service).
package com.mopub.mobileads;

public enum MoPubErrorCode { NO_FILL, VIDEO_PLAYBACK_ERROR }
