/*
 * Receives tracking events by id, optionally with a string value.
 */
package com.mintegral.msdk.videocommon.listener;

/**
 * 视频SDK打点统计
 */
public interface VideoEventListener {

    void onEvent(String eventId);

    void onEventWithValue(String eventId, String value);
}
