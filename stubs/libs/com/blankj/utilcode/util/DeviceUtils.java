// Stand-in for utilcode's DeviceUtils, written from this app's calls: SDK level, Android ID, Wi-Fi MAC ("" when hidden).
package com.blankj.utilcode.util;

import android.os.Build;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.net.SocketException;

public class DeviceUtils {
    public static int getSDKVersionCode() { return Build.VERSION.SDK_INT; }

    public static String getAndroidID() {
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getMacAddress() {
        try {
            NetworkInterface ni = NetworkInterface.getByName("wlan0");
            byte[] mac = ni == null ? null : ni.getHardwareAddress();
            if (mac == null || mac.length == 0) return "";
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) sb.append(String.format("%02x:", b));
            return sb.substring(0, sb.length() - 1);
        } catch (SocketException e) {
            return "";
        }
    }
}
