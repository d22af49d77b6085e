// Stand-in for the Mintegral SDK's receiver of video-module events (what, message), handed to each notify listener
// as the listener it passes events on to.
package com.mintegral.msdk.video.module.notify;

public interface NotifyConfig {
    void onNotify(int what, Object message);
}
