/*
 * Collects analytics records and puts them on one shared in-memory queue. init must run first: it
 * stores the application context, creates the upload task, schedules a periodic scan of the local
 * table and then starts the task; until it has run, addUplaodInfo drops every record. Records come
 * from two sources, callers of addUplaodInfo and the scheduled table scan. Both pass through
 * supplyOtherInfo, so device, app and page fields are filled when a record is queued.
 * getUploadQueue hands the same static queue to other code.
 */
package com.hf.gameApp.dataupload;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.db.dao.UploadDao;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 上报平台
 * queryThreadPool 定时查询上报表
 * uploadQueue 需要上报的记录队列
 */
public class HfUploader {
    public static final String TAG = "hf_report";
    private static boolean hasInited;
    private static Context mContext;
    /**
     * One thread runs the periodic table scan scheduled in collectionLocal.
     */
    private static ScheduledExecutorService queryThreadPool = Executors.newScheduledThreadPool(1);
    /**
     * Default capacity is Integer.MAX_VALUE, so put() in practice never waits for space; records
     * from both sources share this queue.
     */
    private static BlockingQueue<UploadInfo> uploadQueue = new LinkedBlockingDeque<>();

    private static UploadTask uploadTask;

    public static void init(Context context) {
        // Assigned before the hasInited check, so a repeated call still replaces the stored
        // context with its argument's application context.
        mContext = context.getApplicationContext();

        if (hasInited) {
            Log.e(TAG, "HfUploader has already initted!");
            return;
        }

        // The task must exist before hasInited turns true, because startTask checks it for null;
        // the scan is scheduled before the task is started.
        uploadTask = new UploadTask(mContext);
        collectionLocal();
        hasInited = true;
        startTask();
    }

    private static void startTask() {
        if (uploadTask == null) {
            Log.e(TAG, "UploadTask is null!");
            return;
        }

        // Prevents a second start of a task that is already running.
        if (uploadTask.isAlive()) {
            Log.e(TAG, "UploadTask is already alive!");
            return;
        }
        uploadTask.start();
    }

    public static void addUplaodInfo(UploadInfo info) {
        if (!hasInited) {
            Log.e(TAG, "还未初始化");
            return;
        }

        if (info == null) {
            return;
        }

        // Overwrites optTime and the device, app and page fields, so values a caller set for uid
        // or page names are replaced here.
        info = supplyOtherInfo(info);

        try {
            Log.i(TAG, "addUplaodInfo -> put a uploadInfo to uploadQueue id:" + info.getId() + "_" + info.getModuleId() + "_" + info.getSubModuleId() + "_" + info.getOptCode());
            // put can throw InterruptedException; it is caught and logged, and the record is then
            // not queued.
            uploadQueue.put(info);
        } catch (Exception e) {
            Log.e(TAG, "addUplaodInfo error ," + e.getMessage());
        }
    }

    public static BlockingQueue<UploadInfo> getUploadQueue() {
        return uploadQueue;
    }

    private static void collectionLocal() {
        // The first run comes 20 seconds after init, then one every 120 seconds. The catch inside
        // run is needed because an exception escaping a scheduleAtFixedRate task cancels all later
        // runs.
        queryThreadPool.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {
                    // When NetworkUtils.isConnected() is false this pass does nothing, and the next scheduled run tries
                    // again.
                    if (!NetworkUtils.isConnected()) {
                        Log.e(TAG, "collectionLocal -> 当前无网络连接,稍后会继续查询上报本地数据");
                        return;
                    }

                    List<UploadInfo> dbData = UploadDao.queryAll(mContext);
                    if (dbData == null || dbData.size() == 0) {
                        Log.w(TAG, "collectionLocal -> 本地无数据...");
                        return;
                    }

                    // More than 1000 stored rows (e.g. 1001) are all deleted and none are queued;
                    // 1000 or fewer are all queued.
                    if (dbData.size() > 1000) {
                        UploadDao.deleteAll(mContext);
                        return;
                    }

                    for (UploadInfo uploadInfo : dbData) {
                        uploadInfo = supplyOtherInfo(uploadInfo);
                        // Marks the record as read from the local table, unlike records that
                        // arrive through addUplaodInfo.
                        uploadInfo.setFromDb(true);
                        uploadQueue.put(uploadInfo);
                        Log.d(TAG, "collectionLocal -> 添加一条本地数据到上报队列:" + uploadInfo.toString());
                    }
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }
            }
        }, 20, 120, TimeUnit.SECONDS);
    }

    /**
     * Fills fields in place on the same object and returns it. If any step throws, for example
     * Integer.parseInt on a non-numeric channelId, the later fields stay unset, but the record is
     * still returned.
     */
    private static UploadInfo supplyOtherInfo(UploadInfo uploadInfo) {
        try {
            uploadInfo.setOptTime(System.currentTimeMillis());
            uploadInfo.setImei(AppConstants.imei);
            uploadInfo.setAndroidId(DeviceUtils.getAndroidID());
            uploadInfo.setMac(DeviceUtils.getMacAddress());
            uploadInfo.setBrand(Build.BRAND);
            uploadInfo.setModel(Build.MODEL);
            uploadInfo.setAndroidLevel(Build.VERSION.SDK_INT);

            uploadInfo.setVersionCode(AppUtils.getAppVersionCode());
            uploadInfo.setVersion(AppUtils.getAppVersionName());
            uploadInfo.setUid(SPUtils.getInstance().getString("uid"));
            uploadInfo.setPackageName(AppUtils.getAppPackageName());

            uploadInfo.setChannel(Integer.parseInt(AppConstants.channelId));
            uploadInfo.setPlatformType("2");
            uploadInfo.setType("8");

            uploadInfo.setIp("");
            uploadInfo.setAppId("YOUR_APP_ID");
            uploadInfo.setAppToken(AppConstants.appToken);

            uploadInfo.setPrePageName(BaseActivity.preActivityName);
            uploadInfo.setNowPageName(BaseActivity.thisActivityName);
        } catch (Exception e) {
            Log.e(TAG, "supplyOtherInfo error " + e.getMessage());
            e.printStackTrace();
        }

        return uploadInfo;
    }
}
