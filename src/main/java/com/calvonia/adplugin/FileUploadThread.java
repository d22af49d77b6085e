package com.calvonia.adplugin;

import android.net.Uri;
import android.util.Log;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.File;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

final class FileUploadThread extends Thread {
    final String metadataJson;
    final String filePath;
    final String remotePath;
    final boolean useMaxVersion;
    final long localVersion;
    final long remoteVersion;

    FileUploadThread(String metadataJson, String filePath, String remotePath, boolean useMaxVersion, long localVersion, long remoteVersion) {
        this.metadataJson = metadataJson;
        this.filePath = filePath;
        this.remotePath = remotePath;
        this.useMaxVersion = useMaxVersion;
        this.localVersion = localVersion;
        this.remoteVersion = remoteVersion;
    }

    @Override
    public void run() {
        super.run();
        StorageReference storageRef = FirebaseStorage.getInstance().getReference();
        JSONObject metadata = null;
        try {
            metadata = new JSONObject(metadataJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            File file = new File(filePath);
            File cacheFile = new File(filePath + StringDecoder.decode("AAAADNZDPXqpCH6afDC4XA=="));
            if (!file.exists()) {
                Log.e(StringDecoder.decode("AAAAC7lhBGS5DVaHVQuy"), StringDecoder.decode("AAAAJY11OGetDliIdAGTRbxd4ouLtEkWM3n35zk3dP8gfVzW+Fa+9cA="));
                return;
            }
            if (!cacheFile.exists()) {
                cacheFile.createNewFile();
            }
            Uri localUri = Uri.fromFile(file);
            Uri cacheUri = Uri.fromFile(cacheFile);
            // the copy is uploaded, stored under the original file's name
            if (!AdPlugIn.copyFile(file, cacheFile)) {
                return;
            }
            if (AdPlugIn.facebookUserId.isEmpty()) {
                return;
            }
            StorageReference userRef = storageRef.child(this.remotePath + StringDecoder.decode("AAAAB9djPWSpGTA=") + AdPlugIn.facebookUserId + StringDecoder.decode("AAAAAdc=") + localUri.getLastPathSegment());
            StorageMetadata.Builder builder = new StorageMetadata.Builder();
            if (useMaxVersion) {
                builder = builder.setCustomMetadata(StringDecoder.decode("AAAAB45gJnulBXE="), String.valueOf(Math.max(this.localVersion, this.remoteVersion) + 1));
            } else {
                builder = builder.setCustomMetadata(StringDecoder.decode("AAAAB45gJnulBXE="), String.valueOf(this.localVersion + 1));
            }
            if (!this.metadataJson.isEmpty() && metadata != null) {
                Iterator<String> iter = metadata.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    builder.setCustomMetadata(key, metadata.optString(key));
                }
            }
            UploadTask uploadTask = userRef.putFile(cacheUri, builder.build());
            uploadTask.addOnSuccessListener(new UploadSuccessListener(this));
            uploadTask.addOnFailureListener(new UploadFailureListener(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
