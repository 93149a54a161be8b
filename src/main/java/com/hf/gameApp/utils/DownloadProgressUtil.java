/*
 * Maps a downloaded byte count onto a ProgressBar's range.
 */
package com.hf.gameApp.utils;

import android.widget.ProgressBar;

public class DownloadProgressUtil {

    /**
     * Sets the bar to current/total of its max; nothing happens while the total is unknown.
     */
    public static void calcProgressToView(ProgressBar bar, long current, long total) {
        if (bar == null || total <= 0) return;
        // Multiplies before dividing, in long arithmetic: 512 of 1024 bytes with a max of 100
        // gives 50.
        bar.setProgress((int) (current * bar.getMax() / total));
    }
}
