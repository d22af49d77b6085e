// Stand-in for Firebase Storage's download-to-file task.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

public class FileDownloadTask extends Task<FileDownloadTask.TaskSnapshot> {
    FileDownloadTask(TaskSnapshot snapshot, Exception exception) {
        super(snapshot, exception);
    }

    public static class TaskSnapshot {
    }
}
