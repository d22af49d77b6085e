/*
 * Drives a native video view and its container for one campaign, then lets the base class report
 * and forward each event. The switch runs only when both views are present. It controls sound,
 * progress and close operations, opens end cards, and may relabel codes 2 and 6 as 16, as the
 * JavaScript listener does. Progress events compare the playback position with two thresholds, the
 * container's interactive type and closeThreshold. Code 1 uses negative interactive types to pick
 * a click view and, when isLast is true, starts a three-second skipTimer running SkipTask.
 */
package com.mintegral.msdk.video.module.notify;

import android.os.Handler;
import android.view.View;

import com.mintegral.msdk.core.entity.CampaignEntity;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.video.module.notify.NotifyConfig;
import com.mintegral.msdk.videocommon.cache.VideoCache;
import com.mintegral.msdk.videocommon.download.DownloadTask;

import java.util.Timer;
import java.util.TimerTask;

public final class VideoViewListener extends BaseNotifyListener {
    MintegralVideoView videoView;
    /**
     * At most one timer is pending: an earlier one is cancelled before a new one is created, and
     * cancelTimer clears the field.
     */
    private Timer skipTimer;
    MintegralContainerView containerView;
    Handler handler = new Handler();
    /**
     * Set from the start when the skip time is 0, or later by a progress event past
     * closeThreshold; once set, code 14 does nothing.
     */
    private boolean skipLocked = false;
    private int endCardStyle;
    private int closeThreshold;

    public VideoViewListener(MintegralVideoView videoView, MintegralContainerView containerView,
                             CampaignEntity campaign, VideoCache videoCache, DownloadTask downloadTask, String mediaUrl, int endCardStyle, int closeThreshold, NotifyConfig notifyConfig) {
        super(campaign, videoCache, downloadTask, mediaUrl, notifyConfig);
        this.videoView = videoView;
        this.containerView = containerView;
        this.endCardStyle = endCardStyle;
        this.closeThreshold = closeThreshold;
        if (videoView != null) {
            if (videoView.getVideoSkipTime() == 0) {
                skipLocked = true;
            }
        }
        // Either view missing turns valid off, so onNotify skips its switch and only the base
        // class runs.
        if (videoView == null || containerView == null) {
            this.valid = false;
            return;
        }
    }

    @Override
    public final void onNotify(int what, Object message) {
        if (this.valid) {
            switch (what) {
                case 10: {
                    this.videoView.soundOperate(0, 2);
                    this.videoView.progressOperate(0, 2);
                    break;
                }
                case 5: {
                    if (message != null && message instanceof Integer) {
                        // Payload 1 becomes sound state 2 and any other integer 1, matching the
                        // JavaScript listener.
                        int temp = ((Integer) message).intValue() == 1 ? 2 : 1;
                        this.videoView.soundOperate(temp, -1);
                    }
                    break;
                }
                case 11:
                case 12: {
                    this.videoView.videoOperate(3);
                    if (campaign.getEndCardType() != 3) {
                        this.videoView.setVisibility(View.GONE);
                    } else {
                        this.videoView.setVisibility(View.VISIBLE);
                    }
                    this.containerView.showEndcard(campaign.getEndCardType());
                    break;
                }
                case 2:
                case 6: {
                    this.videoView.videoOperate(3);
                    // Only endCardStyle 2 with no end card already showing opens one here;
                    // otherwise the forwarded code becomes 16, which the base class still treats
                    // as completion.
                    if (this.endCardStyle == 2 && !this.containerView.endCardShowing()) {
                        this.containerView.showEndcard(campaign.getEndCardType());
                    } else {
                        // no end card is shown here, pass the event on as finished playback
                        what = 16;
                    }
                    break;
                }
                case 13: {
                    this.videoView.closeVideoOperate(0, 2);
                    break;
                }
                case 14: {
                    if (!this.skipLocked) {
                        this.videoView.closeVideoOperate(0, 1);
                    }
                    break;
                }
                case 15: {
                    if (message != null && message instanceof MintegralVideoView.ProgressInfo) {
                        MintegralVideoView.ProgressInfo progress = (MintegralVideoView.ProgressInfo) message;
                        // A non-negative interactive type serves as a position threshold: with
                        // value 5, every event at position 5 or later shows click view 1 and calls
                        // soundOperate(0, 1) again.
                        int jumpPoint = this.containerView.getVideoInteractiveType();
                        if (jumpPoint >= 0 && progress.position >= jumpPoint) {
                            this.containerView.showVideoClickView(1);
                            this.videoView.soundOperate(0, 1);
                        }
                        // Example: closeThreshold 10 calls closeVideoOperate(0, 2) at position 10
                        // and after, and locks skipping; a negative value turns this check off.
                        if (closeThreshold >= 0 && progress.position >= closeThreshold) {
                            this.videoView.closeVideoOperate(0, 2);
                            skipLocked = true;
                        }
                    }
                    break;
                }
                case 1: {
                    // Nothing changes while an end card is showing.
                    if (containerView.endCardShowing()) {
                        break;
                    }
                    int videoInteractiveType = containerView.getVideoInteractiveType();
                    switch (videoInteractiveType) {
                        case -2: {
                            if (containerView.miniCardLoaded()) {
                                containerView.showVideoClickView(2);
                            }
                            break;
                        }
                        case -1: {
                            // When isLast is true the click view and sound change, and SkipTask is
                            // scheduled 3000 ms later on the Timer's own background thread.
                            if (containerView.isLast()) {
                                containerView.showVideoClickView(1);
                                videoView.soundOperate(0, 1);
                                try {
                                    cancelTimer();
                                    skipTimer = new Timer();
                                    TimerTask task = new SkipTask(this);
                                    skipTimer.schedule(task, 3000);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Otherwise the click view is reset to -1 and any pending skip
                                // task is cancelled.
                                containerView.showVideoClickView(-1);
                                videoView.soundOperate(0, 2);
                                cancelTimer();
                            }
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
        super.onNotify(what, message);
    }

    /**
     * Cancelling discards the scheduled task, and nulling the field makes repeated calls do
     * nothing.
     */
    private void cancelTimer() {
        try {
            if (this.skipTimer != null) {
                this.skipTimer.cancel();
                this.skipTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
