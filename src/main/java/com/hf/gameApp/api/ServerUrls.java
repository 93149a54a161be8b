/*
 * Holds base URLs for the three API clients and a fixed channel code.
 */
package com.hf.gameApp.api;

/**
 * 包含服务器地址信息
 */

final public class ServerUrls {
    /**
     * Each client reads its URL once, when it first builds Retrofit.
     */
    public static String firstServerUrl = "http://app.v2.gamehub.example:4012/";
    public static String secondServerUrl = "http://app.v2.gamehub.example:4009/";
    public static String thirdServerUrl = "http://app.v2.gamehub.example:4005/";
    public static final String channelCode = "YHCDJQ_000";
}
