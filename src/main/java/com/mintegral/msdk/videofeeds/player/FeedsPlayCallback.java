/*
 * Callbacks for player readiness, playback start, and errors with a message.
 */
package com.mintegral.msdk.videofeeds.player;

public interface FeedsPlayCallback {
    void onReady();

    void onStart();

    void onError(String message);
}
