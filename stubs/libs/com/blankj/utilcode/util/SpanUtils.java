// Stand-in for utilcode's SpanUtils, written from this app's calls: append text, colour the last segment, build.
package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SpanUtils {
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private int start;

    public SpanUtils append(CharSequence s) {
        start = text.length();
        text.append(s);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() { return text; }
}
