// Stand-in for the Mintegral SDK's base WebView client of its template pages.
package com.mintegral.msdk.mtgjscommon.base;

import android.webkit.WebViewClient;

public class WebViewClientBase extends WebViewClient {
}
