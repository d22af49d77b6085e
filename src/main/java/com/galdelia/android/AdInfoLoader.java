package com.galdelia.android;

// Runs the tracker's referrer lookup (AdInfoProxy.fetch) on its own thread.
final class AdInfoLoader implements Runnable {
    private final EventTracker tracker;

    AdInfoLoader(EventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        EventTracker.referrerFetched.set(true);
        this.tracker.new AdInfoProxy(this.tracker.context).fetch();
    }
}
