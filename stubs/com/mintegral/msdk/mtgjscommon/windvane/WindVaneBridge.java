// Stand-in for the Mintegral SDK's JavaScript bridge: fires an event into the page.
package com.mintegral.msdk.mtgjscommon.windvane;

import android.webkit.WebView;

public final class WindVaneBridge {
    private static final WindVaneBridge INSTANCE = new WindVaneBridge();

    public static WindVaneBridge getInstance() { return INSTANCE; }

    public static void fireEvent(WebView webView, String event, String params) {
        webView.evaluateJavascript("window.WindVane.fireEvent('" + event + "','" + params + "');", null);
    }
}
