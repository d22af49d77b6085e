// Stand-in for the Mintegral SDK's video player callback interface.
package com.mintegral.msdk.playercommon;

public interface PlayerCallback {
    void OnBufferingStart(String reason);

    void OnBufferingEnd();

    void onPlayStarted(int time);

    void onPlayCompleted();

    void onPlayError(String error);

    void onPlaySetDataSourceError(String error);

    void onPlayProgress(int time, int duration);

    void onPlayProgressMS(int progress, int duration);
}
