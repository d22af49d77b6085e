package com.calvonia.adplugin;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

final class SplitAndSendTask implements Runnable
{
    final String data;
    SplitAndSendTask(String data) {
        this.data = data;
    }

    @Override
    public void run() {
        try {
            String[] rawAdIds = data.split(StringDecoder.decode("AAAAAdQ="));
            AdManager.getInstance().setRewardedIds(rawAdIds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
