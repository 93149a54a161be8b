/*
 * Drains the shared upload queue on one background thread. start launches that thread, and run
 * takes each UploadInfo, posts it through ReqUtil and updates the UPLOAD_INFO table from the
 * result. The fromDb flag decides which table change applies, so records re-read from the table
 * must carry it and fresh ones must not.
 */
package com.hf.gameApp.dataupload;

import android.content.Context;
import android.util.Log;

import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.dataupload.net.ReqUtil;
import com.hf.gameApp.db.UploadInfo;

import static com.hf.gameApp.dataupload.HfUploader.TAG;

/**
 * Consumer of HfUploader's queue: posts each record; a sent stored row is deleted, a failed new
 * record is stored so the periodic scan queues it again.
 */
public class UploadTask implements Runnable {
    /**
     * Set once by start and never cleared, so a call to start after the thread has ended launches
     * nothing.
     */
    private Thread thread;

    /**
     * Records are stored in the application's DaoSession, so the context is not kept.
     */
    public UploadTask(Context context) {
    }

    /**
     * True while the worker thread runs: false before it is started and after it has ended.
     */
    public boolean isAlive() {
        return thread != null && thread.isAlive();
    }

    /**
     * Synchronized so that two concurrent callers cannot both see null here and launch two
     * consumers.
     */
    public synchronized void start() {
        if (thread != null) return;
        thread = new Thread(this, "hf_upload");
        thread.start();
    }

    @Override
    public void run() {
        while (true) {
            UploadInfo info;
            try {
                info = HfUploader.getUploadQueue().take();
            } catch (InterruptedException e) {
                // An interrupt while waiting for a record is what ends the thread.
                return;
            }
            try {
                ReqUtil.UploadResult result = ReqUtil.post2Server(info);
                if (result.code == ReqUtil.UploadResult.SUCCESS) {
                    if (info.isFromDb() && info.getId() != null) {
                        BaseApplication.getDaoSession().getUploadInfoDao().deleteByKey(info.getId());
                    }
                } else if (!info.isFromDb()) {
                    BaseApplication.getDaoSession().getUploadInfoDao().insert(info);
                }
            } catch (Exception e) {
                // A throw from the post or the DAO is logged, and the loop takes the next record
                // without storing or deleting this one.
                Log.e(TAG, "UploadTask error " + e.getMessage());
            }
        }
    }
}
