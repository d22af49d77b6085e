// Stand-in for the Mintegral SDK's campaign preloading job, started when nobody waits for the campaigns.
// The SDK's preloading is not here: it only holds what it was given.
package com.mintegral.msdk.interactiveads.adapter;

import com.mintegral.msdk.core.entity.Campaign;
import com.mintegral.msdk.core.entity.CampaignResponse;

import java.util.List;

final class CampaignPreloadTask implements Runnable {
    final InteractiveAdsAdapter adapter;
    final List<Campaign> campaigns;
    final String campaignTag;
    final CampaignResponse response;

    CampaignPreloadTask(InteractiveAdsAdapter adapter, List<Campaign> campaigns, String campaignTag, CampaignResponse response) {
        this.adapter = adapter;
        this.campaigns = campaigns;
        this.campaignTag = campaignTag;
        this.response = response;
    }

    @Override
    public void run() {
    }
}
