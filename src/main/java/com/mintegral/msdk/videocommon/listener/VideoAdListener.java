/*
 * Callbacks for a video ad's lifecycle: campaign and video load success, load failure, showing,
 * show failure, clicks, and closing with reward details. Failures carry a message string.
 */
package com.mintegral.msdk.videocommon.listener;

/**
 * 视频广告播放回调
 */

public interface VideoAdListener {
    void onLoadSuccess(String campaignId);

    void onVideoLoadSuccess(String campaignId);

    void onVideoLoadFail(String errorMsg);

    /**
     * 广告关闭回调
     */
    void onAdClose(boolean v, String rewardName, float rewardAmout);

    /**
     * 广告点击回调
     */
    void onVideoAdClicked(String reason);

    /**
     * callback adshow
     */
    void onAdShow();

    /**
     * callback show fail
     */
    void onShowFail(String errorMsg);
}
