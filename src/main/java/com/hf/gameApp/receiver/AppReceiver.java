package com.hf.gameApp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hf.gameApp.db.DownloadRecord;
import com.hf.gameApp.db.dao.DownloadRecordDao;
import com.hf.gameApp.download.AppDownloadManager;
import com.hf.gameApp.utils.CountUtils;
import com.hf.gameApp.utils.RxBus;

/**
 * When a downloaded game gets installed: counts the install, drops its APK and download record,
 * and tells the download list (a Boolean on RxBus) to rebuild.
 */
public class AppReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() == null) return;
        String action = intent.getAction();
        if (!Intent.ACTION_PACKAGE_ADDED.equals(action) && !Intent.ACTION_PACKAGE_REPLACED.equals(action)) return;
        String pkg = intent.getData().getSchemeSpecificPart();
        DownloadRecord record = DownloadRecordDao.queryFormKeyBySingle(pkg);
        if (record == null) return;
        CountUtils.getInstance().installCount(record.getGameId());
        AppDownloadManager.getInstance().checkTaskFile(pkg, new AppDownloadManager.Callback2() {
            @Override
            public void onSuccess() {
                DownloadRecordDao.deleteFromKey(pkg);
            }

            @Override
            public void onFailure() {
            }
        });
        RxBus.get().post(Boolean.TRUE);
    }
}
