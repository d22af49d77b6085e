package com.calvonia.adplugin;

final class EventSendTask implements Runnable {
    final String key;
    final String value;

    EventSendTask(String eventKey, String eventValue) {
        key = eventKey;
        value = eventValue;
    }

    @Override
    public void run() {
        try {
            AdManager.getInstance().trackAdEventWithValue(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
