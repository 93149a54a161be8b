/*
 * Holds one analytics event. The constructors set only the event identity and up to four extras;
 * the time, user, app and device fields stay 0 or null until their setters are called.
 * UploadInfoDao moves every persisted field in and out in declaration order. UploadTask reads
 * fromDb to choose between deleting the row after a successful post and inserting the record after
 * a failed one.
 */
package com.hf.gameApp.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * One analytics event: a greenDAO row while waiting, and (field names = JSON keys) the upload body.
 * The short constructors take module, sub-module, operation code, then extend1..extend4.
 */
@Entity
public class UploadInfo {
    @Id(autoincrement = true)
    private Long id;
    /**
     * This and the other int fields map to NOT NULL columns, so an unset one is stored as 0.
     */
    private int moduleId;
    private String moduleName;
    private int subModuleId;
    private String subModuleName;
    private int optCode;
    /**
     * Every constructor leaves this at 0; only setOptTime changes it.
     */
    private long optTime;
    private String extend1;
    private String extend2;
    private String extend3;
    private String extend4;
    /**
     * extend5 through extend10 have no constructor argument and can only be set through their
     * setters.
     */
    private String extend5;
    private String extend6;
    private String extend7;
    private String extend8;
    private String extend9;
    private String extend10;
    private String uid;
    private int channel;
    private String platformType;
    private String type;
    private String ip;
    /**
     * appId, appToken and sign are plain strings that UploadInfoDao binds and reads back
     * unchanged.
     */
    private String appId;
    private String appToken;
    private String version;
    private int versionCode;
    private String packageName;
    private String imei;
    private String androidId;
    private String mac;
    private String brand;
    private String model;
    private int androidLevel;
    private String prePageName;
    private String nowPageName;
    private String sign;
    /** Set on rows re-read from the table; not a column. */
    @Transient
    private boolean fromDb;

    /**
     * Used by UploadInfoDao.readEntity, which then sets every column field in turn.
     */
    public UploadInfo() {
    }

    /**
     * Base of the chain: each longer constructor calls the one with one fewer argument, then sets
     * one more extra. For example, (1, "home", 2, "banner", 3, "a", "b") sets the five identity
     * fields here, sets extend1 = "a" in the six-argument form, and sets extend2 = "b" last.
     */
    public UploadInfo(int moduleId, String moduleName, int subModuleId, String subModuleName, int optCode) {
        this.moduleId = moduleId;
        this.moduleName = moduleName;
        this.subModuleId = subModuleId;
        this.subModuleName = subModuleName;
        this.optCode = optCode;
    }

    public UploadInfo(int moduleId, String moduleName, int subModuleId, String subModuleName, int optCode, String extend1) {
        this(moduleId, moduleName, subModuleId, subModuleName, optCode);
        this.extend1 = extend1;
    }

    public UploadInfo(int moduleId, String moduleName, int subModuleId, String subModuleName, int optCode, String extend1, String extend2) {
        this(moduleId, moduleName, subModuleId, subModuleName, optCode, extend1);
        this.extend2 = extend2;
    }

    public UploadInfo(int moduleId, String moduleName, int subModuleId, String subModuleName, int optCode, String extend1, String extend2, String extend3) {
        this(moduleId, moduleName, subModuleId, subModuleName, optCode, extend1, extend2);
        this.extend3 = extend3;
    }

    /**
     * Ends the chain. Passing null for any extra leaves that column NULL when the record is
     * stored.
     */
    public UploadInfo(int moduleId, String moduleName, int subModuleId, String subModuleName, int optCode, String extend1, String extend2, String extend3, String extend4) {
        this(moduleId, moduleName, subModuleId, subModuleName, optCode, extend1, extend2, extend3);
        this.extend4 = extend4;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public int getSubModuleId() {
        return subModuleId;
    }

    public void setSubModuleId(int subModuleId) {
        this.subModuleId = subModuleId;
    }

    public String getSubModuleName() {
        return subModuleName;
    }

    public void setSubModuleName(String subModuleName) {
        this.subModuleName = subModuleName;
    }

    public int getOptCode() {
        return optCode;
    }

    public void setOptCode(int optCode) {
        this.optCode = optCode;
    }

    public long getOptTime() {
        return optTime;
    }

    public void setOptTime(long optTime) {
        this.optTime = optTime;
    }

    public String getExtend1() {
        return extend1;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }

    public String getExtend2() {
        return extend2;
    }

    public void setExtend2(String extend2) {
        this.extend2 = extend2;
    }

    public String getExtend3() {
        return extend3;
    }

    public void setExtend3(String extend3) {
        this.extend3 = extend3;
    }

    public String getExtend4() {
        return extend4;
    }

    public void setExtend4(String extend4) {
        this.extend4 = extend4;
    }

    public String getExtend5() {
        return extend5;
    }

    public void setExtend5(String extend5) {
        this.extend5 = extend5;
    }

    public String getExtend6() {
        return extend6;
    }

    public void setExtend6(String extend6) {
        this.extend6 = extend6;
    }

    public String getExtend7() {
        return extend7;
    }

    public void setExtend7(String extend7) {
        this.extend7 = extend7;
    }

    public String getExtend8() {
        return extend8;
    }

    public void setExtend8(String extend8) {
        this.extend8 = extend8;
    }

    public String getExtend9() {
        return extend9;
    }

    public void setExtend9(String extend9) {
        this.extend9 = extend9;
    }

    public String getExtend10() {
        return extend10;
    }

    public void setExtend10(String extend10) {
        this.extend10 = extend10;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getAndroidLevel() {
        return androidLevel;
    }

    public void setAndroidLevel(int androidLevel) {
        this.androidLevel = androidLevel;
    }

    public String getPrePageName() {
        return prePageName;
    }

    public void setPrePageName(String prePageName) {
        this.prePageName = prePageName;
    }

    public String getNowPageName() {
        return nowPageName;
    }

    public void setNowPageName(String nowPageName) {
        this.nowPageName = nowPageName;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * UploadTask deletes the row after a successful post only when this is true and an id is set.
     * It inserts the record after a failed post only when this is false.
     */
    public boolean isFromDb() {
        return fromDb;
    }

    /**
     * Not persisted: UploadInfoDao.readEntity never sets this flag, so code that re-reads rows for
     * resending must call this with true before queuing them.
     */
    public void setFromDb(boolean fromDb) {
        this.fromDb = fromDb;
    }

    /**
     * Prints only the id, module, sub-module, operation, time, user and the first two extras;
     * every other field is left out.
     */
    @Override
    public String toString() {
        return "UploadInfo{id=" + id + ", moduleId=" + moduleId + ", subModuleId=" + subModuleId + ", optCode=" + optCode
                + ", optTime=" + optTime + ", uid='" + uid + "', extend1='" + extend1 + "', extend2='" + extend2 + "'}";
    }
}
