// Stand-in for the Mintegral SDK's show-count record of a campaign whose app is not installed.
package com.mintegral.msdk.core.entity;

public class InstalledRecord {
    public String id;
    public int showLimit, showInterval, showCount, impressionCount;
    public long timestamp;

    public void setId(String id) { this.id = id; }
    public void setShowLimit(int n) { showLimit = n; }
    public void setShowInterval(int n) { showInterval = n; }
    public void initShowCount() { showCount = 0; }
    public void initImpressionCount() { impressionCount = 0; }
    public void setTimestamp(long t) { timestamp = t; }
}
