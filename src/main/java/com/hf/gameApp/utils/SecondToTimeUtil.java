/*
 * Formats a duration in seconds as a clock string.
 */
package com.hf.gameApp.utils;

import java.util.Locale;

public class SecondToTimeUtil {

    /**
     * 3725 gives "01:02:05"; under an hour, 125 gives "02:05".
     */
    public static String secToTime(int seconds) {
        // Zero and negative values both give "00:00".
        if (seconds <= 0) return "00:00";
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        // Locale.US keeps ASCII digits whatever the device language is.
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
