/*
 * Drives a JavaScript-bridged video player and end card for one campaign, then lets the base class
 * report and forward the event. The switch in onNotify runs only while the listener is valid,
 * which requires a non-null bridge, but super.onNotify is always called afterwards. The switch
 * sends notify calls through the bridge's notify proxy and drives its video and container modules.
 * It may relabel codes 2 and 6 as 16, so the forwarded code says playback finished without an end
 * card here. skipLocked decides whether code 14 closes the video, and every progress event sets
 * it.
 */
package com.mintegral.msdk.video.module.notify;

import android.view.View;

import com.mintegral.msdk.core.entity.CampaignEntity;
import com.mintegral.msdk.video.js.JsVideoModule;
import com.mintegral.msdk.video.js.bridge.JsBridge;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.video.module.notify.NotifyConfig;
import com.mintegral.msdk.videocommon.cache.VideoCache;
import com.mintegral.msdk.videocommon.download.DownloadTask;

public final class JsVideoListener extends BaseNotifyListener {
    private JsBridge jsBridge;
    private int endCardStyle;
    /**
     * True when the skip time is 0, and set by every progress event; while true, code 14 does not
     * call closeVideoOperate.
     */
    private boolean skipLocked = false;

    public JsVideoListener(JsBridge jsBridge, CampaignEntity campaign, VideoCache videoCache, DownloadTask downloadTask, String mediaUrl, int endCardStyle, int skipTime, NotifyConfig notifyConfig) {
        super(campaign, videoCache, downloadTask, mediaUrl, notifyConfig);
        this.jsBridge = jsBridge;
        this.endCardStyle = endCardStyle;
        this.skipLocked = skipTime == 0;

        // The base constructor has already run, so a null bridge only turns valid off; the switch
        // is then skipped and events go straight to the base class.
        if (jsBridge == null) {
            this.valid = false;
            return;
        }
    }

    @Override
    public final void onNotify(int what, Object message) {
        if (this.valid) {
            switch (what) {
                case 10: {
                    this.jsBridge.getJSNotifyProxy().sendNotify(0);
                    break;
                }
                case 5: {
                    if (message != null && message instanceof Integer) {
                        // Payload 1 maps to sound state 2 and any other integer to 1; the same
                        // number goes to JavaScript as a string.
                        if (((Integer)message).intValue() == 1) {
                            jsBridge.getJSVideoModule().soundOperate(2, -1);
                            jsBridge.getJSNotifyProxy().sendNotify(5, String.valueOf(2));
                        }else{
                            jsBridge.getJSVideoModule().soundOperate(1, -1);
                            jsBridge.getJSNotifyProxy().sendNotify(5, String.valueOf(1));
                        }
                    }
                    break;
                }
                case 11:
                case 12: {
                    this.jsBridge.getJSVideoModule().videoOperate(3);
                    // End card type 3 keeps the video visible; every other type hides it.
                    if (campaign.getEndCardType() != 3) {
                        this.jsBridge.getJSVideoModule().setVisible(View.GONE);
                    } else {
                        this.jsBridge.getJSVideoModule().setVisible(View.VISIBLE);
                    }
                    // Code 12 notifies JavaScript with 2, code 11 with 1.
                    int plyCmp = (what == 12) ? 2 : 1;
                    this.jsBridge.getJSNotifyProxy().sendNotify(plyCmp);

                    // In common state 2 the video stays visible and a mini card is drawn at the
                    // video module's border geometry instead of the full end card.
                    if(jsBridge.getJSCommon().getState() == 2) {
                        this.jsBridge.getJSVideoModule().setVisible(View.VISIBLE);
                        JsVideoModule videoModule = jsBridge.getJSVideoModule();
                        this.jsBridge.getJSContainerModule().showMiniCard(videoModule.getBorderViewTop(), videoModule.getBorderViewLeft(), videoModule.getBorderViewWidth(), videoModule.getBorderViewHeight(), videoModule.getBorderViewRadius());
                    }else{
                        this.jsBridge.getJSContainerModule().showEndcard(campaign.getEndCardType());

                    }
                    break;
                }
                case 1: {
                    // No notify is sent while an end card is already showing.
                    if (!this.jsBridge.getJSContainerModule().endCardShowing()) {
                        this.jsBridge.getJSNotifyProxy().sendNotify(1, "");
                    }
                    break;
                }
                case 2:
                case 6: {
                    if(what == 2) {
                        this.jsBridge.getJSNotifyProxy().sendNotify(2, "");
                    }
                    this.jsBridge.getJSVideoModule().videoOperate(3);
                    // Example: with state 1, endCardStyle 2 and no end card showing, the end card
                    // opens and the code stays 2 or 6; with state 2, or endCardStyle 1, the code
                    // becomes 16.
                    if(jsBridge.getJSCommon().getState() != 2) {
                        if (campaign.getEndCardType() != 3) {
                            this.jsBridge.getJSVideoModule().setVisible(View.GONE);
                        } else {
                            this.jsBridge.getJSVideoModule().setVisible(View.VISIBLE);
                        }
                        if (this.endCardStyle == 2 && !this.jsBridge.getJSContainerModule().endCardShowing()) {
                            this.jsBridge.getJSContainerModule().showEndcard(campaign.getEndCardType());
                        } else {
                            // no end card is shown here, pass the event on as finished playback
                            what = 16;
                        }
                    } else {
                        what = 16;
                    }
                    // Sent on every path through this case, after the code may have changed.
                    this.jsBridge.getJSNotifyProxy().sendNotify(1);
                    break;
                }
                case 13: {
                    // H5 canvas players skip closeVideoOperate, but JavaScript is still sent -1.
                    if (!this.jsBridge.getJSVideoModule().isH5Canvas()) {
                        this.jsBridge.getJSVideoModule().closeVideoOperate(0, 2);
                    }
                    this.jsBridge.getJSNotifyProxy().sendNotify(-1);
                    break;
                }
                case 14: {
                    if (!this.skipLocked) {
                        this.jsBridge.getJSVideoModule().closeVideoOperate(0, 1);
                    }
                    break;
                }
                case 15: {
                    if (message != null && message instanceof MintegralVideoView.ProgressInfo) {
                        MintegralVideoView.ProgressInfo progress = (MintegralVideoView.ProgressInfo) message;
                        // From the first progress event on, code 14 no longer closes the video.
                        skipLocked = true;
                        this.jsBridge.getJSNotifyProxy().sendNotify(progress);
                    }
                    break;
                }
                case 116: {
                    JsVideoModule videoModule = jsBridge.getJSVideoModule();
                    // The container is resized to the video module's border width, height and
                    // radius; top and left are not passed.
                    jsBridge.getJSContainerModule().configurationChanged(videoModule.getBorderViewWidth(), videoModule.getBorderViewHeight(), videoModule.getBorderViewRadius());
                    break;
                }
                case 114: {
                    // Code 114 shows the mini card only in common state 2; otherwise it does
                    // nothing here.
                    if(jsBridge.getJSCommon().getState() == 2) {
                        JsVideoModule videoModule = jsBridge.getJSVideoModule();
                        jsBridge.getJSContainerModule().showMiniCard(videoModule.getBorderViewTop(), videoModule.getBorderViewLeft(), videoModule.getBorderViewWidth(), videoModule.getBorderViewHeight(), videoModule.getBorderViewRadius());
                    }
                    break;
                }
            }
        }
        // Runs even when invalid, so base reporting and forwarding still happen, with the possibly
        // relabelled code.
        super.onNotify(what, message);
    }

}
