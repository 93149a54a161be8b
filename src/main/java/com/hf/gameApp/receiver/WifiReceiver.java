/*
 * Works out one Wi-Fi flag from the active network on each broadcast and compares it with the flag
 * saved from the previous broadcast. The saved flag is updated before any early return, so the
 * next comparison is always against the latest state.
 */
package com.hf.gameApp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.SPUtils;
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.download.AppDownloadManager;

/**
 * Smart Wi-Fi downloading: joining Wi-Fi resumes the waiting downloads (for a logged-in user, as
 * MainActivity does on its first resume); leaving Wi-Fi pauses the running ones. Only changes
 * act, so the several actions this is registered for do not repeat the work.
 */
public class WifiReceiver extends BroadcastReceiver {
    /**
     * This is null until the first broadcast. It belongs to one receiver instance, so a fresh
     * registration starts over and its first broadcast never triggers any work.
     */
    private Boolean lastWifi;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Any other connected network, or no network at all, counts as not Wi-Fi. For example, a
        // switch from Wi-Fi to mobile data pauses downloads.
        boolean wifi = info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
        Boolean last = lastWifi;
        lastWifi = wifi;
        // The sticky broadcast on registration only records the starting state.
        if (isInitialStickyBroadcast() || last == null || last == wifi) return;
        if (wifi) {
            if (SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)) AppDownloadManager.getInstance().resumeWaitingTasks();
        } else {
            AppDownloadManager.getInstance().pauseDownloadingTasks();
        }
    }
}
