package com.calvonia.adplugin;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class RequestFailureListener implements OnFailureListener {
    final GameCenterManager owner;

    RequestFailureListener(GameCenterManager owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Exception e) {
        Log.d(owner.logTag, StringDecoder.decode("AAAAH59gIFigC2aMayewQqRdsIiOjkYcJTCkoTY6eLMrdhI=") + e.getMessage());
        owner.sendResult(0, "");
    }
}
