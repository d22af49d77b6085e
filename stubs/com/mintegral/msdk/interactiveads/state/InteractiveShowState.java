// Stand-in for the Mintegral SDK's shared state of interactive ads: a template loading, the running show activities.
package com.mintegral.msdk.interactiveads.state;

import android.app.Activity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class InteractiveShowState {
    public static boolean loading;
    public static Map<String, Activity> activities = new ConcurrentHashMap<>();
}
