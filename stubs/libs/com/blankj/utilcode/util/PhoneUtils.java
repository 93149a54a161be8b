// Stand-in for utilcode's PhoneUtils, written from this app's calls: the IMEI, "" where the system withholds it.
package com.blankj.utilcode.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class PhoneUtils {
    @SuppressWarnings({"deprecation", "MissingPermission"})
    public static String getIMEI() {
        TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        try {
            String id = tm == null ? null : tm.getDeviceId();
            return id == null ? "" : id;
        } catch (SecurityException e) {
            return "";
        }
    }
}
