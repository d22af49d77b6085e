// Stand-in for the Mintegral SDK's native video view (a renderer): keeps the last state each control was set to.
package com.mintegral.msdk.video.module;

import android.content.Context;
import android.view.View;

public class MintegralVideoView extends View {
    public int videoSkipTime, videoState;
    public int[] sound = new int[2], progress = new int[2], close = new int[2];

    public MintegralVideoView(Context context) {
        super(context);
    }

    public int getVideoSkipTime() { return videoSkipTime; }

    public void soundOperate(int mute, int visibility) { sound = new int[] {mute, visibility}; }

    public void progressOperate(int position, int visibility) { progress = new int[] {position, visibility}; }

    public void videoOperate(int state) { videoState = state; }

    public void closeVideoOperate(int close, int visibility) { this.close = new int[] {close, visibility}; }

    public static class ProgressInfo {
        public int position;
        public int duration;
    }
}
