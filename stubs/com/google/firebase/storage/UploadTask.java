// Stand-in for Firebase Storage's upload task.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

public class UploadTask extends Task<UploadTask.TaskSnapshot> {
    UploadTask(TaskSnapshot snapshot, Exception exception) {
        super(snapshot, exception);
    }

    public static class TaskSnapshot {
        private final StorageMetadata metadata;

        TaskSnapshot(StorageMetadata metadata) {
            this.metadata = metadata;
        }

        public StorageMetadata getMetadata() {
            return metadata;
        }
    }
}
