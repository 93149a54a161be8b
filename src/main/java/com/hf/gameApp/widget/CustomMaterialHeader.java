/*
 * A pull-to-refresh header that is simply an indeterminate ProgressBar, tinted through
 * setColorSchemeColors.
 */
package com.hf.gameApp.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.ColorInt;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Pull-to-refresh header: a Material circular spinner in the given colour.
 */
public class CustomMaterialHeader extends ProgressBar implements RefreshHeader {

    public CustomMaterialHeader(Context context) {
        super(context);
        // 8 dp above and below, converted to px: 24 px at density 3.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
    }

    /**
     * The spinner takes the first colour.
     */
    public CustomMaterialHeader setColorSchemeColors(@ColorInt int... colors) {
        // An empty call leaves the tint as it was; returning this allows the call to be chained
        // after construction.
        if (colors.length > 0) setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        return this;
    }
}
