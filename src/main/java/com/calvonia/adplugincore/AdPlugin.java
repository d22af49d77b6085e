package com.calvonia.adplugincore;

import android.os.Handler;
import android.os.Looper;

// The plug-in core: AdManager posts its show tasks to the main thread through handler.
public class AdPlugin {
    public static Handler handler = new Handler(Looper.getMainLooper());
}
