/*
 * Plain greenDAO entity for one download. DownloadRecordDao fills it through the setters when
 * reading a row and reads it through the getters when writing one, in that DAO's column order. It
 * has only the implicit no-argument constructor, which readEntity calls before setting each field.
 */
package com.hf.gameApp.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/** A download kept across restarts; status 1 = downloading, needWifiDownload 1 = paused until wifi. */
@Entity
public class DownloadRecord {
    @Id(autoincrement = true)
    private Long id;
    private String pkgName;
    private String appName;
    private String appIcon;
    /**
     * Kept as text rather than a number, and stored exactly as given.
     */
    private String appSize;
    private String url;
    /**
     * Primitive, so its column is NOT NULL and an unset value is stored as 0; status and
     * needWifiDownload behave the same way.
     */
    private int gameId;
    private String gameType;
    private int status;
    private int needWifiDownload;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getAppSize() {
        return appSize;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getNeedWifiDownload() {
        return needWifiDownload;
    }

    public void setNeedWifiDownload(int needWifiDownload) {
        this.needWifiDownload = needWifiDownload;
    }
}
