/*
 * A ProgressBar forced to the horizontal platform style with a range of 0 to 100.
 */
package com.hf.gameApp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal bar of the update download (0-100).
 */
public class HorizontalProgressbar extends ProgressBar {

    public HorizontalProgressbar(Context context) {
        this(context, null);
    }

    public HorizontalProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        // With a max of 100, the progress value is a percentage.
        setMax(100);
    }
}
