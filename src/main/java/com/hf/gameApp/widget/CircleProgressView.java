/*
 * A MixTextProgressBar subtype with no behaviour of its own; the text drawing and the 0-100 range
 * come from the parent.
 */
package com.hf.gameApp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The small rounded download/open button of the game lists and "my games"; its look comes from
 * the layout's background and progress drawable.
 */
public class CircleProgressView extends MyMixTextProgressBar {

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
