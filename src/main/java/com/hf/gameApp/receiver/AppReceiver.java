/*
 * Filters package broadcasts down to add or replace events for a package this app has a download
 * record for. Every other broadcast returns before anything is counted or posted.
 */
package com.hf.gameApp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hf.gameApp.db.DownloadRecord;
import com.hf.gameApp.db.dao.DownloadRecordDao;
import com.hf.gameApp.utils.CountUtils;
import com.hf.gameApp.utils.RxBus;

/**
 * When a downloaded game gets installed: counts the install and tells the download list (a Boolean
 * on RxBus) to redraw. The list itself drops installed records and packages when it resumes.
 */
public class AppReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() == null) return;
        String action = intent.getAction();
        if (!Intent.ACTION_PACKAGE_ADDED.equals(action) && !Intent.ACTION_PACKAGE_REPLACED.equals(action)) return;
        // The scheme-specific part of a package: URI is the bare package name, and the record is
        // looked up by it. A package with no record stops here, so installs made outside the app
        // are never counted.
        DownloadRecord record = DownloadRecordDao.queryFormKeyBySingle(intent.getData().getSchemeSpecificPart());
        if (record == null) return;
        CountUtils.getInstance().installCount(record.getGameId());
        RxBus.get().post(Boolean.TRUE);
    }
}
