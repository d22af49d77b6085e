package com.calvonia.adplugin;

final class AsyncReportTask implements Runnable {
    final String label;
    final int index;
    final int level;
    final float score;

    AsyncReportTask(String text, int i, int j, float v) {
        label = text;
        index = i;
        level = j;
        score = v;
    }

    @Override
    public void run() {
        try {
            AdManager.getInstance().createNativeAd(label, index, level, score);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
