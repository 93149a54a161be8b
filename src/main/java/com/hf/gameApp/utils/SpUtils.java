/*
 * Process-wide wrapper around the "hf_sp" SharedPreferences file; getInstance creates it once
 * under a lock, and the status-bar height is stored and read through it.
 */
package com.hf.gameApp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the status-bar height (top of the visible frame, px) measured at start-up.
 */
public class SpUtils {
    private static final String KEY_STATUS_TOP = "status_top";
    private static SpUtils instance;
    private final SharedPreferences sp;

    private SpUtils(Context context) {
        // The application context keeps the singleton from holding on to an Activity.
        sp = context.getApplicationContext().getSharedPreferences("hf_sp", Context.MODE_PRIVATE);
    }

    public static synchronized SpUtils getInstance(Context context) {
        if (instance == null) instance = new SpUtils(context);
        return instance;
    }

    public void saveStatusTop(int px) {
        // apply writes to disk in the background, while the new value is readable at once.
        sp.edit().putInt(KEY_STATUS_TOP, px).apply();
    }

    public int getStatusTop() {
        // 0 means nothing was ever saved; CustomStatusBarView then falls back to the system
        // dimension.
        return sp.getInt(KEY_STATUS_TOP, 0);
    }
}
