// Stand-in for the Mintegral SDK's cache of loaded template WebViews, by ad type.
package com.mintegral.msdk.videocommon;

import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WebViewCache {
    public static final Map<Integer, WebViewHolder> holders = new ConcurrentHashMap<>();

    public static void remove(int adType) {
        holders.remove(adType);
    }

    public static void put(int adType, String url, WebViewHolder holder) {
        holder.url = url;
        holders.put(adType, holder);
    }

    public static class WebViewHolder {
        public WindVaneWebView webView;
        public String url;
        public boolean ready;

        public void setWebView(WindVaneWebView webView) { this.webView = webView; }

        public void setReady() { ready = true; }
    }
}
