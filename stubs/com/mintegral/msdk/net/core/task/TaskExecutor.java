// Stand-in for the Mintegral SDK's task executor: runs each task on one of a fixed number of (daemon) worker threads.
package com.mintegral.msdk.net.core.task;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    private final ExecutorService pool;

    public TaskExecutor(Context context, int threads) {
        pool = Executors.newFixedThreadPool(threads, r -> {
            Thread t = new Thread(r, "mtg-request");
            t.setDaemon(true);
            return t;
        });
    }

    public void execute(RequestTask task) {
        pool.execute(task);
    }
}
