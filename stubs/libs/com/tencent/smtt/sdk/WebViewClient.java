// Stand-in for Tencent X5's WebViewClient: a system WebViewClient that hands its callbacks on under the X5 WebView type.
package com.tencent.smtt.sdk;

public class WebViewClient extends android.webkit.WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) { return false; }

    public void onPageFinished(WebView view, String url) { }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return view instanceof WebView && shouldOverrideUrlLoading((WebView) view, url);
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        if (view instanceof WebView) onPageFinished((WebView) view, url);
    }
}
