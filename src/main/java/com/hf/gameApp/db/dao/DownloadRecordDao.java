/*
 * Wraps the session's generated DownloadRecordDao in static helpers keyed by package name. The
 * first time a package appears, save inserts the record and counts it through CountUtils. On later
 * calls, save merges the given fields into the stored row via update. The other methods look rows
 * up by package name, delete by id or by package, and list all rows or those matching a wifi or
 * status value. Each call goes through BaseApplication.getDaoSession(), so that session must be
 * ready before any helper is used.
 */
package com.hf.gameApp.db.dao;

import android.text.TextUtils;
import android.util.Log;

import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.db.DownloadRecord;
import com.hf.gameApp.db.DownloadRecordDao.Properties;
import com.hf.gameApp.utils.CommonUtils;
import com.hf.gameApp.utils.CountUtils;

import java.util.List;

public class DownloadRecordDao {
    /**
     * 保存数据到数据库
     */
    public static void save(DownloadRecord record, String pkgName, int status) {
        // A package with no stored rows counts as a first save, and only that path reports the
        // status to CountUtils.
        if (CommonUtils.isEmpty(queryFormKey(pkgName))) {
            Log.d("DownloadDatabaseHelper", "第一次保存  pkgName：" + pkgName);
            BaseApplication.getDaoSession().getDownloadRecordDao().save(record);
            CountUtils.getInstance().downloadCount(status);
        } else {
            Log.d("DownloadDatabaseHelper", "升级数据");
            update(record, pkgName);
        }
    }

    /**
     * 保存数据到数据库
     */
    public static void update(DownloadRecord record, String pkgName) {
        // Requires an existing row for pkgName: with none, get(0) throws. When several rows share
        // the name, only the first match is changed.
        DownloadRecord defaultRecord = queryFormKey(pkgName).get(0);
        String appIcon = record.getAppIcon();
        String appName = record.getAppName();
        String appSize = record.getAppSize();
        int gameId = record.getGameId();
        String gameType = record.getGameType();
        int needWifiDownload = record.getNeedWifiDownload();
        int status = record.getStatus();
        String url = record.getUrl();
        // Null strings, zero ints and an empty gameType mean no change, so the stored value is
        // kept. The record's id and package name are not copied.
        if (appIcon != null)
            defaultRecord.setAppIcon(appIcon);
        if (appName != null)
            defaultRecord.setAppName(appName);
        if (appSize != null)
            defaultRecord.setAppSize(appSize);
        if (gameId != 0)
            defaultRecord.setGameId(gameId);
        if (!TextUtils.isEmpty(gameType))
            defaultRecord.setGameType(gameType);
        if (needWifiDownload != 0)
            defaultRecord.setNeedWifiDownload(needWifiDownload);
        if (status != 0) {
            // Because 0 already means no change, a stored status of 0 must be requested as 4. A
            // record with status 4 stores 0, status 2 stores 2, and status 0 leaves the stored
            // status as it was.
            if (status == 4) {
                status = 0;
                defaultRecord.setStatus(status);
            } else
                defaultRecord.setStatus(status);
        }
        if (url != null)
            defaultRecord.setUrl(url);
        BaseApplication.getDaoSession().getDownloadRecordDao().update(defaultRecord);
    }

    /**
     * 删除数据
     */

    public static void delete(Long id) {
        BaseApplication.getDaoSession().getDownloadRecordDao().deleteByKey(id);
    }


    /**
     * 按包名查询数据
     */
    public static List<DownloadRecord> queryFormKey(String pkgName) {
        Log.d("packageName ", "packageName: " + pkgName);
        if (pkgName == null) {
            return null;
        } else {
            return BaseApplication.getDaoSession().getDownloadRecordDao().queryBuilder().where(Properties.PkgName.eq((Object) pkgName)).list();
        }

    }

    public static void deleteFromKey(String pkgName) {
        List<DownloadRecord> formKey = queryFormKey(pkgName);
        if (CommonUtils.isEmpty(formKey)) {
            Log.d("DownloadDatabaseHelper", "数据不存在，无法删除");
        } else {
            Log.d("DownloadDatabaseHelper", "删除成功");
            // Deletes only the first row for the package; any further rows with the same name
            // remain.
            delete(formKey.get(0).getId());
        }
    }

    public static DownloadRecord queryFormKeyBySingle(String key) {
        List<DownloadRecord> formKey = queryFormKey(key);
        if (CommonUtils.isEmpty(formKey)) {
            Log.d("DownloadDatabaseHelper", "数据不存在");
            return null;
        } else {
            Log.d("DownloadDatabaseHelper", "查询成功");
            return formKey.get(0);
        }
    }

    public static List<DownloadRecord> queryAll() {
        return BaseApplication.getDaoSession().getDownloadRecordDao().queryBuilder().list();
    }


    public static List<DownloadRecord> queryFormPauseWaitWifiStatus() {
        return BaseApplication.getDaoSession().getDownloadRecordDao().queryBuilder().where(Properties.NeedWifiDownload.eq(1)).list();
    }


    public static List<DownloadRecord> queryFormDownloadingStatus() {
        return BaseApplication.getDaoSession().getDownloadRecordDao().queryBuilder().where(Properties.Status.eq(1)).list();
    }
}
