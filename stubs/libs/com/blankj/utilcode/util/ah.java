// Stand-in for utilcode's obfuscated ScreenUtils (ah), written from this app's calls: screen height in px.
package com.blankj.utilcode.util;

public final class ah {
    public static int b() { return Utils.getApp().getResources().getDisplayMetrics().heightPixels; }
}
