/*
 * Reads the total and free space of the partition under Environment.getDataDirectory through
 * StatFs, and formats either figure with Formatter for display.
 */
package com.hf.gameApp.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

/**
 * Size of the internal data partition, in bytes or formatted.
 */
public class MemorySizeUtils {

    public static long getInternalMemoryLongSize(Context context) {
        // A new StatFs on each call gives the current figures rather than a cached snapshot.
        return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
    }

    public static long getAvailableInternalMemoryLongSize(Context context) {
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
    }

    public static String getInternalMemorySize(Context context) {
        // formatFileSize picks the unit (kB, MB, GB) from the byte count.
        return Formatter.formatFileSize(context, getInternalMemoryLongSize(context));
    }

    public static String getAvailableInternalMemorySize(Context context) {
        return Formatter.formatFileSize(context, getAvailableInternalMemoryLongSize(context));
    }
}
