package com.mintegral.msdk.videofeeds.player;

import android.content.Context;
import android.text.TextUtils;

import com.mintegral.msdk.base.utils.ContextUtils;
import com.mintegral.msdk.base.utils.LogUtils;
import com.mintegral.msdk.click.ClickTracker;
import com.mintegral.msdk.common.db.CampaignTracker;
import com.mintegral.msdk.common.db.SettingsContext;
import com.mintegral.msdk.common.entity.AdErrorInfo;
import com.mintegral.msdk.common.entity.Campaign;
import com.mintegral.msdk.common.net.report.PbReporter;
import com.mintegral.msdk.playercommon.PlayerCallback;
import com.mintegral.msdk.videocommon.download.DownloadController;
import com.mintegral.msdk.videocommon.report.CampaignReporter;
import com.mintegral.msdk.videofeeds.cache.FeedsCache;

import java.util.Iterator;
import java.util.Map;

/**
 * Turns player callbacks into impression, tracking and play-event reports; the boolean flags make
 * each report fire once per play cycle.
 */
public class FeedsPlayerListener implements PlayerCallback {
    static final String TAG = "com.mintegral.msdk.videofeeds.c.b";
    Context context;
    private Campaign campaign;
    private String unitId;
    private DownloadController controller;
    private PbReporter reporter;
    private CampaignTracker tracker;
    private Map<Integer, String> progressTrackers;
    private boolean impressionReported;
    private boolean clickTrackSent;
    private FeedsPlayCallback listener;

    private boolean errorReported;
    private boolean startReported;
    private boolean completed;
    private boolean endReported;

    /**
     * Leaves every field unset, so reporter and tracker stay null.
     */
    public FeedsPlayerListener() {
    }

    public FeedsPlayerListener(DownloadController controller, Context context, Campaign campaign, String unitId, FeedsPlayCallback listener) {
        this.controller = controller;
        this.context = context;
        this.campaign = campaign;
        this.unitId = unitId;
        this.listener = listener;
        // Reporter and tracker exist only when there is a context. Tracking URLs below fire only
        // when reporter is non-null.
        if (this.context != null) {
            this.reporter = new PbReporter(this.context);
            this.tracker = CampaignTracker.getInstance(SettingsContext.getInstance(context));
        }

        if (campaign != null) {
            // Fired entries are removed from this map, so each per-second URL fires once.
            this.progressTrackers = campaign.getProgressTrackingUrls();
        }

    }

    @Override
    public void OnBufferingStart(String reason) {
        if (this.listener != null) {
            this.listener.onError("player buffer timeout");
        }

        LogUtils.debug(TAG, "onBufferTimeOut");
    }

    @Override
    public void OnBufferingEnd() {
    }

    @Override
    public void onPlayStarted(int time) {
        LogUtils.debug(TAG, "onPlayStarted");
    }

    @Override
    public void onPlayCompleted() {
        LogUtils.debug(TAG, "onPlayCompleted");
        // The first completion reports event 2. A later completion reports 4 only after a progress
        // tick has reported 3, then clears the flag.
        if (!this.completed) {
            CampaignReporter.reportPlayEvent(this.context, this.campaign, 2, this.unitId);
            this.completed = true;
        } else if (this.endReported) {
            CampaignReporter.reportPlayEvent(this.context, this.campaign, 4, this.unitId);
            this.endReported = false;
        }

    }

