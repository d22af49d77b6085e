// Stand-in for the Mintegral SDK's video cache (a type only here).
package com.mintegral.msdk.videocommon.cache;

public class VideoCache {
}
