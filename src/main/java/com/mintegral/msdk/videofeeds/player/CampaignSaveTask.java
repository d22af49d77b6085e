/*
 * Runnable that saves the campaign's id through the campaign DAO when run, using the player's
 * context.
 */
package com.mintegral.msdk.videofeeds.player;

import com.mintegral.msdk.base.utils.LogUtils;
import com.mintegral.msdk.common.db.CampaignDao2;
import com.mintegral.msdk.common.db.SettingsContext;
import com.mintegral.msdk.common.entity.Campaign;

/**
 * Writes the campaign to the database on a background thread.
 */

final class CampaignSaveTask implements Runnable {
    final FeedsPlayerListener player;
    final Campaign campaign;

    CampaignSaveTask(FeedsPlayerListener player, Campaign campaign) {
        this.player = player;
        this.campaign = campaign;
    }

    @Override
    public final void run() {
        try {
            // With a null context, the save is skipped silently.
            if (this.player.context != null) {
                CampaignDao2.getInstance(SettingsContext.getInstance(this.player.context)).saveCampaign(this.campaign.getId());
            }
        } catch (Exception e) {
            LogUtils.error(FeedsPlayerListener.TAG, "campain can't insert db");
        }
    }
}
