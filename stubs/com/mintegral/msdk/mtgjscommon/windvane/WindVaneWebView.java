// Stand-in for the Mintegral SDK's template WebView (a renderer). Loading a page reads it from its URL on a worker thread,
// then tells the listener on the main thread: onPageFinished when it could be read, onReceivedError when not.
package com.mintegral.msdk.mtgjscommon.windvane;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.mintegral.msdk.mtgjscommon.base.WebViewClientBase;

import java.io.InputStream;
import java.net.URL;

public class WindVaneWebView extends WebView {
    private WebViewClientBase listener;
    private Object object;

    public WindVaneWebView(Context context) {
        super(context);
    }

    public void setWebViewListener(WebViewClientBase listener) {
        this.listener = listener;
        setWebViewClient(listener);
    }

    public void setObject(Object object) { this.object = object; }

    public Object getObject() { return object; }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                in.readAllBytes();
                main.post(() -> listener.onPageFinished(this, url));
            } catch (Exception e) {
                main.post(() -> listener.onReceivedError(this, android.webkit.WebViewClient.ERROR_FILE_NOT_FOUND, String.valueOf(e), url));
            }
        }).start();
    }
}
