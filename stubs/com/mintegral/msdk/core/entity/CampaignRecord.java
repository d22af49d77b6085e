// Stand-in for the Mintegral SDK's record of a loaded campaign (id, time, type).
package com.mintegral.msdk.core.entity;

public class CampaignRecord {
    public final long id, time;
    public final int type, state;

    public CampaignRecord(long id, long time, int type, int state) {
        this.id = id;
        this.time = time;
        this.type = type;
        this.state = state;
    }
}