    @Override
    public void onPlayError(String errorStr) {
        // The listener hears only the first error, but error info below is recorded on every call.
        if (this.listener != null && !this.errorReported) {
            this.listener.onError(errorStr);
            this.errorReported = true;
        }

        LogUtils.debug(TAG, "onPlayError errorStr:" + errorStr);
        if (this.controller != null) {
            this.controller.setVideoPlayed(true);
        }

        try {
            if (this.campaign != null && !TextUtils.isEmpty(errorStr) && this.context != null) {
                int networkType = ContextUtils.getNetworkType(this.context);
                // The report id is preferred; the request id is used when it is null.
                AdErrorInfo errorInfo = new AdErrorInfo("2000024", networkType, this.campaign.getReportId() != null ? this.campaign.getReportId() : this.campaign.getRequestId(), errorStr, ContextUtils.getNetworkTypeName(this.context, networkType));
                if (this.tracker != null) {
                    this.tracker.addErrorInfo(errorInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPlaySetDataSourceError(String errorStr) {
    }

    @Override
    public void onPlayProgress(int timeCountDown, int duration) {
        try {
            // Impression and tracking URLs are handled only until the first completion.
            if (!this.completed) {
                try {
                    if (!this.impressionReported && this.campaign != null) {
                        // The impression fires on the tick equal to min(impressionSecond,
                        // duration), e.g. 5 and 3 give tick 3. A countdown that never matches
                        // exactly gives no impression, and zero fires on the first tick.
                        if (this.campaign.getImpressionSecond() != 0) {
                            if (timeCountDown == Math.min(this.campaign.getImpressionSecond(), duration)) {
                                this.reportPlayStart(this.campaign);
                                this.markCampaignShown(this.campaign);
                                if (this.listener != null) {
                                    this.listener.onStart();
                                }

                                this.impressionReported = true;
                            }
                        } else {
                            this.reportPlayStart(this.campaign);
                            this.markCampaignShown(this.campaign);
                            this.impressionReported = true;
                            if (this.listener != null) {
                                this.listener.onStart();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (this.campaign != null) {
                        // Without per-second trackers, every play tracking URL fires once, on the
                        // first tick, guarded by clickTrackSent.
                        if (this.progressTrackers == null || this.progressTrackers.size() <= 0) {
                            if (this.campaign.getPlayTrackingUrls() != null && this.campaign.getPlayTrackingUrls().size() > 0 && !this.clickTrackSent) {
                                Iterator<String> urlIterator = this.campaign.getPlayTrackingUrls().iterator();

                                while (urlIterator.hasNext()) {
                                    String url = urlIterator.next();
                                    if (this.reporter != null && !TextUtils.isEmpty(url)) {
                                        ClickTracker.trackUrl(this.context, this.campaign, this.unitId, url, false, true);
                                    }
                                }

                                this.clickTrackSent = true;
                            }
                        } else {
                            Iterator<Map.Entry<Integer, String>> entryIterator = this.progressTrackers.entrySet().iterator();

                            while (entryIterator.hasNext()) {
                                Map.Entry<Integer, String> entry = entryIterator.next();
                                Integer second = entry.getKey();
                                String url = entry.getValue();
                                // Only a tick exactly equal to the key fires its URL.
                                if (timeCountDown == second && this.reporter != null && !TextUtils.isEmpty(url)) {
                                    ClickTracker.trackUrl(this.context, this.campaign, this.unitId, url, false, false);
                                    // Removing through the iterator avoids
                                    // ConcurrentModificationException and keeps the URL from
                                    // firing again.
                                    entryIterator.remove();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            LogUtils.debug(TAG, "onPlayStarted");
            // Before completion the first tick reports event 1 once. After completion the first
            // tick reports 3, which onPlayCompleted pairs with 4.
            if (!this.completed) {
                if (!this.startReported) {
                    CampaignReporter.reportPlayEvent(this.context, this.campaign, 1, this.unitId);
                    this.startReported = true;
                }
            } else if (!this.endReported) {
                CampaignReporter.reportPlayEvent(this.context, this.campaign, 3, this.unitId);
                this.endReported = true;
            }

            // Every tick marks the video as played, as does any play error.
            if (this.controller != null) {
                this.controller.setVideoPlayed(true);
            }

            LogUtils.debug(TAG, "onPlayProgress timeCountDown:" + timeCountDown);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPlayProgressMS(int progress, int duration) {
        LogUtils.debug(TAG, "onPlayProgressMS");
    }

    public final FeedsPlayCallback getListener() {
        return this.listener;
    }

    /**
     * Impression tracking and the recent-campaign entry need a non-empty impression URL. The
     * database save runs on a new thread for any non-null campaign.
     */
    private void reportPlayStart(Campaign campaign) {
        try {
            if (campaign != null && !TextUtils.isEmpty(campaign.getImpressionUrl())) {
                ClickTracker.trackUrl(this.context, campaign, this.unitId, campaign.getImpressionUrl(), false, true);
                Campaign current = this.campaign;

                try {
                    // This records this.campaign rather than the argument; both call sites pass
                    // this.campaign.
                    if (FeedsCache.recentCampaignIds != null && current != null && !TextUtils.isEmpty(this.unitId) && current != null && !TextUtils.isEmpty(current.getId())) {
                        FeedsCache.addRecentCampaign(this.unitId, current.getId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (campaign != null) {
                (new Thread(new CampaignSaveTask(this, campaign))).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The show tracking URL is also the lastTimes key, stamped with the current time before the
     * URL is tracked.
     */
    private void markCampaignShown(Campaign campaign) {
        try {
            if (campaign != null && !TextUtils.isEmpty(campaign.getShowTrackingUrl()) && FeedsCache.lastTimes != null) {
                FeedsCache.lastTimes.put(campaign.getShowTrackingUrl(), System.currentTimeMillis());
                ClickTracker.trackUrl(this.context, campaign, this.unitId, campaign.getShowTrackingUrl(), false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
