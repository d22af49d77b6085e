package com.calvonia.adplugin;

import android.content.Context;

// Converts density-independent pixels to pixels for the banner sizes.
class DisplayUtils {
    static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
