/*
 * Reports playback milestones for one campaign, then forwards the event code to the wrapped
 * listener. onNotify switches on the code. Completion codes report once. Code 12 tears playback
 * down and turns off downloads. Code 7 reports start or resume once each. Progress code 15 reports
 * progress and tracking and may relabel the event as 17 before forwarding. One-shot boolean flags
 * limit each report to a single call per instance. Subclasses do their view work first and then
 * call this method, sometimes with a changed code.
 */
package com.mintegral.msdk.video.module.notify;

import com.mintegral.msdk.base.utils.LogUtils;
import com.mintegral.msdk.report.task.SdkCore;
import com.mintegral.msdk.core.entity.CampaignEntity;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.video.module.notify.NotifyConfig;
import com.mintegral.msdk.video.module.report.VideoModuleUtils;
import com.mintegral.msdk.videocommon.cache.VideoCache;
import com.mintegral.msdk.videocommon.download.DownloadTask;
import com.mintegral.msdk.videocommon.download.DownloadUtils;

import java.util.Map;

public class BaseNotifyListener extends BaseListener {
    /**
     * One-shot guards: each flag is set just before its report, so later events with the same code
     * report nothing more for this instance.
     */
    private boolean completeReported;
    private boolean resumeReported;
    private boolean startReported;
    private boolean playReported;
    private boolean progressReported=false;
    /**
     * Read from the campaign only when the base constructor left this listener valid; otherwise it
     * stays null and is passed to sendProgressTracking as is.
     */
    private Map<Integer, String> trackingUrls;


    public BaseNotifyListener(CampaignEntity campaign, VideoCache videoCache, DownloadTask downloadTask, String mediaUrl, NotifyConfig notifyConfig) {
        super(campaign, downloadTask, videoCache, mediaUrl, notifyConfig);
        if (this.valid) {
            this.trackingUrls = campaign.getTrackingUrls();
        }
    }

    @Override
    public void onNotify(int what, Object message) {
        try {
            switch (what) {
                case 2:
                case 6:
                case 16: {
                    // Codes 2, 6 and 16 share one branch, so a subclass that relabels 2 or 6 as 16
                    // still triggers at most one completion report here.
                    if (this.valid && !this.completeReported) {
                        this.completeReported = true;
                        this.pausePlayback();
                        VideoModuleUtils.reportPlayComplete(SdkCore.getInstance().getContext(), campaign);
                    }
                    break;
                }
                case 12: {
                    // A String payload goes to handleUrl before teardown; any other payload skips
                    // that step, but teardown and disabling downloads still run.
                    if (message != null && message instanceof String) {
                        handleUrl((String)message);
                    }
                    this.pausePlayback();
                    this.stopMonitoring();
                    this.stopTimers();
                    this.releaseResources();
                    DownloadUtils.getInstance().setDownloadEnabled(false);
                    break;
                }
                case 11:{
                    DownloadUtils.getInstance().setDownloadEnabled(false);
                    pausePlayback();
                    break;
                }
                case 7: {
                    if (this.valid && message != null && message instanceof Integer) {
                        int value = ((Integer)message).intValue();
                        // Payload 2 reports resume and payload 1 reports start, each at most once;
                        // any other integer only gets forwarded.
                        if(value == 2) {
                            if(!resumeReported) {
                                resumeReported = true;
                                VideoModuleUtils.reportResume(SdkCore.getInstance().getContext(), campaign);
                            }
                        }else if(value == 1) {
                            if (!this.startReported) {
                                this.startReported = true;
                                VideoModuleUtils.reportPlayStart(SdkCore.getInstance().getContext(), campaign);
                            }
                        }
                    }
                    break;
                }
                case 15: {
                    resetTracking();
                    initTracking();
                    // Without a ProgressInfo payload both values stay 0, so the 80% check below
                    // passes on that first event (0 >= 0.0).
                    int current = 0;
                    int total = 0;
                    if(message != null && message instanceof MintegralVideoView.ProgressInfo) {
                        current = ((MintegralVideoView.ProgressInfo)message).position;
                        total = ((MintegralVideoView.ProgressInfo)message).duration;
                    }
                    int exposeTime = this.campaign != null?this.campaign.getVideoLength():0;
                    CampaignEntity campaign = this.campaign;
                    VideoModuleUtils.reportPlayProgress(SdkCore.getInstance().getContext(), campaign, current, exposeTime);
                    VideoModuleUtils.sendProgressTracking(campaign, this.trackingUrls, this.videoUrl, current);
                    if(!playReported){
                        playReported = true;
                        VideoModuleUtils.reportFirstPlay(campaign, this.videoUrl);
                    }
                    // once 80% of the video has played, pass the event on as a valid view
                    if(!progressReported&&current>=total*0.8f){
                        progressReported = true;
                        what = 17;
                    }
                    break;
                }
                case 13: {
                    this.stopMonitoring();
                    this.stopTimers();
                    break;
                }
            }
            // Forwarding comes after the switch so a relabelled code reaches the listener; an
            // exception thrown earlier skips forwarding and is only logged.
            this.listener.onNotify(what, message);
        } catch (Throwable e) {
            LogUtils.e("NotifyListener", e.getMessage(), e);
        }
    }
}
