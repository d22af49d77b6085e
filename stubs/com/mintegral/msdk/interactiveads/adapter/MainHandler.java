// Stand-in for the Mintegral SDK's interactive-ads handler on the main thread. The SDK's controller that acts on its
// messages (3 loaded, 4 failed, 9 and 16 template ready) is not here, so it only receives them.
package com.mintegral.msdk.interactiveads.adapter;

import android.os.Handler;
import android.os.Looper;

final class MainHandler extends Handler {
    final InteractiveAdsAdapter adapter;

    MainHandler(InteractiveAdsAdapter adapter, Looper looper) {
        super(looper);
        this.adapter = adapter;
    }
}
