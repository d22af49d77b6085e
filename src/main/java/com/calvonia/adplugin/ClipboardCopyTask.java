package com.calvonia.adplugin;

import android.content.ClipData;
import android.content.ClipboardManager;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

final class ClipboardCopyTask implements Runnable
{
    final String text;

    ClipboardCopyTask(final String string) {
        this.text = string;
    }

    @Override
    public void run() {
        final ClipboardManager clipboardManager = (ClipboardManager)AdPlugIn.activity.getSystemService(StringDecoder.decode("AAAACZtpPXiuBX6bfQ=="));
        final ClipData clip = ClipData.newPlainText(StringDecoder.decode("AAAACptpPXjsBn6LfAg="), this.text);
        clipboardManager.setPrimaryClip(clip);
    }
}
