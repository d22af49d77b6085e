// Stand-in for the Mintegral SDK's timer task run 3 s after the last mini card is shown; the SDK's step is not here.
package com.mintegral.msdk.video.module.notify;

import java.util.TimerTask;

final class SkipTask extends TimerTask {
    final VideoViewListener listener;

    SkipTask(VideoViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
