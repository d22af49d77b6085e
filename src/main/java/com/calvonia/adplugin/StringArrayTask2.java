package com.calvonia.adplugin;

final class StringArrayTask2 implements Runnable {
    final String[] tokens;

    StringArrayTask2(String[] input) {
        tokens = input;
    }

    public void run() {
        try {
            AdManager.getInstance().setRewardedIds(tokens);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
