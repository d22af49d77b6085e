package com.calvonia.adplugin;

import android.util.Log;

import com.google.android.gms.tasks.OnCanceledListener;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class LoadCanceledListener implements OnCanceledListener {
    final GameCenterManager owner;

    LoadCanceledListener(GameCenterManager owner) {
        this.owner = owner;
    }

    @Override
    public void onCanceled() {
        Log.d(owner.logTag, StringDecoder.decode("AAAAGJ9gIFyjGkyKdhawX/BXrK6Ls0YWOzCzuw=="));
        owner.sendResult(0, "");
    }
}
