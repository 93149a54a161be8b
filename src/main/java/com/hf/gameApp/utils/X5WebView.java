/*
 * A Tencent X5 WebView configured in its constructor, so every page it shows gets the same
 * settings.
 */
package com.hf.gameApp.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 web view with JavaScript and DOM storage on (pages call the injected judgeLogin bridge) and
 * links kept inside the view.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        // Delegates so that views built in code and inflated views get the same setup.
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Loading the link here and returning true keeps navigation inside this view
                // instead of handing it to another app.
                return true;
            }
        });
    }
}
