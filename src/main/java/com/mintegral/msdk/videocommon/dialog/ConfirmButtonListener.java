/*
 * Click handler for the dialog's confirm button: it tells the optional callback about the confirm,
 * then cancels and clears the dialog.
 */
package com.mintegral.msdk.videocommon.dialog;

import android.view.View;

/**
 * 自定义dialog确认按钮
 */
final class ConfirmButtonListener implements View.OnClickListener {

    final MTGAlertDialog dialog;
    final DialogActionCallback callback;

    ConfirmButtonListener(MTGAlertDialog dialog, DialogActionCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // The callback runs before the dialog is cancelled and cleared, and a null callback is
        // skipped.
        if (callback != null) {
            callback.onConfirm();
        }
        dialog.cancel();
        dialog.clear();
    }
}
