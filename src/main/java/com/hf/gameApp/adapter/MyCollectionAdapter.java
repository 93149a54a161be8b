/*
 * Binds each collected-game row: a progress button, icon and texts, a short discount or VIP label
 * and up to three tags. A play type of "7" makes the button a web launcher. Any other type starts
 * a download task for the row's tag, attaches its progress to the button and fits the saved
 * DownloadRecord to the current Wi-Fi state. Each click re-reads that record by tag, moves it
 * between status 1 (preparing), 2 (downloaded) and 3 (paused), and drives AppDownloadManager
 * through pause, or through cancel to start or resume. A login gate and mobile-data dialogs can
 * hold these steps back.
 */
package com.hf.gameApp.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.bean.MyCollectionBean;
import com.hf.gameApp.download.AppDownloadManager;
import com.hf.gameApp.download.DownloadTask;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.DownloadRecord;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.db.dao.DownloadRecordDao;
import com.hf.gameApp.ui.game.activity.WebActivity;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;
import com.hf.gameApp.utils.CommonUtils;
import com.hf.gameApp.utils.CountUtils;
import com.hf.gameApp.utils.InstalledAppUtils;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RoundedCornersUtils;
import com.hf.gameApp.widget.CircleProgressView;

import java.util.List;

public class MyCollectionAdapter extends BaseQuickAdapter {

    /**
     * Play-type codes are compared with item.getPlayType(); "5" and "6" only decide what the short
     * label shows.
     */
    private static final String TYPE_DISCOUNT = "5";
    private static final String TYPE_VIP = "6";
    private static final String TYPE_DISCOUNT_VIP="7";//混合
    /**
     * Same value as TYPE_DISCOUNT_VIP, so a play type of "7" takes both the web-launch button
     * branch and the combined discount/VIP label branch.
     */
    private static final String PLAY_TYPE_MIXED = "7";

    /**
     * Used for Glide, for AppDownloadManager.startTask and for building every MaterialDialog; the
     * install path instead passes the base adapter's mContext.
     */
    private Context context;

    public MyCollectionAdapter(int layoutResId, @Nullable List<MyCollectionBean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Each item must be a MyCollectionBean.DataBean, or this cast throws ClassCastException.
        bindCollectionItem(helper, (MyCollectionBean.DataBean) item);
    }

