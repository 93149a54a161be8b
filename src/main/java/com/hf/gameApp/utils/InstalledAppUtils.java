package com.hf.gameApp.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.AppUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.db.DownloadRecord;
import com.hf.gameApp.db.dao.DownloadRecordDao;
import com.hf.gameApp.download.AppDownloadManager;
import com.hf.gameApp.widget.MixTextProgressBar;

import java.io.File;

/**
 * File: 判断安装包是否还在
 */

public class InstalledAppUtils {

    /**
     * If the downloaded file is gone, the user confirms, then the record is saved with status 4,
     * the bar shows 下载 at 0 and callBack refreshes; otherwise the file goes to AppUtils.installApp.
     */
    public static void installed(Context context, MixTextProgressBar mixTextProgressBar, String downUrl, int pos, CallBack callBack){
        File file = AppDownloadManager.getInstance().getDownloadFile(downUrl);
        if (file == null || !file.exists()) {
            new MaterialDialog.Builder(context)
                    .title(R.string.warm_tip)
                    .content("安装包已被删除，请重新下载")
                    .positiveText(R.string.confirm)
                    .onPositive((dialog, which) -> {
                        DownloadRecord record = new DownloadRecord();
                        record.setStatus(4);
                        DownloadRecordDao.save(record, downUrl, pos);
                        mixTextProgressBar.setText("下载");
                        mixTextProgressBar.setProgress(0);
                        callBack.refresh();
                    })
                    .show();
            return;
        }
        if (file.exists()) {
            AppUtils.installApp(AppDownloadManager.getInstance().getDownloadFile(downUrl));
        }
    }

    public interface CallBack{
        void refresh();
    }

}
