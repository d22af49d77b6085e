// The adapter's preloading job, started when nobody waits for the campaigns: it updates the installed list,
// preloads the icon and gets the template ready on the main thread, where its WebView is built.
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
        InteractiveAdsAdapter.updateInstalledList(adapter, campaigns);
        InteractiveAdsAdapter.preloadImage(adapter, response);
        adapter.handler.post(() -> InteractiveAdsAdapter.downloadTemplate(adapter, campaigns, campaignTag));
    }
}
