package com.calvonia.adplugin;

final class ScriptCallRunnable implements Runnable {
    final String key;
    final String value;

    ScriptCallRunnable(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        try {
            AdManager.getInstance().trackAdEvent(this.key, this.value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
