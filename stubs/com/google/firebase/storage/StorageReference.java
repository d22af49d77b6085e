// Stand-in for Firebase Storage's reference: an object path in the local bucket folder.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String name) {
        return new StorageReference(path.isEmpty() ? name : path + "/" + name);
    }

    private File object() {
        return new File(FirebaseStorage.folder, path);
    }

    private File metadataFile() {
        return new File(FirebaseStorage.folder, path + ".metadata");
    }

    public UploadTask putFile(Uri uri, StorageMetadata metadata) {
        try {
            object().getParentFile().mkdirs();
            Files.copy(new File(uri.getPath()).toPath(), object().toPath(), StandardCopyOption.REPLACE_EXISTING);
            try (FileOutputStream out = new FileOutputStream(metadataFile())) {
                metadata.custom.store(out, null);
            }
            return new UploadTask(new UploadTask.TaskSnapshot(metadata), null);
        } catch (IOException e) {
            return new UploadTask(null, new StorageException(StorageException.ERROR_UNKNOWN, e.toString()));
        }
    }

    public Task<StorageMetadata> getMetadata() {
        if (!object().exists()) {
            return new Task<>(null, new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location."));
        }
        StorageMetadata metadata = new StorageMetadata();
        try (FileInputStream in = new FileInputStream(metadataFile())) {
            metadata.custom.load(in);
        } catch (IOException e) {
            // an object stored without metadata
        }
        return new Task<>(metadata, null);
    }

    public FileDownloadTask getFile(File destination) {
        try {
            Files.copy(object().toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return new FileDownloadTask(new FileDownloadTask.TaskSnapshot(), null);
        } catch (IOException e) {
            return new FileDownloadTask(null, new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, e.toString()));
        }
    }
}
