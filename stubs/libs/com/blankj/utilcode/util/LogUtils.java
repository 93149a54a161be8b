// Stand-in for utilcode's LogUtils, written from this app's calls: logcat lines joined from the given objects.
package com.blankj.utilcode.util;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void v(Object... contents) { Log.v(TAG, TextUtils.join(" ", contents)); }

    public static void d(Object... contents) { Log.d(TAG, TextUtils.join(" ", contents)); }

    public static void i(Object... contents) { Log.i(TAG, TextUtils.join(" ", contents)); }
}
