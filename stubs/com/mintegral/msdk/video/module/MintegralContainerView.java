// Stand-in for the Mintegral SDK's container of the video, its end card and click view (a renderer): keeps their state.
package com.mintegral.msdk.video.module;

import android.content.Context;
import android.widget.FrameLayout;

public class MintegralContainerView extends FrameLayout {
    public int endCardType = -1, videoInteractiveType = -1, clickView;
    public boolean miniCardLoaded, last;

    public MintegralContainerView(Context context) {
        super(context);
    }

    public void showEndcard(int type) { endCardType = type; }

    public boolean endCardShowing() { return endCardType != -1; }

    public int getVideoInteractiveType() { return videoInteractiveType; }

    public void showVideoClickView(int type) { clickView = type; }

    public boolean miniCardLoaded() { return miniCardLoaded; }

    public boolean isLast() { return last; }
}
