package com.calvonia.adplugin;

import android.view.View;

final class HideViewRunnable implements Runnable {
    @Override
    public void run() {
        AdPlugIn.adView.setVisibility(View.GONE);
    }
}
