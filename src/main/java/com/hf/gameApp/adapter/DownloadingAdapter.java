/*
 * Shows each DownloadTask as a row with icon, name, live progress and a circular action button,
 * and drives pause, resume, install and re-download from that button. Row state comes from the
 * DownloadRecord stored under the task key: status 1 is preparing, 2 downloaded, 3 paused, and any
 * other value, such as the 4 saved for a missing package, is treated as not started. Binding reads
 * the record once to set labels. The click handler reads it again and branches to startDownload,
 * continueDownload or installOrRedownload, which save a new status and call AppDownloadManager.
 */
package com.hf.gameApp.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.db.DownloadRecord;
import com.hf.gameApp.db.dao.DownloadRecordDao;
import com.hf.gameApp.download.AppDownloadManager;
import com.hf.gameApp.download.DownloadTask;
import com.hf.gameApp.ui.mine.my_game.DownloadingFragment;
import com.hf.gameApp.utils.RoundedCornersUtils;
import com.hf.gameApp.widget.CircleProgressView;

import java.io.File;
import java.util.List;

public class DownloadingAdapter extends BaseQuickAdapter {
    /**
     * Host fragment; installOrRedownload reports an opened game to it after handing the package to
     * the installer.
     */
    private DownloadingFragment fragment;

    public DownloadingAdapter(int layoutResId, @Nullable List<DownloadTask> data, DownloadingFragment fragment) {
        super(layoutResId, data);
        this.fragment = fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (DownloadTask) item);
    }

    @SuppressLint("SetTextI18n")
    protected void bindItem(BaseViewHolder holder, DownloadTask item) {
        // Each holder is kept out of RecyclerView reuse, so the click listener and progress views
        // wired below stay tied to this one task.
        holder.setIsRecyclable(false);
        ImageView appIcon = holder.getView(R.id.app_icon);
        TextView appName = holder.getView(R.id.app_name);
        TextView downloadSpeed = holder.getView(R.id.downloading_speed);
        TextView downloadInfo = holder.getView(R.id.app_download_info);
        CircleProgressView statusOperation = holder.getView(R.id.status_operation);
        TextView leftDownloadTime = holder.getView(R.id.tv_left_download_time);
        Glide.with(BaseApplication.application).load(item.getIconUrl()).apply(RoundedCornersUtils.roundingRadius(10)).into(appIcon);
        appName.setText(item.getAppName());
        // Live progress, speed and remaining time for the key are written into these views by
        // AppDownloadManager, not by this adapter.
        AppDownloadManager.getInstance().showProgress(item.getKey(),null,downloadInfo,downloadSpeed,leftDownloadTime,statusOperation);
        // A record must exist for every bound task key, since getStatus is called on the result
        // directly.
        DownloadRecord downloadRecord = DownloadRecordDao.queryFormKeyBySingle(item.getKey());
        // This value is captured once for the labels set below; the click handler does not use it.
        int status = downloadRecord.getStatus();
        statusOperation.setOnClickListener(v -> {
            // The record is read again at click time, so the branch follows the current status
            // rather than the value captured when the row was bound.
            DownloadRecord tempDownloadRecord = DownloadRecordDao.queryFormKeyBySingle(item.getKey());
            switch (tempDownloadRecord.getStatus()) {
                case 1: //准备中，点击要暂停
                    //从等待到暂停
                    DownloadRecord downloadRecord1 = new DownloadRecord();
                    // The record is marked paused before the task is paused. continueDownload may
                    // then write status 1 again, depending on NetworkUtils.isWifiConnected() and the dialog choice.
                    downloadRecord1.setStatus(3);
                    DownloadRecordDao.save(downloadRecord1, item.getKey(), item.getGameId());
                    AppDownloadManager.getInstance().pause(item.getKey());
                    continueDownload(item, holder.getAdapterPosition(), statusOperation, downloadSpeed);
                    break;
                // Labels are set to the downloaded look before installOrRedownload, which may
                // switch them back to 下载 if the file is gone.
                case 2:  //已完成，点击为点击安装
                    //安装
                    downloadSpeed.setText("已下载");
                    statusOperation.setText("安装");
                    statusOperation.setProgress(100);
                    statusOperation.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    installOrRedownload(item.getKey(), item.getGameId(), statusOperation, downloadSpeed);
                    break;
                case 3: //已暂停，点击继续下载
                    downloadSpeed.setTextColor(ContextCompat.getColor(BaseApplication.application, R.color.black));
                    startDownload(item, holder.getAdapterPosition(), statusOperation, downloadSpeed);
                    break;
                // Any status other than 1 to 3, including 4 from a deleted package, starts a new
                // download.
                default:
                    startDownload(item, holder.getAdapterPosition(), statusOperation, downloadSpeed);
                    break;
            }
        });

        // Labels follow the status read at bind time; for example, a record at 3 with
        // needWifiDownload 1 while not on Wi-Fi shows 等待Wi-Fi智能下载 and 等Wi-Fi.
        switch (status) {
            case 1: //准备中
                downloadSpeed.setTextColor(ContextCompat.getColor(BaseApplication.application, R.color.black));
                downloadSpeed.setText("准备中");
                statusOperation.setText("暂停");
                break;
            case 2: //已下载
                downloadSpeed.setText("已下载");
                statusOperation.setText("安装");
                statusOperation.setProgress(100);
                statusOperation.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                break;
            case 3: //已暂停
                downloadSpeed.setTextColor(ContextCompat.getColor(BaseApplication.application, R.color.black));
                // Binding a paused row also pauses its task, so a record at status 3 keeps the
                // download stopped whenever the row is shown.
                AppDownloadManager.getInstance().pause(item.getKey());
                // When NetworkUtils.isWifiConnected() is false, needWifiDownload picks the label: 1 means wait for Wi-Fi,
                // and 2 means continue was chosen in the dialog.
                if (!NetworkUtils.isWifiConnected()) {
                    if (DownloadRecordDao.queryFormKeyBySingle(item.getKey()).getNeedWifiDownload() == 1) {
                        downloadSpeed.setText("等待Wi-Fi智能下载");
                        statusOperation.setText("等Wi-Fi");
                    } else {
                        downloadSpeed.setText("已暂停");
                        statusOperation.setText("继续");
                    }
                } else {
                    downloadSpeed.setText("已暂停");
                    statusOperation.setText("继续");
                }
                break;
            default:
                // The not-started branch uses the same Wi-Fi check as status 3, so a task marked
                // to wait for Wi-Fi shows the wait label instead of 下载.
                if (!NetworkUtils.isWifiConnected()) {
                    if (DownloadRecordDao.queryFormKeyBySingle(item.getKey()).getNeedWifiDownload() == 1) {
                        downloadSpeed.setText("等待Wi-Fi智能下载");
                        statusOperation.setText("等Wi-Fi");
                    } else {
                        downloadSpeed.setText("");
                        statusOperation.setText("下载");
                    }
                } else {
                    downloadSpeed.setText("");
                    statusOperation.setText("下载");
                }
                break;
        }
    }



    /**
     * 安装包存在则进行安装，不存在则提示重新下载
     *
     * @param key               下载记录的key
     * @param gameId            游戏id
     * @param statusOperation   下载状态view
     * @param downloadSpeedView 下载详情信息view
     */
    private void installOrRedownload(String key, int gameId, CircleProgressView statusOperation, TextView downloadSpeedView) {
        // The package location is asked of AppDownloadManager by key; a null or missing file leads
        // to the re-download dialog.
        File file = AppDownloadManager.getInstance().getDownloadFile(key);
        if (file != null && file.exists()) {
            // The game id is stored under the preference key game_id before the installer starts.
            SPUtils.getInstance().put("game_id", gameId);
            com.blankj.utilcode.util.AppUtils.installApp(file);
            // The game is logged as opened once the install step has been given the file.
            fragment.logGameOpen(gameId);
        } else {
            // State only changes when the dialog is confirmed; dismissing it leaves the record at
            // status 2.
            new MaterialDialog.Builder(mContext).title(R.string.warm_tip).content("安装包已被删除，请重新下载").positiveText(R.string.confirm).onPositive((dialog, which) -> {
                downloadSpeedView.setText("");
                statusOperation.setText("下载");
                DownloadRecord downloadRecord1 = new DownloadRecord();
                // Status 4 falls into the default branches on the next bind and click, so the row
                // shows 下载 and a click starts a fresh download.
                downloadRecord1.setStatus(4);
                DownloadRecordDao.save(downloadRecord1, key, gameId);
            }).show();
        }
    }

    /**
     * When NetworkUtils.isWifiConnected() is false, a dialog offers two outcomes. Waiting saves status 3 with
     * needWifiDownload 1 and pauses the task. Continuing saves status 1 with needWifiDownload 2.
     * When NetworkUtils.isWifiConnected() is true, status 1 is saved directly.
     */
    private void startDownload(DownloadTask item, int position, CircleProgressView statusOperation, TextView downloadSpeedView) {
        if (!NetworkUtils.isWifiConnected()) {
            new MaterialDialog.Builder(mContext).title(R.string.warm_tip)
                    .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                    .positiveText("仅在WIFI下载")
                    .negativeText("继续下载")
                    .onPositive((dialog, which) -> {
                        //仅在wifi下继续，则标识一下是否需要在wifi下,1需要，2不需要
                        statusOperation.setText("等Wi-Fi");
                        downloadSpeedView.setText("等待Wi-Fi智能下载");
                        DownloadRecord downloadRecord1 = new DownloadRecord();
                        downloadRecord1.setStatus(3);
                        downloadRecord1.setNeedWifiDownload(1);
                        DownloadRecordDao.save(downloadRecord1, item.getKey(), item.getGameId());
                        // Unlike continueDownload, this path pauses the task itself, because the
                        // caller has not paused it.
                        AppDownloadManager.getInstance().pause(item.getKey());
                    }).onNegative((dialog, which) -> {
                DownloadRecord downloadRecord1 = new DownloadRecord();
                downloadRecord1.setStatus(1);
                downloadRecord1.setNeedWifiDownload(2);
                downloadSpeedView.setText("准备中");
                statusOperation.setText("暂停");
                DownloadRecordDao.save(downloadRecord1, item.getKey(), item.getGameId());
                AppDownloadManager.getInstance().cancel(item.getKey());
            }).show();
        } else {
            // On Wi-Fi no dialog opens and the labels switch at once to the preparing state.
            statusOperation.setText("暂停");
            downloadSpeedView.setText("准备中");
            DownloadRecord downloadRecord1 = new DownloadRecord();
            downloadRecord1.setStatus(1);
            DownloadRecordDao.save(downloadRecord1, item.getKey(), item.getGameId());
            AppDownloadManager.getInstance().cancel(item.getKey());
        }
    }

    /**
     * 暂停状态，在非wifi环境下继续下载
     */
    @SuppressLint("SetTextI18n")
    private void continueDownload(DownloadTask item, int position, CircleProgressView statusOperation, TextView downloadSpeedView) {
        if (!NetworkUtils.isWifiConnected()) {
            //判断一下是否要在非wifi下载
            new MaterialDialog.Builder(mContext).title(R.string.warm_tip)
                    .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                    .positiveText("仅在WIFI下载")
                    .negativeText("继续下载")
                    .onPositive((dialog, which) -> {
                        // No pause call is needed here: the status 1 branch of the click handler
                        // saved status 3 and paused the task before opening this dialog.
                        DownloadRecord downloadRecord1 = new DownloadRecord();
                        downloadRecord1.setStatus(3);
                        downloadRecord1.setNeedWifiDownload(1);
                        DownloadRecordDao.save(downloadRecord1, item.getKey(), item.getGameId());
                        // This label differs from the one shown on bind (等待Wi-Fi智能下载), so the text
                        // changes once the row is bound again.
                        downloadSpeedView.setText("等待Wi-Fi下载");
                        statusOperation.setText("等Wi-Fi");
                    }).onNegative((dialog, which) -> {
                DownloadRecord downloadRecord1 = new DownloadRecord();
                downloadRecord1.setStatus(1);
                downloadRecord1.setNeedWifiDownload(2);
                DownloadRecordDao.save(downloadRecord1, item.getKey(), item.getGameId());
                downloadSpeedView.setText("准备中");
                statusOperation.setText("暂停");
                //进行继续下载
                AppDownloadManager.getInstance().cancel(item.getKey());
            }).show();
        } else {
            // With NetworkUtils.isWifiConnected() true nothing is saved, so the record stays at the caller's status 3 and
            // this label matches it.
            statusOperation.setText("继续");
        }
    }

}
