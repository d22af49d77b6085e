// Stand-in for the Play Install Referrer library's answer: the referrer and its two timestamps, in seconds.
package com.android.installreferrer.api;

public class ReferrerDetails {
    private final String referrer;
    private final long clickSeconds;
    private final long installBeginSeconds;

    ReferrerDetails(String referrer, long clickSeconds, long installBeginSeconds) {
        this.referrer = referrer;
        this.clickSeconds = clickSeconds;
        this.installBeginSeconds = installBeginSeconds;
    }

    public String getInstallReferrer() {
        return referrer;
    }

    public long getReferrerClickTimestampSeconds() {
        return clickSeconds;
    }

    public long getInstallBeginTimestampSeconds() {
        return installBeginSeconds;
    }
}
