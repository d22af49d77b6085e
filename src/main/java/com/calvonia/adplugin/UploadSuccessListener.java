package com.calvonia.adplugin;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

// The save is uploaded: the version it was uploaded with becomes the local one, where MetadataSuccessListener compares it.
class UploadSuccessListener implements OnSuccessListener<UploadTask.TaskSnapshot> {
    final FileUploadThread uploader;

    UploadSuccessListener(FileUploadThread uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
        Log.i(StringDecoder.decode("AAAAC7lhBGS5DVaHVQuy"), "save uploaded");
        long version = Long.parseLong(taskSnapshot.getMetadata().getCustomMetadata(StringDecoder.decode("AAAAB45gJnulBXE=")));
        SharedPreferences.Editor editor = AdPlugIn.activity.getSharedPreferences(StringDecoder.decode("AAAAEJ5sJm2uC2yMRhehQ6JZpYg="), 0).edit();
        editor.putLong(AdPlugIn.facebookUserId + StringDecoder.decode("AAAAB45gJnulBXE="), version);
        editor.apply();
    }
}
