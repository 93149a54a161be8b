/*
 * Static helpers over the upload records held by the DAO session from BaseApplication: one reads
 * every pending row and one clears the table.
 */
package com.hf.gameApp.db.dao;

import android.content.Context;

import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.db.UploadInfo;

import java.util.List;

/**
 * Analytics events waiting in the UPLOAD_INFO table. The Context is not needed: the table lives in
 * the application's DaoSession.
 */
public class UploadDao {

    /**
     * Loads every row in one call, with no paging or filter.
     */
    public static List<UploadInfo> queryAll(Context context) {
        return BaseApplication.getDaoSession().getUploadInfoDao().loadAll();
    }

    public static void deleteAll(Context context) {
        BaseApplication.getDaoSession().getUploadInfoDao().deleteAll();
    }
}
