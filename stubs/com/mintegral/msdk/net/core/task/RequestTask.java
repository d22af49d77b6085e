// Stand-in for the Mintegral SDK's task type: a job the TaskExecutor runs, which can be cancelled.
package com.mintegral.msdk.net.core.task;

public abstract class RequestTask implements Runnable {
    public abstract void run();

    public abstract void cancel();
}
