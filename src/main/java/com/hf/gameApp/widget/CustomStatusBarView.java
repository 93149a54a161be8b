/*
 * A blank view whose measured height is the status-bar height.
 */
package com.hf.gameApp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.hf.gameApp.utils.SpUtils;

/**
 * Fills the space under a translucent status bar: as tall as the status bar.
 */
public class CustomStatusBarView extends View {

    public CustomStatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height saved in SpUtils comes first; 0 means none was saved.
        int height = SpUtils.getInstance(getContext()).getStatusTop();
        if (height <= 0) {
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            // Falls back to the system status_bar_height dimension, and to 0 if the platform has
            // none.
            height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        }
        // The width is taken from the spec as given, whatever its mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
}
