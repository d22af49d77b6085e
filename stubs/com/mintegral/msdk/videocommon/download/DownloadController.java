// Stand-in for the Mintegral SDK's controller of one video download: knows whether the video was played.
package com.mintegral.msdk.videocommon.download;

public class DownloadController {
    public boolean videoPlayed;

    public void setVideoPlayed(boolean played) { videoPlayed = played; }
}
