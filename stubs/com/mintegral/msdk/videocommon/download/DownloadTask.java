// Stand-in for the Mintegral SDK's download of one video (a type only here).
package com.mintegral.msdk.videocommon.download;

public class DownloadTask {
}
