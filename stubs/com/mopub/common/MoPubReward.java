// Stand-in for the MoPub SDK's reward of a rewarded video (an ad service).
package com.mopub.common;

public class MoPubReward {
    private final boolean successful;
    private final String label;
    private final int amount;

    public MoPubReward(boolean successful, String label, int amount) {
        this.successful = successful;
        this.label = label;
        this.amount = amount;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public String getLabel() {
        return label;
    }

    public int getAmount() {
        return amount;
    }
}
