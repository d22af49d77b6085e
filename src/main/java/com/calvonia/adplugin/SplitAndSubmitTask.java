package com.calvonia.adplugin;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

final class SplitAndSubmitTask implements Runnable {
    final String payload;

    SplitAndSubmitTask(String raw) {
        payload = raw;
    }

    public void run() {
        try {
            String[] tokens = payload.split(StringDecoder.decode("AAAAAdQ="));
            AdManager.getInstance().setInterstitialIds(tokens);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
