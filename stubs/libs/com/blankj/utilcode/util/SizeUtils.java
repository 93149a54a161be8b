// Stand-in for utilcode's SizeUtils, written from this app's calls: dp to px.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public class SizeUtils {
    public static int dp2px(float dp) { return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f); }
}
