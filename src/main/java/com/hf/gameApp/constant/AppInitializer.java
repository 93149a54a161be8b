/*
 * Fills the AppConstants values from the package manager, the network interfaces and the cache
 * directory. It then posts a signed JSON body to the config endpoint through the shared Retrofit
 * client. Both entry points run fillConstants first, because configBody reads those values for
 * both the sign string and the fields, so the order matters. initApp reports the outcome to its
 * callback on the schedulers set by RxJavaCustomTransform, while fetchAppConfig only logs it.
 */
package com.hf.gameApp.constant;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.blankj.utilcode.util.EncryptUtils;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RxJavaCustomTransform;

import org.json.JSONObject;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Start-up: fills the AppConstants values nothing else sets, then asks the server for the app
 * config (mine/ac2).
 */
public class AppInitializer {

    /**
     * onSuccess runs for each reply the request emits and onError runs if it fails. The reply
     * object itself is not passed on.
     */
    public interface InitCallback {
        void onSuccess();

        void onError(Throwable throwable);
    }

    /**
     * The callback gets the request's own error, so the caller can tell a missing network
     * (ConnectException / UnknownHostException) from other failures.
     */
    public static void initApp(Context context, InitCallback callback) {
        // Switches to the application context first, so package and cache lookups never use the
        // caller's own context.
        fillConstants(context.getApplicationContext());
        // A new MineApi proxy is created on every call, and the returned subscription is not kept.
        MainApiClient.getInstance().getRetrofit().create(MineApi.class)
                .getAppConfig(configBody())
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(bean -> callback.onSuccess(), callback::onError);
    }

    /**
     * Refreshes the values (the channel id may have changed since start-up) and the config; no
     * one waits for the answer.
     */
    public static void fetchAppConfig() {
        // Takes the application from BaseApplication's static field instead of a context argument.
        fillConstants(BaseApplication.application);
        MainApiClient.getInstance().getRetrofit().create(MineApi.class)
                .getAppConfig(configBody())
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(bean -> LogUtils.d("app config loaded"), e -> LogUtils.d("app config: " + e.getMessage()));
    }

    private static void fillConstants(Context context) {
        try {
            // Flag 0 asks only for the basic package fields, which include versionName and
            // versionCode.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            AppConstants.appVersion = info.versionName;
            AppConstants.versionCode = info.versionCode;
        } catch (Exception e) {
            LogUtils.d("version: " + e.getMessage());
        }
        // The mirrors are copied after the try block, so they match the primary values even when
        // the lookup failed.
        AppConstants.versionName = AppConstants.appVersion;
        AppConstants.macAddress = macAddress();
        AppConstants.mac = AppConstants.macAddress;
        AppConstants.ipAddress = ipAddress();
        AppConstants.ip = AppConstants.ipAddress;
        AppConstants.channel = AppConstants.channelId;
        // Prefers the external cache and falls back to the internal one when getExternalCacheDir
        // returns null.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // Only the path is stored; the crop directory itself is not created here.
        AppConstants.cropOutputDir = new File(dir, "crop").getAbsolutePath();
    }

    private static String macAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] hw = ni.getHardwareAddress();
                // Only the interface named wlan0, in any letter case, that has a hardware address
                // counts; every other interface is skipped.
                if (!"wlan0".equalsIgnoreCase(ni.getName()) || hw == null) continue;
                StringBuilder sb = new StringBuilder();
                // Each byte prints as two uppercase hex digits and a colon; a Byte is formatted
                // unsigned, so bytes 0x1A and 0xAB give 1A:AB: before trimming.
                for (byte b : hw) sb.append(String.format("%02X:", b));
                // Drops the trailing colon, turning 1A:AB: into 1A:AB.
                if (sb.length() > 0) sb.setLength(sb.length() - 1);
                return sb.toString();
            }
        } catch (Exception e) {
            LogUtils.d("mac: " + e.getMessage());
        }
        // Returned when no wlan0 address was found or the enumeration threw.
        return "02:00:00:00:00:00";
    }

    private static String ipAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(ni.getInetAddresses())) {
                    // Returns the first non-loopback IPv4 address in enumeration order and skips
                    // IPv6. With several interfaces up, that order decides which address wins.
                    if (!addr.isLoopbackAddress() && addr instanceof Inet4Address) return addr.getHostAddress();
                }
            }
        } catch (Exception e) {
            LogUtils.d("ip: " + e.getMessage());
        }
        return "";
    }

    private static okhttp3.RequestBody configBody() {
        // Joins the pairs in this fixed order with &, then appends || and the key. channel and
        // platformType go into the body but not into this signed string.
        String sign = "appId=YOUR_APP_ID&type=8&version=" + AppConstants.appVersion + "&ip=" + AppConstants.ipAddress
                + "&mac=" + AppConstants.macAddress + "&imei=" + AppConstants.imei + "||YOUR_SIGN_KEY";
        JSONObject json = new JSONObject();
        try {
            // MD5 of the string's bytes in the platform default charset, forced to lowercase hex.
            json.put("sign", EncryptUtils.encryptMD5ToString(sign.getBytes()).toLowerCase());
            json.put("appId", "YOUR_APP_ID");
            json.put("type", "8");
            json.put("version", AppConstants.appVersion);
            json.put("ip", AppConstants.ipAddress);
            json.put("mac", AppConstants.macAddress);
            json.put("imei", AppConstants.imei);
            json.put("channel", AppConstants.channelId);
            json.put("platformType", "2");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CreateBody.createBodyWithJson(json.toString());
    }
}
