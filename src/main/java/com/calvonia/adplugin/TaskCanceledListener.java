package com.calvonia.adplugin;

import android.util.Log;

import com.google.android.gms.tasks.OnCanceledListener;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class TaskCanceledListener implements OnCanceledListener {
    final GameCenterManager owner;

    TaskCanceledListener(GameCenterManager owner) {
        this.owner = owner;
    }

    @Override
    public void onCanceled() {
        Log.d(owner.logTag, StringDecoder.decode("AAAAI59gIFigC2aMayewQqRdsIiOjkYcJTCkoT81Ur4gcU2a+Ert"));
        owner.sendResult(0, "");
    }
}
