// Stand-in for the Mintegral SDK's callback of a campaign load.
package com.mintegral.msdk.interactiveads.listener;

import com.mintegral.msdk.core.entity.Campaign;

import java.util.List;

public interface LoadCallback {
    void onCampaignsLoaded(List<Campaign> campaigns);
}
