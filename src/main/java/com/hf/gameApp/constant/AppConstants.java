/*
 * Mutable static values shared across the process. AppInitializer writes them, and the request
 * bodies in AppInitializer and CollectionApi read them at call time, so a body built before they
 * are filled carries the initial values.
 */
package com.hf.gameApp.constant;

/**
 * Device and app values sent with every request. imei is set by the splash screen, channelId
 * from the APK's channel marker, token by TokenManager, the rest by AppInitializer; nothing sets
 * appToken.
 */
public class AppConstants {
    public static String imei = "";
    public static String macAddress = "";
    public static String ipAddress = "";
    public static String appVersion = "";
    /**
     * Must stay numeric: the uploader sends it as an int.
     */
    public static String channelId = "1";
    /**
     * Name of the channel marker entry in the APK (META-INF/hfchannel_&lt;id&gt;).
     */
    public static String channelName = "hfchannel";
    /**
     * Starts null, unlike the string fields that have initial values.
     */
    public static String token;
    public static String appToken;
    /**
     * Directory the cropped avatar is written to.
     */
    public static String cropOutputDir;
    // The update check's own names for the same values.
    public static int versionCode;
    public static String versionName = "";
    public static String mac = "";
    public static String ip = "";
    /**
     * Copied from channelId in fillConstants, so a later change to channelId shows here only after
     * the next fill.
     */
    public static String channel = "1";

    /**
     * Joins the current values into one space-separated line; a null appVersion prints as the text
     * null.
     */
    public static String getDeviceInfo() {
        return "imei=" + imei + " mac=" + macAddress + " ip=" + ipAddress + " channel=" + channelId + " version=" + appVersion;
    }
}
