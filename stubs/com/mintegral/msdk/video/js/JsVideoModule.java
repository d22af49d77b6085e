// Stand-in for the Mintegral SDK's video module of an H5 ad page: keeps the state its controls were set to
// and the border of the video view.
package com.mintegral.msdk.video.js;

public class JsVideoModule {
    public int videoState, visibility, borderTop, borderLeft, borderWidth, borderHeight, borderRadius;
    public boolean h5Canvas;
    public int[] sound = new int[2], close = new int[2];

    public void soundOperate(int mute, int visibility) { sound = new int[] {mute, visibility}; }

    public void videoOperate(int state) { videoState = state; }

    public void setVisible(int visibility) { this.visibility = visibility; }

    public int getBorderViewTop() { return borderTop; }

    public int getBorderViewLeft() { return borderLeft; }

    public int getBorderViewWidth() { return borderWidth; }

    public int getBorderViewHeight() { return borderHeight; }

    public int getBorderViewRadius() { return borderRadius; }

    public boolean isH5Canvas() { return h5Canvas; }

    public void closeVideoOperate(int close, int visibility) { this.close = new int[] {close, visibility}; }
}
