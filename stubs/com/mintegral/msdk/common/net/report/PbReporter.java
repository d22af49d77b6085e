// Stand-in for the Mintegral SDK's report sender of one context.
package com.mintegral.msdk.common.net.report;

import android.content.Context;

public class PbReporter {
    public final Context context;

    public PbReporter(Context context) {
        this.context = context;
    }
}
