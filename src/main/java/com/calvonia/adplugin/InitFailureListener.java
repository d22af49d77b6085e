package com.calvonia.adplugin;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class InitFailureListener implements OnFailureListener {
    final FirebaseInitTask host;

    InitFailureListener(FirebaseInitTask parent) {
        host = parent;
    }

    @Override
    public void onFailure(Exception e) {
        Log.d(StringDecoder.decode("AAAAC7lhBGS5DVaHVQuy"), StringDecoder.decode("AAAADL5gIGukSnmIcAiwSA=="));
        e.printStackTrace();
        AdPlugIn.pendingAction = 0;
    }
}
