// Stand-in for the Mintegral SDK's stateful task: run() and cancel() set the state and call the subclass's work.
package com.mintegral.msdk.net.task;

import com.mintegral.msdk.net.core.task.RequestTask;

public abstract class CommonTask extends RequestTask {
    public enum State { READY, RUNNING, PAUSED, CANCELLED, FINISHED }

    protected volatile State state = State.READY;

    public abstract void runTask();

    public abstract void cancelTask();

    public final void run() {
        if (state != State.READY) {
            return;
        }
        state = State.RUNNING;
        runTask();
        if (state == State.RUNNING) {
            state = State.FINISHED;
        }
    }

    public final void cancel() {
        state = State.CANCELLED;
        cancelTask();
    }
}
