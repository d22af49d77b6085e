// Stand-in for the Mintegral SDK's base notify listener: holds the campaign, the video URL and the listener that
// events are passed on to. Its playback, monitoring and tracking steps belong to the SDK's player, which is not here.
package com.mintegral.msdk.video.module.notify;

import com.mintegral.msdk.base.utils.LogUtils;
import com.mintegral.msdk.core.entity.CampaignEntity;
import com.mintegral.msdk.videocommon.cache.VideoCache;
import com.mintegral.msdk.videocommon.download.DownloadTask;

public class BaseListener implements NotifyConfig {
    protected boolean valid;
    protected CampaignEntity campaign;
    protected String videoUrl;
    protected NotifyConfig listener;

    public BaseListener(CampaignEntity campaign, DownloadTask downloadTask, VideoCache videoCache, String videoUrl, NotifyConfig listener) {
        this.campaign = campaign;
        this.videoUrl = videoUrl;
        this.listener = listener;
        this.valid = campaign != null && listener != null;
    }

    @Override
    public void onNotify(int what, Object message) {
        listener.onNotify(what, message);
    }

    protected void pausePlayback() {
    }

    protected void handleUrl(String url) {
        LogUtils.i("BaseListener", "url " + url);
    }

    protected void stopMonitoring() {
    }

    protected void stopTimers() {
    }

    protected void releaseResources() {
    }

    protected void resetTracking() {
    }

    protected void initTracking() {
    }
}