    /**
     * 数据绑定
     */
    protected void bindCollectionItem(BaseViewHolder helper, MyCollectionBean.DataBean item) {
        // Keeps this holder from being recycled, so the progress view handed to showProgress and
        // the click listeners that capture this item are not reused for another game's row.
        helper.setIsRecyclable(false);
        CircleProgressView progressBar = (CircleProgressView) helper.getView(R.id.downloadProgressBar);

        // Play type "7" bypasses download records entirely. The button reads "开始玩" at zero
        // progress. A click opens WebActivity with the tag as "url", the name as "title" and the
        // game id as "id", then calls h5Count with that id.
        if (TextUtils.equals(item.getPlayType(), PLAY_TYPE_MIXED)) {
            progressBar.setText("开始玩");
            progressBar.setProgress(0);
            // The listener is set again on every bind of such a row, replacing any earlier one on
            // this view.
            progressBar.setOnClickListener((v) -> {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getOpenGameTag());
                bundle.putString("title", item.getGameName());
                bundle.putInt("id", item.getGameId());
                ActivityUtils.startActivity(bundle, WebActivity.class);
                CountUtils.getInstance().h5Count(item.getGameId());
            });
        } else {
            // A task is built only when both tag and URL are present, with 0 as its fifth
            // argument, then started and linked to the button. This runs on every bind, before and
            // independent of any click.
            if (item.getOpenGameTag() != null && item.getGameDownUrl() != null) {
                DownloadTask task = new DownloadTask(item.getGameName(), item.getGameDownUrl(), item.getOpenGameTag(),
                        item.getGameIcon(),  0, item.getGameId(),item.getGameType());
                AppDownloadManager.getInstance().startTask(context, task);
                // 显示下载进度
                AppDownloadManager.getInstance().showProgress(item.getOpenGameTag(), progressBar, null, null, null, null);
            }

            // With no saved record the status is 0, so the default branch decides the text, and
            // the Wi-Fi flag stays 2. The code pairs flag 1 with waiting for Wi-Fi and flag 2 with
            // ordinary downloading.
            int status;
            int isNeedWifiDownload = 2;
            DownloadRecord query = DownloadRecordDao.queryFormKeyBySingle(item.getOpenGameTag());

            if (query != null) {
                status = query.getStatus();
                isNeedWifiDownload = query.getNeedWifiDownload();
            } else {
                status = 0;
            }

            // 还原下载状态
            DownloadRecord record = new DownloadRecord();
            // This matches the saved record to the current NetworkUtils.isWifiConnected() result and rewrites it, keyed by
            // openGameTag and game id.
            switch (status) {
                case 1: //准备中
                    // When NetworkUtils.isWifiConnected() is true, a preparing download is saved again as status 1 and
                    // cancel is called with the tag. The click handler uses the same step to start
                    // or resume.
                    if (NetworkUtils.isWifiConnected()) {
                        progressBar.setText("连接中");
                        record.setStatus(1);
                        record.setNeedWifiDownload(2);
                        // This record carries only status and flag, with tag and game id passed to
                        // save separately. Unlike the click handler's records, it sets no name,
                        // icon or URL.
                        DownloadRecordDao.save(record, item.getOpenGameTag(), item.getGameId());
                        // 执行下载(是否为继续)
                        AppDownloadManager.getInstance().cancel(item.getOpenGameTag());
                    } else {  // 非wifi下
                        // When NetworkUtils.isWifiConnected() is false and needWifiDownload is not 1, nothing is saved and
                        // the button text stays as showProgress or the layout left it.
                        if (isNeedWifiDownload == 1) {
                            progressBar.setText("等Wi-Fi");
                            record.setStatus(3);
                            record.setNeedWifiDownload(1);
                            DownloadRecordDao.save(record, item.getOpenGameTag(), item.getGameId());
                        }
                    }
                    break;
                // A downloaded record is never rewritten at bind time; only the button text and
                // progress are chosen.
                case 2: //安装
                    // "打开" is shown only when IntentUtils.getLaunchAppIntent returns non-null for the tag; otherwise the
                    // finished download is offered for install. Both cases show full progress.
                    Intent intent = IntentUtils.getLaunchAppIntent(item.getOpenGameTag());
                    if (item.getOpenGameTag() != null && intent != null) {
                        progressBar.setProgress(100);
                        progressBar.setText("打开");
                    } else {
                        progressBar.setProgress(100);
                        progressBar.setText("安装");
                    }
                    break;
                // Paused outcomes by Wi-Fi and flag: Wi-Fi with flag 1 resumes as status 1 with
                // "连接中" plus cancel. Wi-Fi with flag 2 and no Wi-Fi with flag 2 both stay status 3
                // as "继续". No Wi-Fi with flag 1 stays status 3 as "等Wi-Fi". Every outcome re-saves
                // the record.
                case 3: //暂停
                    if (NetworkUtils.isWifiConnected()) {
                        // A download paused to wait for Wi-Fi is moved back to preparing once
                        // NetworkUtils.isWifiConnected() is true.
                        if (isNeedWifiDownload == 1) { // 切换模式
                            progressBar.setText("连接中");
                            record.setStatus(1);
                            record.setNeedWifiDownload(2);
                            DownloadRecordDao.save(record, item.getOpenGameTag(), item.getGameId());
                            // 执行下载(是否为继续)
                            AppDownloadManager.getInstance().cancel(item.getOpenGameTag());
                        } else {
                            progressBar.setText("继续");
                            record.setStatus(3);
                            record.setNeedWifiDownload(2);
                            DownloadRecordDao.save(record, item.getOpenGameTag(), item.getGameId());
                        }
                    } else {
                        // 非wifi下
                        if (isNeedWifiDownload == 1) {
                            progressBar.setText("等Wi-Fi");
                            record.setStatus(3);
                            record.setNeedWifiDownload(1);
                            DownloadRecordDao.save(record, item.getOpenGameTag(), item.getGameId());
                        } else {
                            // 暂停状态下 wifi不可用
                            progressBar.setText("继续");
                            record.setStatus(3);
                            record.setNeedWifiDownload(2);
                            DownloadRecordDao.save(record, item.getOpenGameTag(), item.getGameId());
                        }
                    }
                    break;
                default: // 下载
                    // Status 0 or an unknown status still shows "打开" when IntentUtils.getLaunchAppIntent returns non-null, so
                    // the open path does not depend on a saved record.
                    Intent intent1 = IntentUtils.getLaunchAppIntent(item.getOpenGameTag());
                    if (item.getOpenGameTag() != null && intent1 != null) {
                        progressBar.setProgress(100);
                        progressBar.setText("打开");
                    } else {
                        // Progress is not set here, unlike the "打开" branch, so the button keeps
                        // the value it already had.
                        progressBar.setText("下载");
                    }
                    break;
            }

            //判断是否需要登录才能下载
            if (BaseApplication.isNeedLoginDownload && !SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)) {
                // pauseDownloadingTasks is called on the shared manager without a tag, so it is
                // not limited to this row. Because it runs on every bind, while login is required
                // and the saved login flag is false, the startTask made for this row is followed
                // straight away by this call.
                AppDownloadManager.getInstance().pauseDownloadingTasks();
            }
            // 点击进行下载 or 打开
            progressBar.setOnClickListener((v) -> {
                // Both tag and URL are required, even to open a game that IntentUtils.getLaunchAppIntent already resolves.
                if (item.getOpenGameTag() == null || item.getGameDownUrl() == null) {
                    ToastUtils.showShort("下载链接有误");
                    return;
                }

                // The login flag is read fresh on each click, so a login completed in
                // AccountLoginActivity counts on the next click without a rebind.
                boolean isLoginSuccess = SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS);

                // Without the needed login, a click only opens AccountLoginActivity and saves a
                // full record (tag, icon, name, URL), starting or pausing nothing. A saved status
                // 2 is kept, so a finished download stays installable, while any other status or
                // no record becomes 1.
                if (BaseApplication.isNeedLoginDownload && !isLoginSuccess) {
                    ActivityUtils.startActivity(AccountLoginActivity.class);

                    DownloadRecord downloadRecord = new DownloadRecord();
                    downloadRecord.setPkgName(item.getOpenGameTag());
                    downloadRecord.setAppIcon(item.getGameIcon());
                    downloadRecord.setAppName(item.getGameName());
                    downloadRecord.setUrl(item.getGameDownUrl());
                    // The existing record is consulted only to keep a status of 2; its Wi-Fi flag
                    // is not copied into the new record.
                    DownloadRecord tmpRecord = DownloadRecordDao.queryFormKeyBySingle(item.getOpenGameTag());
                    if (!CommonUtils.isEmpty(tmpRecord)) {
                        if (tmpRecord.getStatus() == 2) { // 已下载完成,未安装的设置成已完成
                            downloadRecord.setStatus(2);
                        } else { // 未开始下载
                            downloadRecord.setStatus(1);
                        }
                    } else {
                        downloadRecord.setStatus(1);
                    }
                    DownloadRecordDao.save(downloadRecord, item.getOpenGameTag(), item.getGameId());
                } else {
                    // Status is read again at click time rather than taken from the bind, so a
                    // change made since the row was drawn is honoured. No record counts as 0 and
                    // lands in the default branch.
                    DownloadRecord tmpRecord = DownloadRecordDao.queryFormKeyBySingle(item.getOpenGameTag());
                    int tmpStatus = 0;
                    if (tmpRecord != null) {
                        tmpStatus = tmpRecord.getStatus();
                    }
                    // record1 is shared by every branch of this click and by the dialog callbacks,
                    // which change and save it again only after a button is pressed.
                    DownloadRecord record1 = new DownloadRecord();
                    record1.setPkgName(item.getOpenGameTag());
                    record1.setAppIcon(item.getGameIcon());
                    record1.setAppName(item.getGameName());
                    record1.setUrl(item.getGameDownUrl());
                    switch (tmpStatus) {
                        case 1: // 准备
                            // With NetworkUtils.isWifiConnected() true the download pauses without asking. Otherwise it
                            // pauses first and then shows the choice dialog.
                            if (NetworkUtils.isWifiConnected()) {
                                progressBar.setText("继续");
                                record1.setNeedWifiDownload(2);
                                record1.setStatus(3);
                                DownloadRecordDao.save(record1, item.getOpenGameTag(), item.getGameId());
                                // 执行暂停(是否为继续)
                                AppDownloadManager.getInstance().pause(item.getOpenGameTag());
                                // 我的收藏-暂停
                                HfUploader.addUplaodInfo(new UploadInfo(21, "我的收藏", 1, "我的收藏-收藏游戏列表", 3, item.getGameName(), String.valueOf(item.getGameId())));
                            } else {
                                // Here the record is saved as paused before the dialog appears, so
                                // closing the dialog without pressing a button leaves the download
                                // paused with flag 2. Unlike the Wi-Fi branch, an upload event is
                                // added only if 仅在WIFI下载 is chosen.
                                record1.setStatus(3);
                                record1.setNeedWifiDownload(2);
                                DownloadRecordDao.save(record1, item.getOpenGameTag(), item.getGameId());
                                progressBar.setText("继续");
                                // 执行暂停(是否为继续)
                                AppDownloadManager.getInstance().pause(item.getOpenGameTag());
                                // 非wifi下 弹窗
                                new MaterialDialog.Builder(context)
                                        .title(R.string.warm_tip)
                                        .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                        .positiveText("仅在WIFI下载")
                                        .negativeText("继续下载")
                                        .onPositive((dialog, which) -> {
                                            //设置 wifi下 恢复
                                            record1.setStatus(3);
                                            // Flag 1 makes the next bind show "等Wi-Fi" while there
                                            // is no Wi-Fi. Once NetworkUtils.isWifiConnected() is
                                            // true, that bind moves the record to status 1 with
                                            // flag 2, shows "连接中" and calls cancel with the tag.
                                            record1.setNeedWifiDownload(1);
                                            DownloadRecordDao.save(record1, item.getOpenGameTag(), item.getGameId());
                                            progressBar.setText("等WiFi");
                                            // 执行暂停(是否为继续)
                                            AppDownloadManager.getInstance().pause(item.getOpenGameTag());
                                            // 我的收藏-暂停
                                            HfUploader.addUplaodInfo(new UploadInfo(21, "我的收藏", 1, "我的收藏-收藏游戏列表", 3, item.getGameName(), String.valueOf(item.getGameId())));
                                        })
                                        .onNegative((dialog, which) -> {
                                            // 恢复中
                                            record1.setStatus(1);
                                            // Status 1 with flag 2 is what both the bind-time
                                            // switch and this click handler treat as preparing, so
                                            // the next click on this row pauses it again.
                                            record1.setNeedWifiDownload(2);
                                            DownloadRecordDao.save(record1, item.getOpenGameTag(), item.getGameId());
                                            progressBar.setText("准备中");
                                            // 执行下载(是否为继续)
                                            AppDownloadManager.getInstance().cancel(item.getOpenGameTag());
                                        }).show();
                            }
                            break;
                        case 2: // 安装
                            // The launch intent is resolved again at click time, so an install or
                            // removal since the bind decides between opening and installing.
                            Intent intent1 = IntentUtils.getLaunchAppIntent(item.getOpenGameTag());
                            if (item.getOpenGameTag() != null && intent1 != null) {
                                // The open count is recorded before launchApp, and an upload event
                                // follows the launch.
                                CountUtils.getInstance().openCount(item.getGameId()); // 打开
                                com.blankj.utilcode.util.AppUtils.launchApp(item.getOpenGameTag()); // 启动
                                // 我的收藏-打开
                                HfUploader.addUplaodInfo(new UploadInfo(21, "我的收藏", 1, "我的收藏-收藏游戏列表", 4, item.getGameName(), String.valueOf(item.getGameId())));
                            } else {
                                // When the package cannot be launched, install is handed to
                                // InstalledAppUtils with the adapter's mContext, the button, tag
                                // and game id, and a callback that redraws the whole list through
                                // notifyDataSetChanged.
                                InstalledAppUtils.installed(mContext, progressBar, item.getOpenGameTag(), item.getGameId(), () -> notifyDataSetChanged());
                                HfUploader.addUplaodInfo(new UploadInfo(21, "我的收藏", 1, "我的收藏-收藏游戏列表", 5, item.getGameName(), String.valueOf(item.getGameId())));
                            }
                            break;
                        case 3: // 暂停
                            // Resuming with NetworkUtils.isWifiConnected() true saves preparing and reports event 2.
                            // Otherwise the two-choice dialog is shown without a pause call,
                            // because the task is already paused.
                            if (NetworkUtils.isWifiConnected()) {
                                // Resuming on Wi-Fi resets the flag to 2, so a download that was
                                // waiting for Wi-Fi no longer carries flag 1.
                                record1.setNeedWifiDownload(2);
                                record1.setStatus(1);
                                DownloadRecordDao.save(record1, item.getOpenGameTag(), item.getGameId());
                                progressBar.setText("准备中");
                                // 执行下载(是否为继续)
                                AppDownloadManager.getInstance().cancel(item.getOpenGameTag());
                                // 我的收藏-点击下载
                                HfUploader.addUplaodInfo(new UploadInfo(21, "我的收藏", 1, "我的收藏-收藏游戏列表", 2, item.getGameName(), String.valueOf(item.getGameId())));
                            } else {
                                // In this dialog only 继续下载 adds an upload event; 仅在WIFI下载 saves
                                // flag 1 and calls pause again on a task the saved record already
                                // marks as paused.
                                new MaterialDialog.Builder(context)
                                        .title(R.string.warm_tip)
                                        .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                        .positiveText("仅在WIFI下载")
                                        .negativeText("继续下载")
                                        .onPositive((dialog, which) -> {
                                            //设置 wifi下 恢复
                                            record1.setStatus(3);
                                            record1.setNeedWifiDownload(1);
                                            DownloadRecordDao.save(record1, item.getOpenGameTag(), item.getGameId());
                                            progressBar.setText("等WiFi");
                                            // 执行暂停
                                            AppDownloadManager.getInstance().pause(item.getOpenGameTag());
                                        })
                                        .onNegative((dialog, which) -> {
                                            // 恢复中
                                            record1.setStatus(1);
                                            record1.setNeedWifiDownload(2);
                                            DownloadRecordDao.save(record1, item.getOpenGameTag(), item.getGameId());
                                            progressBar.setText("准备中");
                                            // 执行下载(是否为继续)
                                            AppDownloadManager.getInstance().cancel(item.getOpenGameTag());
                                            // 我的收藏-点击下载
                                            HfUploader.addUplaodInfo(new UploadInfo(21, "我的收藏", 1, "我的收藏-收藏游戏列表", 2, item.getGameName(), String.valueOf(item.getGameId())));
                                        }).show();
                            }
                            break;
                        default:
                            // When not started, a game for which IntentUtils.getLaunchAppIntent returns non-null is opened
                            // whatever NetworkUtils.isWifiConnected() returns. Only a new download depends on NetworkUtils.isWifiConnected().
                            Intent intent2 = IntentUtils.getLaunchAppIntent(item.getOpenGameTag());
                            if (NetworkUtils.isWifiConnected()) {
                                if (item.getOpenGameTag() != null && intent2 != null) {
                                    CountUtils.getInstance().openCount(item.getGameId()); // 启动
                                    com.blankj.utilcode.util.AppUtils.launchApp(item.getOpenGameTag());
                                } else if (item.getOpenGameTag() != null && item.getGameDownUrl() != null) {
                                    // A fresh download on Wi-Fi is saved as status 1 with flag 2
                                    // and started through cancel with the tag. The button shows
                                    // "准备中" at once, without waiting for the manager.
                                    progressBar.setText("准备中");
                                    record1.setStatus(1);
                                    record1.setNeedWifiDownload(2);
                                    DownloadRecordDao.save(record1, item.getOpenGameTag(), item.getGameId());
                                    AppDownloadManager.getInstance().cancel(item.getOpenGameTag());
                                    // 我的收藏-点击下载
                                    HfUploader.addUplaodInfo(new UploadInfo(21, "我的收藏", 1, "我的收藏-收藏游戏列表", 2, item.getGameName(), String.valueOf(item.getGameId())));
                                } else {
                                    ToastUtils.showShort("下载链接有误");
                                }
                            } else {
                                if (item.getOpenGameTag() != null && intent2 != null) {
                                    CountUtils.getInstance().openCount(item.getGameId()); // 启动
                                    com.blankj.utilcode.util.AppUtils.launchApp(item.getOpenGameTag());
                                } else {
                                    if (item.getOpenGameTag() != null && item.getGameDownUrl() != null) {
                                        // On mobile data this click saves and starts nothing until
                                        // a button is pressed. 仅在WIFI下载 stores status 3 with flag
                                        // 1 and calls pause; 继续下载 stores status 1 with flag 2 and
                                        // calls cancel.
                                        new MaterialDialog.Builder(context)
                                                .title(R.string.warm_tip)
                                                .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                                .positiveText("仅在WIFI下载")
                                                .negativeText("继续下载")
                                                .onPositive((dialog, which) -> {
                                                    //设置 wifi下 恢复
                                                    record1.setStatus(3);
                                                    record1.setNeedWifiDownload(1);
                                                    DownloadRecordDao.save(record1, item.getOpenGameTag(), item.getGameId());
                                                    progressBar.setText("等WiFi");
                                                    // 执行暂停
                                                    AppDownloadManager.getInstance().pause(item.getOpenGameTag());
                                                })
                                                .onNegative((dialog, which) -> {
                                                    // 恢复中
                                                    record1.setStatus(1);
                                                    record1.setNeedWifiDownload(2);
                                                    DownloadRecordDao.save(record1, item.getOpenGameTag(), item.getGameId());
                                                    progressBar.setText("准备中");
                                                    // 执行下载
                                                    AppDownloadManager.getInstance().cancel(item.getOpenGameTag());
                                                    // 我的收藏-点击下载
                                                    HfUploader.addUplaodInfo(new UploadInfo(21, "我的收藏", 1, "我的收藏-收藏游戏列表", 2, item.getGameName(), String.valueOf(item.getGameId())));
                                                }).show();
                                    } else {
                                        ToastUtils.showShort("下载链接有误");
                                    }
                                }
                            }
                            break;
                    }
                }
            });
        }
        // Icon, name and description are bound for every play type, including "7", after the
        // button logic; the icon goes through Glide with RoundedCornersUtils.roundingRadius(10).
        Glide.with(context).load(item.getGameIcon())
                .apply(RoundedCornersUtils.roundingRadius(10)).into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_title, item.getGameName());
        helper.setText(R.id.desc_tv, item.getGameDesc());

        // 动态设置标签
        String playType = item.getPlayType();
        LogUtils.d("playType:" + playType);

        // 折扣
        if (TYPE_DISCOUNT.equals(playType)) {
            boolean isFirst = item.isIsFirst();
            if (isFirst) {
                String firstDiscount = item.getFirstDiscount();
                // 首折格式转换 eg:80->8折
                if (firstDiscount != null && !firstDiscount.equals("") && isFirst
                        && Float.parseFloat(firstDiscount) < 100 && Float.parseFloat(firstDiscount) > 0) {
                    helper.setText(R.id.tv_short_label, Float.parseFloat(firstDiscount) / 10 + "折");
                } else {
                    helper.setVisible(R.id.tv_short_label, false);
                }

            } else {
                // 续折格式转换 eg:80->8折
                String nextDiscount = item.getNextDiscount();
                if (nextDiscount != null && !nextDiscount.equals("") && !isFirst
                        && Float.parseFloat(nextDiscount) < 100 && Float.parseFloat(nextDiscount) > 0) {
                    helper.setText(R.id.tv_short_label, Float.parseFloat(nextDiscount) / 10 + "折");
                } else {
                    helper.setVisible(R.id.tv_short_label, false);
                }
            }
        } else if (TYPE_VIP.equals(playType)) {
            // VIP
            String enoughVip = item.getEnoughVip();
            item.getRechargeContrast();
            // The VIP text is shown as it is unless it is null, empty or "-1", each of which hides
            // the label.
            if (enoughVip != null && !enoughVip.equals("-1") && !enoughVip.equals("")) {
                helper.setText(R.id.tv_short_label, enoughVip);
            } else {
                helper.setVisible(R.id.tv_short_label, false);
            }
        } else if (TYPE_DISCOUNT_VIP.equals(playType)) {
            // 优先首次折扣,再VIP信息
            boolean isFirst = item.isIsFirst();
            String enoughVip = item.getEnoughVip();
            // The discount takes precedence and the VIP text is only a fallback. With isIsFirst
            // true, firstDiscount "100" and enoughVip "5", the discount fails the range check and
            // the label reads "5"; if both fail, the label is hidden.
            if (isFirst) {
                String firstDiscount = item.getFirstDiscount();
                // 首折格式转换 eg:80->8折
                if (firstDiscount != null && !firstDiscount.equals("") && isFirst
                        && Float.parseFloat(firstDiscount) < 100 && Float.parseFloat(firstDiscount) > 0) {
                    helper.setText(R.id.tv_short_label, Float.parseFloat(firstDiscount) / 10 + "折");
                } else {
                    if (enoughVip != null && !enoughVip.equals("") && !enoughVip.equals("-1")) {
                        helper.setText(R.id.tv_short_label, enoughVip);
                    } else {
                        helper.setVisible(R.id.tv_short_label, false);
                    }
                }
            } else {
                // 续折格式转换 eg:80->8折
                String nextDiscount = item.getNextDiscount();
                if (nextDiscount != null && !nextDiscount.equals("") && !isFirst
                        && Float.parseFloat(nextDiscount) < 100 && Float.parseFloat(nextDiscount) > 0) {
                    helper.setText(R.id.tv_short_label, Float.parseFloat(nextDiscount) / 10 + "折");
                } else {
                    // Same fallback as the first-discount branch, applied when getNextDiscount
                    // fails the check.
                    if (enoughVip != null && !enoughVip.equals("") && !enoughVip.equals("-1")) {
                        helper.setText(R.id.tv_short_label, enoughVip);
                    } else {
                        helper.setVisible(R.id.tv_short_label, false);
                    }
                }
            }
        } else {
            // Any other play type, null included, hides the label, because the constant is the
            // receiver of equals.
            helper.setVisible(R.id.tv_short_label, false);
        }
        // 加载标签
        List<String> list = item.getGameLableNameList();
        // A null list leaves all three tag views untouched. Otherwise only the first three entries
        // are used, each in its fixed slot, and only non-empty entries make a slot visible. For
        // example, ["a", "", "c"] shows slots one and three, and slot two keeps the layout's
        // visibility.
        if (list != null) {
            TextView blueLabelOne = helper.getView(R.id.blue_label_one);
            TextView blueLabelTwo = helper.getView(R.id.blue_label_two);
            TextView blueLabelThree = helper.getView(R.id.blue_label_three);
            // len is the smaller of the list size and 3, so entries past the third are ignored.
            int len = list.size() > 3 ? 3 : list.size();
            for (int i = 0; i < len; i++) {
                if (i == 0) {
                    if (!TextUtils.isEmpty(list.get(i))) {
                        blueLabelOne.setVisibility(View.VISIBLE);
                        blueLabelOne.setText(list.get(i));
                    }
                } else if (i == 1) {
                    if (!TextUtils.isEmpty(list.get(i))) {
                        blueLabelTwo.setVisibility(View.VISIBLE);
                        blueLabelTwo.setText(list.get(i));
                    }
                } else if (i == 2) {
                    if (!TextUtils.isEmpty(list.get(i))) {
                        blueLabelThree.setVisibility(View.VISIBLE);
                        blueLabelThree.setText(list.get(i));
                    }
                }
            }

        }
    }
}
