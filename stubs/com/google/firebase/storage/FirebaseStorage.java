// Stand-in for Firebase Storage: the bucket is a local folder (`folder`), each object a file with its metadata beside it.
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private static final FirebaseStorage instance = new FirebaseStorage();
    public static File folder = new File(System.getProperty("java.io.tmpdir"), "firebase-storage");

    public static FirebaseStorage getInstance() {
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
