/*
 * Callback for the cancel or confirm button presses on a dialog.
 */
package com.mintegral.msdk.videocommon.dialog;

/**
 * 自定义dialog按钮回调
 */

public interface DialogActionCallback {
    void onCancel();

    void onConfirm();
}
