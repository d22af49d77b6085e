/*
 * Click handler for the dialog's cancel button: it tells the optional callback about the cancel,
 * then cancels and clears the dialog.
 */
package com.mintegral.msdk.videocommon.dialog;

import android.view.View;

/**
 * 自定义dialog取消按钮监听
 */
final class CancelButtonListener implements View.OnClickListener {

    final MTGAlertDialog dialog;
    final DialogActionCallback callback;

    CancelButtonListener(MTGAlertDialog dialog, DialogActionCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // A null callback is allowed, and the dialog still closes.
        if (callback != null) {
            callback.onCancel();
        }
        dialog.cancel();
        dialog.clear();
    }
}
