/*
 * Binds rows of a game list: each row has a download or open button, a discount or VIP label, and
 * up to three tag labels. Play type "7" rows open WebActivity from the button. Other rows that
 * have a package name and a download URL register a DownloadTask with AppDownloadManager and
 * attach the bar through showProgress. They then set the bar text from the DownloadRecord stored
 * under the package name. That record is the state shared between binding and clicking. Both read
 * it by package name and write status 1, 2 or 3 plus a needWifi value of 1 or 2 through
 * DownloadRecordDao.save. When Wi-Fi is not connected, clicks that start, pause or resume a
 * download ask the user through a MaterialDialog, and each click action is reported through
 * HfUploader.
 */
package com.hf.gameApp.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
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
import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.bean.FilterGameBean;
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.DownloadRecord;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.db.dao.DownloadRecordDao;
import com.hf.gameApp.download.AppDownloadManager;
import com.hf.gameApp.download.DownloadTask;
import com.hf.gameApp.ui.game.activity.WebActivity;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;
import com.hf.gameApp.utils.CommonUtils;
import com.hf.gameApp.utils.CountUtils;
import com.hf.gameApp.utils.InstalledAppUtils;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.widget.MyMixTextProgressBar;

import java.util.List;

/**
 * 完美卡盟游戏adapter
 */
public class PerfectGameAdapter extends BaseQuickAdapter {

    /**
     * Play type codes are compared against getPlayType(). Type "5" shows only the discount label,
     * worked out from the first or next discount field.
     */
    private final static String PLAY_TYPE_DISCOUNT = "5"; //折扣

    /**
     * Type "6" shows only the VIP label, taken as-is from getEnoughVip().
     */
    private final static String PLAY_TYPE_VIP = "6";      //vip

    /**
     * Type "7" replaces the whole download flow with a WebActivity launch. Its label shows the
     * discount and falls back to the VIP text.
     */
    private final static String PLAY_TYPE_DISCOUNT_VIP = "7";  //折扣+vip

