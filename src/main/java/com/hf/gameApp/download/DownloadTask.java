/*
 * Immutable value for one game download: the constructor copies six of its seven arguments into
 * final fields, and each getter returns a field unchanged.
 */
package com.hf.gameApp.download;

/**
 * One game download as the manager and the lists see it. Tasks are keyed by package name, so
 * getKey, getPkgName and getDownloadInfo all give the package name. The status passed in is
 * not kept: the download record holds the live status.
 */
public class DownloadTask {
    private final String appName;
    private final String downloadUrl;
    private final String pkgName;
    private final String iconUrl;
    private final int gameId;
    private final String gameType;

    /**
     * The arguments run appName, downloadUrl, pkgName, iconUrl, status, gameId, gameType. status
     * and gameId are both int, so swapping them still compiles, and gameId then silently gets the
     * status value.
     */
    public DownloadTask(String appName, String downloadUrl, String pkgName, String iconUrl, int status, int gameId, String gameType) {
        this.appName = appName;
        this.downloadUrl = downloadUrl;
        this.pkgName = pkgName;
        this.iconUrl = iconUrl;
        this.gameId = gameId;
        this.gameType = gameType;
    }

    public String getAppName() {
        return appName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * This is a fourth getter on pkgName. Because the field is final, the key and the package name
     * can never differ.
     */
    public String getPackageName() {
        return pkgName;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getKey() {
        return pkgName;
    }

    public String getDownloadInfo() {
        return pkgName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameType() {
        return gameType;
    }
}
