/*
 * Shared helpers: an emptiness test across common types, and dp-to-pixel conversion using the
 * application's display density.
 */
package com.hf.gameApp.utils;

import com.hf.gameApp.base.BaseApplication;

import java.util.Collection;

public class CommonUtils {

    /**
     * True for null, or an empty CharSequence or Collection; any other object counts as present.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) return true;
        if (obj instanceof CharSequence) return ((CharSequence) obj).length() == 0;
        if (obj instanceof Collection) return ((Collection) obj).isEmpty();
        return false;
    }

    /**
     * This adds 0.5 before truncating, to round to the nearest pixel. For example, 3dp at density
     * 1.5 is 4.5, plus 0.5 gives 5.0, which becomes 5. It needs BaseApplication.application to be
     * set.
     */
    public static int dp2px(float dp) {
        return (int) (dp * BaseApplication.application.getResources().getDisplayMetrics().density + 0.5f);
    }
}
