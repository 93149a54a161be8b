/*
 * A TextView limited in its constructor to one line and to a width tied to the screen.
 */
package com.hf.gameApp.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * A server-name chip: one line, at most a third of the screen wide, ellipsized at the end.
 */
public class LimitWidthTextView extends AppCompatTextView {

    public LimitWidthTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        // Computed once, at creation: a screen 1080 px wide gives a limit of 360 px.
        setMaxWidth(getResources().getDisplayMetrics().widthPixels / 3);
    }
}
