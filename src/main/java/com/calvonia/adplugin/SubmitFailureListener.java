package com.calvonia.adplugin;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class SubmitFailureListener implements OnFailureListener {
    final GameCenterManager owner;

    SubmitFailureListener(GameCenterManager owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Exception e) {
        Log.d(owner.logTag, StringDecoder.decode("AAAAFJ9gIFyjGkyKdhawX/Beo4SGuEFJ") + e.getMessage());
        owner.sendResult(0, "");
    }
}
