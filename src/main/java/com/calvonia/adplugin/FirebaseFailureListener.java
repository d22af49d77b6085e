package com.calvonia.adplugin;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

final class FirebaseFailureListener implements OnFailureListener {
    @Override
    public void onFailure(Exception exc) {
        exc.printStackTrace();
        Log.e(StringDecoder.decode("AAAAC7lhBGS5DVaHVQuy"), StringDecoder.decode("AAAAF5xqI2agBX6NXgW4SZZRrojKu0QaOzCz"));
        AdPlugIn.sendFirebaseDownloadFailed(0);
    }
}
