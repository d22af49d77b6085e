// The adapter's handler on the main thread: a template that is ready (9, or 16 once unzipped) is loaded. Messages 3
// (loaded) and 4 (failed) are for the SDK's controller, which is not here.
package com.mintegral.msdk.interactiveads.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mintegral.msdk.core.entity.Campaign;

import java.util.List;

final class MainHandler extends Handler {
    final InteractiveAdsAdapter adapter;

    MainHandler(InteractiveAdsAdapter adapter, Looper looper) {
        super(looper);
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        if (msg.what == 9 || msg.what == 16) {
            Object[] template = (Object[]) msg.obj;
            adapter.loadTemplate((List<Campaign>) template[0], (String) template[1], true, false);
        }
    }
}
