/*
 * Subclasses the platform WebViewClient and keeps the ProxyApi reference it was built with.
 */
package webview;

import android.webkit.WebViewClient;

/** WebViewClient whose callbacks are forwarded to Dart through its API. */
public class WebViewClientProxy extends WebViewClient {
    public final ProxyApi api;

    public WebViewClientProxy(ProxyApi api) {
        this.api = api;
    }
}
