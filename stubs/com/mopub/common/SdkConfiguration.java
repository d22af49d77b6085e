// Stand-in for the MoPub SDK's init settings (an ad service): the ad unit and the log level.
package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

public class SdkConfiguration {
    private final String adUnitId;
    private final MoPubLog.LogLevel logLevel;

    SdkConfiguration(String adUnitId, MoPubLog.LogLevel logLevel) {
        this.adUnitId = adUnitId;
        this.logLevel = logLevel;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public static class Builder {
        private final String adUnitId;
        private MoPubLog.LogLevel logLevel = MoPubLog.LogLevel.NONE;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withLogLevel(MoPubLog.LogLevel level) {
            logLevel = level;
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(adUnitId, logLevel);
        }
    }
}
