/*
 * A MixTextProgressBar subtype that adds nothing; the text and percentage drawing come from the
 * parent.
 */
package com.hf.gameApp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The list-row download button; the download manager gives it the short labels ("xx%", "安装",
 * "继续").
 */
public class MyMixTextProgressBar extends MixTextProgressBar {

    public MyMixTextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
