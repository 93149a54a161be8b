// Stand-in for Tencent X5's WebView: the system android.webkit.WebView under the X5 type name.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {
    public WebView(Context context, AttributeSet attrs) { super(context, attrs); }
}
