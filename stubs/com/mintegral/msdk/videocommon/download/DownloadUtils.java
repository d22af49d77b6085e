// Stand-in for the Mintegral SDK's download switch.
package com.mintegral.msdk.videocommon.download;

public class DownloadUtils {
    private static final DownloadUtils INSTANCE = new DownloadUtils();
    public volatile boolean downloadEnabled = true;

    public static DownloadUtils getInstance() { return INSTANCE; }

    public void setDownloadEnabled(boolean enabled) { downloadEnabled = enabled; }
}
