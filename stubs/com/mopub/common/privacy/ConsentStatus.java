// Stand-in for the MoPub SDK's consent states (an ad service).
package com.mopub.common.privacy;

public enum ConsentStatus { EXPLICIT_YES, EXPLICIT_NO, UNKNOWN }
