package com.galdelia.android;

// Hands the attribution answer to the callback on the main thread.
final class CallbackRunner implements Runnable {
    private final EventTracker tracker;
    private final Callback callback;
    private final boolean firstTime;

    CallbackRunner(EventTracker tracker, Callback callback, boolean firstTime) {
        this.tracker = tracker;
        this.callback = callback;
        this.firstTime = firstTime;
    }

    @Override
    public void run() {
        if (this.callback != null) {
            this.callback.onSuccess(this.tracker.trackingLimited, this.firstTime, this.tracker.responseParams);
        }
    }
}
