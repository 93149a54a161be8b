// Stand-in for utilcode's ScreenUtils, written from this app's calls: screen height in px.
package com.blankj.utilcode.util;

public final class ScreenUtils {
    public static int getScreenHeight() { return Utils.getApp().getResources().getDisplayMetrics().heightPixels; }
}
