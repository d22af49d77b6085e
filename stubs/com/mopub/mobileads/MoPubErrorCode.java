// Stand-in for the MoPub SDK's ad error codes: only those the adapters use.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL,
    VIDEO_PLAYBACK_ERROR
}