    /**
     * Every element of data must be a FilterGameBean.DataBean, because convert casts each item
     * without checking. Any other type throws ClassCastException while the row is bound.
     */
    public PerfectGameAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (FilterGameBean.DataBean) item);
    }

    /**
     * 绑定item的控件
     * 游戏列表详细item
     *
     * @param bean
     */
    protected void bindItem(BaseViewHolder holder, FilterGameBean.DataBean bean) {
        // Logs the three fields the download path depends on. A null package name or download URL
        // skips task registration below, but the rest of the row still binds.
        LogUtils.d("下载数据:GameName:" + bean.getGameName() + "|  pkgName:" + bean.getPackageName() + "|   downloadUrl:" + bean.getGameDownUrl());

        // With recycling turned off, RecyclerView does not give this holder to another position.
        // The progress bar, its click listener and the showProgress attachment made here stay with
        // this game's row.
        holder.setIsRecyclable(false);
        final MyMixTextProgressBar progressBar = holder.getView(R.id.downloadProgressBar);

        // Play type "7" rows never read a DownloadRecord, never register a task and never reach
        // the login check. Their bar always shows "开始玩" with zero progress.
        if (TextUtils.equals(bean.getPlayType(), PLAY_TYPE_DISCOUNT_VIP)) {  //直接跳转，无需下载
            progressBar.setText("开始玩");
            progressBar.setProgress(0);
            progressBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // WebActivity receives the package name field under the "url" key, with the
                    // game name as "title" and the game id as "id".
                    bundle.putString("url", bean.getPackageName());
                    bundle.putString("title", bean.getGameName());
                    bundle.putInt("id", bean.getGameId());
                    ActivityUtils.startActivity(bundle, WebActivity.class);
                    // Reports with 5 as the fifth argument, the same value case 2 of the click
                    // handler sends when it launches an installed game.
                    HfUploader.addUplaodInfo(new UploadInfo(6, "小编推荐", 1, "小编推荐列表", 5, bean.getGameName(), bean.getGameId() + ""));
                }
            });
        } else {
            // The package name keys both the task and the stored record, and the URL is needed for
            // the task. Without either, no task is created, but the stored record is still read
            // below.
            if (bean.getPackageName() != null && bean.getGameDownUrl() != null) {
                // startTask runs on every bind of this row, including each rebind after
                // notifyDataSetChanged. AppDownloadManager therefore receives the same package
                // name repeatedly.
                AppDownloadManager.getInstance().startTask(mContext, new DownloadTask
                        (bean.getGameName(), bean.getGameDownUrl(), bean.getPackageName(),
                                bean.getGameIcon(), 0, bean.getGameId(), bean.getGameType()));

                LogUtils.d("GameName:" + bean.getGameName() + "   GameDownUrl:"
                        + bean.getGameDownUrl() + "   PackageName:" + bean.getPackageName()
                        + "     GameIcon:" + bean.getGameIcon() + "     GameId:" + bean.getGameId()
                        + "   GameType:" + bean.getGameType());

                // Attaches the bar to the task with that package name; the four remaining views
                // are passed as null. The status switch below may overwrite the bar text
                // afterwards.
                AppDownloadManager.getInstance().showProgress(bean.getPackageName(), progressBar, null, null, null, null);
            }

            // Read again outside the null check above, so the record lookup happens even when no
            // task was registered. A missing record gives status 0.
            String pkgName = bean.getPackageName();

            Log.d("下载测试", pkgName + "");
            // This status is read at bind time and decides only what the bar shows now. The click
            // handler reads the record again when tapped.
            DownloadRecord downloadRecord = DownloadRecordDao.queryFormKeyBySingle(pkgName);    //数据库中的状态信息

            // isNetState starts at 2, the needWifi value saved with every state that is not
            // waiting for Wi-Fi. A row without a record therefore never takes the wait-for-Wi-Fi
            // branches; only a stored value of 1 does.
            int status,isNetState=2;   //下载状态，是否等wifi标识
            if (downloadRecord != null) {
                status = downloadRecord.getStatus();   //获取点击之前的状态信息
                isNetState = downloadRecord.getNeedWifiDownload();
            } else {
                status = 0;
            }

            // Only status and needWifi are set on this record. The package name and game id go to
            // DownloadRecordDao.save as separate arguments, and the case 1 and case 3 branches
            // share the object.
            final DownloadRecord record = new DownloadRecord();
            // Cases 0, 2 and any value other than 1, 2 or 3 only set the text and progress. Cases
            // 1 and 3 may also write a record back to the database during binding.
            switch (status) {
                case 0:  //初始化状态
                default:
                    // A launch intent for the package shows the game is installed, so the bar is
                    // filled to 100 and reads "打开". Otherwise it reads "下载", with the progress
                    // left as showProgress set it.
                    Intent intent = IntentUtils.getLaunchAppIntent(bean.getPackageName()); //根据包名判断该app有没安装过
                    if (bean.getPackageName() != null && intent != null) {
                        progressBar.setProgress(100);
                        progressBar.setText("打开");
                    } else {
                        progressBar.setText("下载");
                    }
                    break;

                // Binding status 1 rewrites the stored record, not only the text. When NetworkUtils.isWifiConnected() is
                // true it saves status 1 with needWifi 2 and calls cancel, the same pair the click
                // handler uses for "准备中". When false it acts only if the row was waiting for
                // Wi-Fi, turning it into status 3 with needWifi 1; otherwise the text stays as
                // showProgress left it.
                case 1:
                    if (NetworkUtils.isWifiConnected()) {
                        progressBar.setText("连接中");
                        record.setStatus(1);
                        record.setNeedWifiDownload(2);
                        DownloadRecordDao.save(record, bean.getPackageName(), bean.getGameId());
                        // Saving status 1 and then calling cancel happens on every bind while
                        // Wi-Fi is connected, not only once.
                        AppDownloadManager.getInstance().cancel(bean.getPackageName());

                    } else {   //无网络状态或运营商网络状态根据点击前有没有设置等wifi标识
                        if (isNetState == 1) {
                            progressBar.setText("等Wi-Fi");
                            record.setStatus(3);
                            record.setNeedWifiDownload(1);
                            DownloadRecordDao.save(record, bean.getPackageName(), bean.getGameId());
                        }
                    }
                    break;
                // Status 2 always fills the bar to 100. The text is "打开" if the package now
                // launches, else "安装", and a click on "安装" is handed to InstalledAppUtils.
                case 2:
                    Intent intent2 = IntentUtils.getLaunchAppIntent(bean.getPackageName()); //根据包名判断该app有没安装过
                    if (bean.getPackageName() != null && intent2 != null) {
                        progressBar.setProgress(100);
                        progressBar.setText("打开");
                    } else {
                        progressBar.setProgress(100);
                        progressBar.setText("安装");
                    }
                    break;

                // In the paused state, a row that was waiting for Wi-Fi is restarted when NetworkUtils.isWifiConnected() is
                // true. Every other combination stays at status 3, and needWifi 1 is kept only for
                // rows already waiting when NetworkUtils.isWifiConnected() is false.
                case 3:    //暂停状态下
                    if (NetworkUtils.isWifiConnected()) {
                        if (isNetState==1){   //根据点击前的状态对应显示是否是已设置了wifi下载
                            progressBar.setText("连接中");
                            record.setStatus(1);
                            record.setNeedWifiDownload(2);
                            DownloadRecordDao.save(record, bean.getPackageName(), bean.getGameId());
                            AppDownloadManager.getInstance().cancel(bean.getPackageName());
                        }else {
                            // On Wi-Fi with no wait flag the row stays paused. Status 3 with
                            // needWifi 2 is saved again on each bind.
                            progressBar.setText("继续");
                            record.setStatus(3);
                            record.setNeedWifiDownload(2);
                            DownloadRecordDao.save(record, bean.getPackageName(), bean.getGameId());
                        }
                    } else {  //   无网络状态或运营商网络状态根据点击前有没有设置等wifi标识
                        if (isNetState == 1) {
                            progressBar.setText("等Wi-Fi");
                            record.setStatus(3);
                            record.setNeedWifiDownload(1);
                            DownloadRecordDao.save(record, bean.getPackageName(), bean.getGameId());
                        } else {
                            progressBar.setText("继续");
                            record.setStatus(3);
                            record.setNeedWifiDownload(2);
                            DownloadRecordDao.save(record, bean.getPackageName(), bean.getGameId());
                        }
                    }
                    break;
            }

            //登录拦截
            if (BaseApplication.isNeedLoginDownload) {   //是否需要登录拦截处理
                // Checked on every bind of a downloadable row. pauseDownloadingTasks takes no
                // package name, unlike the per-package pause in the click handler, so it is not
                // limited to this row.
                boolean isLogin = SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS);  //是否登录
                if (!isLogin) {
                    AppDownloadManager.getInstance().pauseDownloadingTasks();   //暂停下载
                }
            }

            progressBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click on a row with a null package name or URL only shows the "下载链接有误"
                    // toast at the end.
                    if (bean.getPackageName() != null && bean.getGameDownUrl() != null) {

                        String pkgName = bean.getPackageName();
                        // The login flag is read at tap time instead of reusing anything from bind
                        // time, so logging in between bind and click is seen here.
                        boolean isLogin = SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS);
                        if (BaseApplication.isNeedLoginDownload && !isLogin) {    //未登录时跳转登录，并存储当前下载点的状态
                            // Instead of acting on the download, the click opens the login screen
                            // and stores a record for this game. It returns early, so no upload is
                            // reported on this path.
                            ActivityUtils.startActivity(AccountLoginActivity.class);
                            DownloadRecord record2 = new DownloadRecord();
                            record2.setPkgName(bean.getPackageName());
                            record2.setAppIcon(bean.getGameIcon());
                            record2.setAppName(bean.getGameName());
                            record2.setUrl(bean.getGameDownUrl());

                            // Example: a stored status 2 stays 2, while a stored 3, a stored 0 or
                            // no record at all becomes 1. The next bind then takes the case 1
                            // branch.
                            DownloadRecord downloadRecord2 = DownloadRecordDao.queryFormKeyBySingle(pkgName);    //数据库中的状态信息
                            if (!CommonUtils.isEmpty(downloadRecord2)){
                                if (downloadRecord2.getStatus() == 2) {
                                    record2.setStatus(2);
                                }else {
                                    record2.setStatus(1);
                                }
                            }else {
                                record2.setStatus(1);
                            }
                            DownloadRecordDao.save(record2, bean.getPackageName(), bean.getGameId());
                            return;
                        }

                        Log.d("下载测试", "gameName:"+bean.getGameName()+"| packageName:"+bean.getPackageName()
                                +"| downloadUrl:"+bean.getGameDownUrl()+"| iconUrl:"+bean.getGameIcon());

                        /**
                         * 用于记载做相应操作前的状态
                         */
                        DownloadRecord downloadRecord1 = DownloadRecordDao.queryFormKeyBySingle(pkgName);    //数据库中的状态信息
                        // The record is read again rather than reusing the bind-time status. A
                        // dialog callback on this row may already have saved a new status without
                        // rebinding, and this read picks it up.
                        int status1;
                        if (downloadRecord1!=null){
                            status1 = downloadRecord1.getStatus();   //数据库中的状态信息
                        }else {
                            status1=0;
                        }

                        // record3 gets the package name, icon, name and URL once and is reused by
                        // every branch and dialog callback below. Each one sets status and
                        // needWifi itself before saving.
                        DownloadRecord record3 = new DownloadRecord();
                        record3.setPkgName(bean.getPackageName());
                        record3.setAppIcon(bean.getGameIcon());
                        record3.setAppName(bean.getGameName());
                        record3.setUrl(bean.getGameDownUrl());

                        switch (status1) {
                            case 0:    //初始化状态
                            default:
                                /**
                                 * 开始下载进入该状态
                                 */
                                Intent intent = IntentUtils.getLaunchAppIntent(bean.getPackageName());  //打开应用
                                // When NetworkUtils.isWifiConnected() is false, an uninstalled game does not start on its
                                // own. The dialog chooses between status 3 with needWifi 1
                                // ("等WiFi", paused) and status 1 with needWifi 2 ("准备中", via
                                // cancel).
                                if (!NetworkUtils.isWifiConnected()) { //  无网络状态，运营商网络状态下未安装点击会弹出下载dialog
                                    // An installed game launches even off Wi-Fi, without a dialog.
                                    // CountUtils records the open before launchApp runs.
                                    if (bean.getPackageName() != null && intent != null) {
                                        CountUtils.getInstance().openCount(bean.getGameId());
                                        com.blankj.utilcode.util.AppUtils.launchApp(bean.getPackageName()); //如果本地存在该应用，则打开
                                    } else {

                                        if (bean.getPackageName() != null && bean.getGameDownUrl() != null) {

                                            // For an uninstalled game off Wi-Fi, nothing is saved
                                            // until a dialog button is pressed. Closing the dialog
                                            // without a button calls neither callback, so the
                                            // stored state does not change.
                                            new MaterialDialog.Builder(mContext)
                                                    .title(R.string.warm_tip)
                                                    .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                                    .positiveText("仅在WIFI下载")
                                                    .negativeText("继续下载")
                                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                        @Override
                                                        @SuppressLint("SetTextI18n")
                                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                                                            // Positive button: saves status 3 with needWifi 1,
                                                            // shows "等WiFi" and pauses. A later bind shows this
                                                            // pair as "等Wi-Fi" when off Wi-Fi, or resumes it on
                                                            // Wi-Fi.
                                                            record3.setStatus(3);
                                                            record3.setNeedWifiDownload(1);
                                                            DownloadRecordDao.save(record3, bean.getPackageName(), bean.getGameId());
                                                            progressBar.setText("等WiFi");

                                                            AppDownloadManager.getInstance().pause(bean.getPackageName());
                                                        }
                                                    })
                                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                        @Override
                                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                                                            // Negative button: saves status 1 with needWifi 2
                                                            // and calls cancel, the same pair the Wi-Fi branch
                                                            // below uses to start a download.
                                                            record3.setStatus(1);
                                                            record3.setNeedWifiDownload(2);
                                                            DownloadRecordDao.save(record3, bean.getPackageName(), bean.getGameId());
                                                            progressBar.setText("准备中");

                                                            AppDownloadManager.getInstance().cancel(bean.getPackageName());
                                                        }
                                                    }).show();

                                        } else {
                                            // The return also skips the upload at the end of this
                                            // case.
                                            ToastUtils.showShort("下载链接有误");
                                            return;
                                        }
                                    }

                                } else {

                                    // When NetworkUtils.isWifiConnected() is true, the download goes straight to status 1
                                    // with needWifi 2 without asking.
                                    if (bean.getPackageName() != null && intent != null) {
                                        CountUtils.getInstance().openCount(bean.getGameId());
                                        com.blankj.utilcode.util.AppUtils.launchApp(bean.getPackageName()); //如果本地存在该应用，则打开
                                    } else {

                                        if (bean.getPackageName() != null && bean.getGameDownUrl() != null) {
                                            // On Wi-Fi there is no dialog. The order is text, then
                                            // saved record, then cancel, matching the negative
                                            // dialog button.
                                            progressBar.setText("准备中");
                                            record3.setStatus(1);
                                            record3.setNeedWifiDownload(2);
                                            DownloadRecordDao.save(record3, bean.getPackageName(), bean.getGameId());
                                            AppDownloadManager.getInstance().cancel(bean.getPackageName());
                                        } else {
                                            ToastUtils.showShort("下载链接有误");
                                            return;
                                        }
                                    }
                                }

                                // Reached by both the launch path and the download path of this
                                // case. It reports 2 as the fifth argument even when an installed
                                // game was opened, and it is sent before any dialog answer.
                                HfUploader.addUplaodInfo(new UploadInfo(6, "小编推荐", 1, "小编推荐列表", 2, bean.getGameName(), bean.getGameId() + ""));
                                break;

                            // Clicking an in-progress row always pauses first and saves status 3
                            // with needWifi 2. When NetworkUtils.isWifiConnected() is false, the dialog then lets the user
                            // change that into waiting for Wi-Fi or resume.
                            case 1:
                                if (NetworkUtils.isWifiConnected()) {
                                    progressBar.setText("继续");
                                    record3.setStatus(3);
                                    record3.setNeedWifiDownload(2);
                                    DownloadRecordDao.save(record3, bean.getPackageName(), bean.getGameId());
                                    AppDownloadManager.getInstance().pause(bean.getPackageName());
                                } else {   //无网络状态或运营商网络状态

                                    // The pause is saved before the dialog appears. Closing the
                                    // dialog without a choice therefore leaves the row paused with
                                    // needWifi 2 and the text "继续".
                                    record3.setStatus(3);
                                    record3.setNeedWifiDownload(2);
                                    DownloadRecordDao.save(record3, bean.getPackageName(), bean.getGameId());

                                    /**
                                     * 运营商网络暂停处理
                                     */
                                    progressBar.setText("继续");
                                    AppDownloadManager.getInstance().pause(bean.getPackageName());

                                    /**
                                     * 弹出是否仅wifi下载dialog
                                     */
                                    new MaterialDialog.Builder(mContext)
                                            .title(R.string.warm_tip)
                                            .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                            .positiveText("仅在WIFI下载")
                                            .negativeText("继续下载")
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                @SuppressLint("SetTextI18n")
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                                                    // Positive changes only needWifi to 1. The status is
                                                    // already 3 and the task was already paused just
                                                    // above, so pause runs a second time.
                                                    record3.setStatus(3);
                                                    record3.setNeedWifiDownload(1);
                                                    DownloadRecordDao.save(record3, bean.getPackageName(), bean.getGameId());
                                                    progressBar.setText("等WiFi");

                                                    AppDownloadManager.getInstance().pause(bean.getPackageName());
                                                }
                                            })
                                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                                                    // Negative undoes the pause just made: status 1 with
                                                    // needWifi 2 and cancel, the same as starting a
                                                    // download on Wi-Fi.
                                                    record3.setStatus(1);
                                                    record3.setNeedWifiDownload(2);
                                                    DownloadRecordDao.save(record3, bean.getPackageName(), bean.getGameId());
                                                    progressBar.setText("准备中");

                                                    AppDownloadManager.getInstance().cancel(bean.getPackageName());
                                                }
                                            }).show();

                                }

                                // Sent with fifth argument 3 whether or not a dialog was shown.
                                // show() does not wait, so the report goes out before the user
                                // answers.
                                HfUploader.addUplaodInfo(new UploadInfo(6, "小编推荐", 1, "小编推荐列表", 3, bean.getGameName(), bean.getGameId() + ""));
                                break;

                            case 2:

                                // 打开应用
                                Intent intent1 = IntentUtils.getLaunchAppIntent(bean.getPackageName());
                                // Status 2 with a launch intent means the game is installed. It is
                                // opened, counted and reported with 5, as the play type "7" button
                                // does.
                                if (bean.getPackageName() != null && intent1 != null) {
                                    CountUtils.getInstance().openCount(bean.getGameId());
                                    com.blankj.utilcode.util.AppUtils.launchApp(bean.getPackageName());
                                    HfUploader.addUplaodInfo(new UploadInfo(6, "小编推荐", 1, "小编推荐列表", 5, bean.getGameName(), bean.getGameId() + ""));
                                } else {
                                    // Otherwise installing is handed to InstalledAppUtils with
                                    // this bar. Its refresh callback calls notifyDataSetChanged,
                                    // which rebinds every row so that each one reads its stored
                                    // record again.
                                    InstalledAppUtils.installed(mContext, progressBar, bean.getPackageName(), bean.getGameId(), new InstalledAppUtils.CallBack() {
                                        @Override
                                        public void refresh() {
                                            notifyDataSetChanged();
                                        }
                                    });
                                    // An install attempt is reported with fifth argument 4,
                                    // separate from the 5 used for an open.
                                    HfUploader.addUplaodInfo(new UploadInfo(6, "小编推荐", 1, "小编推荐列表", 4, bean.getGameName(), bean.getGameId() + ""));
                                }
                                break;

                            case 3:  //暂停状态
                                // Resuming from pause asks first when NetworkUtils.isWifiConnected() is false. Otherwise it
                                // resumes straight to status 1 with needWifi 2, which clears any
                                // wait-for-Wi-Fi flag.
                                if (!NetworkUtils.isWifiConnected()) { //  无网络状态或运营商网络状态
                                    // Off Wi-Fi the resume is left to the user. Until a button is
                                    // pressed the row keeps its stored status 3 and needWifi
                                    // value.
                                    new MaterialDialog.Builder(mContext)
                                            .title(R.string.warm_tip)
                                            .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                            .positiveText("仅在WIFI下载")
                                            .negativeText("继续下载")
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                @SuppressLint("SetTextI18n")
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                                                    // Positive keeps status 3 and sets needWifi 1, the
                                                    // pair that both bind branches show as "等Wi-Fi" when
                                                    // off Wi-Fi.
                                                    record3.setStatus(3);
                                                    record3.setNeedWifiDownload(1);
                                                    DownloadRecordDao.save(record3, bean.getPackageName(), bean.getGameId());
                                                    progressBar.setText("等WiFi");

                                                    AppDownloadManager.getInstance().pause(bean.getPackageName());
                                                }
                                            })
                                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                                                    record3.setStatus(1);
                                                    record3.setNeedWifiDownload(2);
                                                    DownloadRecordDao.save(record3, bean.getPackageName(), bean.getGameId());
                                                    progressBar.setText("准备中");

                                                    AppDownloadManager.getInstance().cancel(bean.getPackageName());
                                                }
                                            }).show();
                                } else {
                                    // On Wi-Fi, the record is saved before the text changes and
                                    // cancel is called. A stored needWifi of 1 is overwritten with
                                    // 2 here.
                                    record3.setNeedWifiDownload(2);
                                    record3.setStatus(1);
                                    DownloadRecordDao.save(record3, bean.getPackageName(), bean.getGameId());

                                    progressBar.setText("准备中");
                                    AppDownloadManager.getInstance().cancel(bean.getPackageName());
                                }

                                // Sent with fifth argument 2, the same value as starting in case
                                // 0. As in case 1, it goes out before any dialog answer.
                                HfUploader.addUplaodInfo(new UploadInfo(6, "小编推荐", 1, "小编推荐列表", 2, bean.getGameName(), bean.getGameId() + ""));
                                break;

                        }
                    } else {
                        // Reached only when the package name or download URL is null. The record
                        // is neither read nor changed.
                        ToastUtils.showShort("下载链接有误");
                    }

                }
            });
        }

        // The icon, title and description are set for every row, whatever its play type or
        // download state.
        Glide.with(mContext).load(bean.getGameIcon()).into((ImageView) holder.getView(R.id.iv));

        holder.setText(R.id.tv_title, bean.getGameName());
        holder.setText(R.id.desc_tv, bean.getGameDesc());

        /**
         * 5 ：折扣类游戏，标签显示折扣
         * 6 ：VIP类游戏，标签显示VIP内容
         * 7 ：折扣+VIP类游戏，标签显示折扣或VIP内容中的其中之一
         */
        String playType = bean.getPlayType();
        LogUtils.d("playType:" + playType);

        // A discount must parse as a number strictly between 0 and 100 and is divided by 10. For
        // example, "85" gives 8.5 and the label "8.5折", and "80" gives "8.0折". A null, empty, 0 or
        // 100-plus value hides the label, and a non-numeric string makes Float.parseFloat throw
        // NumberFormatException out of bindItem.
        if (PLAY_TYPE_DISCOUNT.equals(playType)) {   //折扣
            boolean isFirst = bean.isFirst();
            // isFirst chooses the field: getFirstDiscount when true, getNextDiscount when false.
            // Only one of the two is ever read for a row.
            if (isFirst) {   //首次折扣
                String firstDiscount = bean.getFirstDiscount();
                if (firstDiscount != null && !firstDiscount.equals("") && isFirst && Float.parseFloat(firstDiscount) < 100 && Float.parseFloat(firstDiscount) > 0) {
                    float firstDiscount1 = Float.parseFloat(firstDiscount) / 10;
                    holder.setText(R.id.tv_short_label, firstDiscount1 + "折");
                } else {
                    holder.setVisible(R.id.tv_short_label, false);
                }
            } else {  //非首次折扣
                String nextDiscount = bean.getNextDiscount();
                if (nextDiscount != null && !nextDiscount.equals("") && !isFirst && Float.parseFloat(nextDiscount) < 100 && Float.parseFloat(nextDiscount) > 0) {
                    float nextDiscount1 = Float.parseFloat(nextDiscount) / 10;
                    holder.setText(R.id.tv_short_label, nextDiscount1 + "折");
                } else {
                    holder.setVisible(R.id.tv_short_label, false);
                }
            }

        } else if (PLAY_TYPE_VIP.equals(playType)) {   //VIP
            String enoughVip = bean.getEnoughVip();
            String rechargeContrast = bean.getRechargeContrast();
            // The VIP text is shown unchanged unless it is null, empty or "-1"; each of those
            // hides the label.
            if (enoughVip != null && !enoughVip.equals("-1") && !enoughVip.equals("")) {
                holder.setText(R.id.tv_short_label, enoughVip);
            } else {
                holder.setVisible(R.id.tv_short_label, false);

            }
        } else if (PLAY_TYPE_DISCOUNT_VIP.equals(playType)) {   //折扣+VIP，显示折扣或VIP其中之一
            boolean isFirst = bean.isFirst();
            String enoughVip = bean.getEnoughVip();

            // Type "7" tries the discount chosen by isFirst first. It falls back to the VIP text
            // only when that discount is null, empty or outside 0 to 100, and hides the label when
            // neither applies.
            if (isFirst) {    //折扣
                String firstDiscount = bean.getFirstDiscount();
                if (firstDiscount != null && !firstDiscount.equals("") && isFirst && Float.parseFloat(firstDiscount) < 100 && Float.parseFloat(firstDiscount) > 0) {
                    float firstDiscount1 = Float.parseFloat(firstDiscount) / 10;
                    holder.setText(R.id.tv_short_label, firstDiscount1 + "折");
                } else {
                    if (enoughVip != null && !enoughVip.equals("") && !enoughVip.equals("-1")) {
                        holder.setText(R.id.tv_short_label, enoughVip);
                    } else {
                        holder.setVisible(R.id.tv_short_label, false);
                    }
                }

            } else {
                String nextDiscount = bean.getNextDiscount();
                if (nextDiscount != null && !nextDiscount.equals("") && !isFirst && Float.parseFloat(nextDiscount) < 100 && Float.parseFloat(nextDiscount) > 0) {
                    float nextDiscount1 = Float.parseFloat(nextDiscount) / 10;
                    holder.setText(R.id.tv_short_label, nextDiscount1 + "折");
                } else {

                    if (enoughVip != null && !enoughVip.equals("") && !enoughVip.equals("-1")) {
                        holder.setText(R.id.tv_short_label, enoughVip);
                    } else {
                        holder.setVisible(R.id.tv_short_label, false);
                    }
                }
            }

        } else {
            // Any other play type, including null, hides the label entirely.
            holder.setVisible(R.id.tv_short_label, false);
        }


        /**
         * 下载标签的判断，简单处理
         */
        List<String> mlist = bean.getGameLableNameList();
        // Tags map by position to the blue, red and yellow views. A null list leaves all three
        // views as the layout has them.
        if (mlist != null) {
            TextView blueLabel = holder.getView(R.id.blue_label);
            TextView redLabel = holder.getView(R.id.red_label);
            TextView yellowLabel = holder.getView(R.id.yellow_label);
            int len = mlist.size();
            // The count is capped at 3. For example, five tags show only the first three, and two
            // tags fill only blue and red.
            if (len > 2) {  //  最多显示3个标签
                len = 3;
            }

            for (int i = 0; i < len; i++) {
                if (i == 0) {  //  第一个tag
                    // An empty or null tag is skipped without touching its view's visibility. The
                    // next tag still goes to its own positional view, so ["", "A"] leaves blue
                    // unchanged and puts "A" on red.
                    if (!TextUtils.isEmpty(mlist.get(i))) {
                        blueLabel.setVisibility(View.VISIBLE);  //显示有数据的标签.
                        blueLabel.setText(mlist.get(i));
                    }
                } else if (i == 1) {  //  第二个tag
                    if (!TextUtils.isEmpty(mlist.get(i))) {
                        redLabel.setVisibility(View.VISIBLE);  //显示有数据的标签.
                        redLabel.setText(mlist.get(i));
                    }
                } else if (i == 2) {  //  第三个tag
                    if (!TextUtils.isEmpty(mlist.get(i))) {
                        yellowLabel.setVisibility(View.VISIBLE);  //显示有数据的标签.
                        yellowLabel.setText(mlist.get(i));
                    }
                }
            }
        }

    }
}
