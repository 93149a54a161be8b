/*
 * Thin wrapper over android.util.Log for debug and info lines.
 */
package com.hf.gameApp.utils;

import android.util.Log;

/**
 * App log helper; lines without a tag go out under "hfLog".
 */
public class LogUtils {
    private static final String TAG = "hfLog";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null", since Log itself rejects a
        // null message.
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
