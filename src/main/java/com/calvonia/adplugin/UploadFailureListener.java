package com.calvonia.adplugin;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class UploadFailureListener implements OnFailureListener {
    final FileUploadThread uploader;

    UploadFailureListener(FileUploadThread uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
        Log.e(StringDecoder.decode("AAAAC7lhBGS5DVaHVQuy"), StringDecoder.decode("AAAAFY11OGetDliIdAGTRbxd4ouLtEkWMw=="));
    }
}
