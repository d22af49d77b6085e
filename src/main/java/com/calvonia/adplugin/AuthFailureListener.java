package com.calvonia.adplugin;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

final class AuthFailureListener
implements OnFailureListener {
    AuthFailureListener() {
    }

    @Override
    public void onFailure(Exception exception) {
        String message = exception.getMessage();
        Log.e(StringDecoder.decode("AAAAC7lhBGS5DVaHVQuy"), StringDecoder.decode("AAAALZxqI2agBX6NXgW4SZZRrojKukAHdziy9TE/cKsvMl6T712+6dptEkOrZpqSSw==") + message);
        AdPlugIn.sendFirebaseNeedDownload(2);
    }
}
