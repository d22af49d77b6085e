// Stand-in for the MoPub SDK's log settings (an ad service).
package com.mopub.common.logging;

public class MoPubLog {
    public enum LogLevel { DEBUG, INFO, NONE }
}
