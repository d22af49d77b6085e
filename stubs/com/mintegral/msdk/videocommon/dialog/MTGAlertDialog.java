// Stand-in for the Mintegral SDK's alert dialog with a cancel and a confirm button.
package com.mintegral.msdk.videocommon.dialog;

import android.app.Dialog;
import android.content.Context;

public class MTGAlertDialog extends Dialog {
    public MTGAlertDialog(Context context) {
        super(context);
    }

    /** Drops the dialog's content once it is closed. */
    public void clear() {
        setContentView(new android.view.View(getContext()));
    }
}
