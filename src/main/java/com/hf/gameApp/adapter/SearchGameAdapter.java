/*
 * Binds search-result game rows and drives each row's download button. Each bind fills in the
 * icon, name, description, a discount tag and up to three labels, then sets up a
 * MyMixTextProgressBar. Games whose play type is "7" open WebActivity. Other games are handed to
 * AppDownloadManager, and the bar's text comes from the DownloadRecord saved for the package. Bind
 * and click share state only through DownloadRecordDao, keyed by package name and game id. The
 * bind reads the record and may rewrite it; each click reads it again, saves a new record and then
 * calls pause, cancel or launch. Most actions also queue an event with HfUploader.
 */
package com.hf.gameApp.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.bean.SearchBean;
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
import com.hf.gameApp.utils.RoundedCornersUtils;
import com.hf.gameApp.widget.MyMixTextProgressBar;

import java.util.List;

/**
 * Row items are SearchBean.DataBean.GameBean; all per-row logic lives in bindGame.
 */
public class SearchGameAdapter extends BaseQuickAdapter<SearchBean.DataBean.GameBean, BaseViewHolder> {
    /**
     * Used for Glide, for AppDownloadManager.startTask and for the MaterialDialog builders; the
     * install path in the click handler passes the base class's mContext instead.
     */
    private Context context;
    /**
     * Compared with game.getPlayType() as a string; a match sends the row down the web-play path,
     * with no download task or DownloadRecord read.
     */
    private static final String playTypeWeb = "7";

    /**
     * layoutResId must contain every id that bindGame looks up (iv, tv_title, desc_tv,
     * tv_short_label, blue_label, red_label, yellow_label, downloadProgressBar), because each one
     * is fetched and used without a null check.
     */
    public SearchGameAdapter(Context context, int layoutResId, @Nullable List<SearchBean.DataBean.GameBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * BaseQuickAdapter calls this for each row it binds; it only forwards to bindGame, which is
     * protected and can be overridden.
     */
    @Override
    protected void convert(BaseViewHolder helper, SearchBean.DataBean.GameBean item) {
        bindGame(helper, item);
    }

    /**
     * Runs on every bind of a row, so everything it saves or starts (record rewrites, startTask,
     * cancel, pausing all tasks) repeats whenever the list rebinds, for example after
     * notifyDataSetChanged from the install callback below.
     */
    protected void bindGame(BaseViewHolder helper, SearchBean.DataBean.GameBean game) {
        // The icon is drawn with a 10 px corner radius from RoundedCornersUtils into the ImageView
        // with id iv.
        Glide.with(context)
                .load(game.getGameIcon())
                .apply(RoundedCornersUtils.roundingRadius(10))
                .into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_title, game.getGameName());
        helper.setText(R.id.desc_tv, game.getGameDesc());
        //短标签
        boolean isFirst = game.isIsFirst();
        // isFirst picks which discount applies: firstDiscount when true, nextDiscount when false.
        int firstDiscount = game.getFirstDiscount();
        int nextDiscount = game.getNextDiscount();
        // Only values strictly between 0 and 100 are shown, divided by 10 as a float. For example,
        // 85 gives "8.5折" and 80 gives "8.0折"; 0, 100 or anything outside that range falls through
        // to hiding the tag.
        if (isFirst && firstDiscount > 0 && firstDiscount < 100) {
            helper.setText(R.id.tv_short_label, firstDiscount / 10f + "折");
        } else if (!isFirst && nextDiscount > 0 && nextDiscount < 100) {
            helper.setText(R.id.tv_short_label, nextDiscount / 10f + "折");
        } else {
            // This is the only branch that changes the tag's visibility; the two text branches
            // leave it as the layout declared it.
            helper.setVisible(R.id.tv_short_label, false);
        }
        //游戏标签
        List<String> gameLableNameList = game.getGameLableNameList();
        // A null list skips all labels. Otherwise slot 0 fills the blue label, slot 1 the red and
        // slot 2 the yellow, and each label is made visible only when its entry is non-empty; an
        // empty entry leaves that label as the layout has it.
        if (gameLableNameList != null) {
            TextView blueLabel = helper.getView(R.id.blue_label);
            TextView redLabel = helper.getView(R.id.red_label);
            TextView yellowLabel = helper.getView(R.id.yellow_label);
            int size = gameLableNameList.size();
            // Caps the loop at three entries: a list of 5 gives size 3, while lists of 0, 1 or 2
            // keep their own size, so get(i) never reads past the end.
            if (size > 2) {
                size = 3;
            }
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    if (!TextUtils.isEmpty(gameLableNameList.get(i))) {
                        blueLabel.setVisibility(View.VISIBLE);
                        blueLabel.setText(gameLableNameList.get(i));
                    }
                } else if (i == 1) {
                    if (!TextUtils.isEmpty(gameLableNameList.get(i))) {
                        redLabel.setVisibility(View.VISIBLE);
                        redLabel.setText(gameLableNameList.get(i));
                    }
                } else if (i == 2) {
                    if (!TextUtils.isEmpty(gameLableNameList.get(i))) {
                        yellowLabel.setVisibility(View.VISIBLE);
                        yellowLabel.setText(gameLableNameList.get(i));
                    }
                }
            }
        }
        LogUtils.d("下载数据:GameName:" + game.getGameName() + "|  pkgName:" + game.getPackageName() + "|   downloadUrl:" + game.getGameDownUrl());
        // Tells RecyclerView not to put this holder into its recycled pool, so the bar, its click
        // listener and the label visibility set here are not handed to another position.
        helper.setIsRecyclable(false);
        MyMixTextProgressBar mProgressBar = helper.getView(R.id.downloadProgressBar);

        // A web game reuses the package-name field as the page address: it goes into the "url"
        // extra of WebActivity, and the bar is fixed at progress 0 with "开始玩".
        if (playTypeWeb.equals(game.getPlayType())) {
            mProgressBar.setText("开始玩");
            mProgressBar.setProgress(0);
            mProgressBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", game.getPackageName());
                    bundle.putString("title", game.getGameName());
                    bundle.putInt("id", game.getGameId());
                    ActivityUtils.startActivity(bundle, WebActivity.class);
                    //上传数据日志
                    HfUploader.addUplaodInfo(new UploadInfo(4, "关键字搜索", 5, "关键字搜索结果", 1, game.getGameName(), game.getGameId() + ""));
                }
            });
        } else {
            // Only when both the package name and the download URL are present is a DownloadTask
            // built from the game's fields (progress argument 0) and passed to startTask.
            // showProgress then links this bar to the manager's state for the package. With either
            // field null, neither call is made, but the status logic below still runs.
            if (game.getPackageName() != null && game.getGameDownUrl() != null) {
                AppDownloadManager.getInstance().startTask(context, new DownloadTask(game.getGameName(), game.getGameDownUrl(), game.getPackageName() , game.getGameIcon(), 0, game.getGameId(), game.getGameType()));
                LogUtils.d("GameName:" + game.getGameName() + "   GameDownUrl:" + game.getGameDownUrl() + "   PackageName:" + game.getPackageName() + "     GameIcon:" + game.getGameIcon() + "     GameId:" + game.getGameId()
                        + "   GameType:" + game.getGameType());
                AppDownloadManager.getInstance().showProgress(game.getPackageName() , mProgressBar, null, null, null, null);
            }
            String packageName = game.getPackageName();
            // Concatenating with "" lets a null package name be logged as the text "null".
            Log.d("下载测试", packageName + "");
            //设置进度条的文字显示
            DownloadRecord downloadRecord = DownloadRecordDao.queryFormKeyBySingle(packageName);
            int status = 0;
            int needWifiDownload = 2;
            if (downloadRecord != null) {
                status = downloadRecord.getStatus();
                needWifiDownload = downloadRecord.getNeedWifiDownload();
            }
            // A fresh record that carries only a status and a Wi-Fi flag; each case that saves it
            // passes the package name and game id, and the DAO decides how this merges with the
            // stored row.
            DownloadRecord mDownloadRecord = new DownloadRecord();
            switch (status) {
                // Status 1 with Wi-Fi: the bar shows "连接中", the record is saved again as status 1
                // with flag 2, and cancel is called for the package on every bind. Without Wi-Fi
                // and flag 1, the record is moved to status 3 and the bar shows "等Wi-Fi". Without
                // Wi-Fi and flag 2, nothing is saved and no text is set here.
                case 1:
                    //准备中
                    if (NetworkUtils.isWifiConnected()) {
                        mProgressBar.setText("连接中");
                        mDownloadRecord.setStatus(1);
                        mDownloadRecord.setNeedWifiDownload(2);
                        DownloadRecordDao.save(mDownloadRecord, game.getPackageName(), game.getGameId());
                        AppDownloadManager.getInstance().cancel(game.getPackageName() );
                    } else {
                        if (needWifiDownload == 1) {
                            mProgressBar.setText("等Wi-Fi");
                            mDownloadRecord.setStatus(3);
                            mDownloadRecord.setNeedWifiDownload(1);
                            DownloadRecordDao.save(mDownloadRecord, game.getPackageName(), game.getGameId());
                        }
                    }
                    break;
                case 2:
                    // Status 2 always shows a full bar: "打开" when IntentUtils.getLaunchAppIntent returns an intent,
                    // "安装" otherwise.
                    Intent intent = IntentUtils.getLaunchAppIntent(game.getPackageName());
                    if (game.getPackageName() != null && intent != null) {
                        mProgressBar.setText("打开");
                        mProgressBar.setProgress(100);
                    } else {
                        mProgressBar.setProgress(100);
                        mProgressBar.setText("安装");
                    }
                    break;
                // The four cases for status 3. Wi-Fi with flag 1 is the only one that changes the
                // status: it moves to 1, shows "连接中" and calls cancel. Wi-Fi with flag 2 shows
                // "继续". No Wi-Fi with flag 1 shows "等Wi-Fi". No Wi-Fi with flag 2 shows "继续". The
                // last three re-save status 3 with the same flag.
                case 3:
                    //暂停
                    if (NetworkUtils.isWifiConnected()) {
                        if (needWifiDownload == 1) {
                            mProgressBar.setText("连接中");
                            mDownloadRecord.setStatus(1);
                            mDownloadRecord.setNeedWifiDownload(2);
                            DownloadRecordDao.save(mDownloadRecord, game.getPackageName(), game.getGameId());
                            AppDownloadManager.getInstance().cancel(game.getPackageName() );
                        } else {
                            mProgressBar.setText("继续");
                            mDownloadRecord.setStatus(3);
                            mDownloadRecord.setNeedWifiDownload(2);
                            DownloadRecordDao.save(mDownloadRecord, game.getPackageName(), game.getGameId());
                        }
                    } else {
                        if (needWifiDownload == 1) {
                            mProgressBar.setText("等Wi-Fi");
                            mDownloadRecord.setStatus(3);
                            mDownloadRecord.setNeedWifiDownload(1);
                            DownloadRecordDao.save(mDownloadRecord, game.getPackageName(), game.getGameId());
                        } else {
                            mProgressBar.setText("继续");
                            mDownloadRecord.setStatus(3);
                            mDownloadRecord.setNeedWifiDownload(2);
                            DownloadRecordDao.save(mDownloadRecord, game.getPackageName(), game.getGameId());
                        }
                    }
                    break;
                // Any other status, including the 0 used for a missing record, shows a full bar
                // with "打开" when IntentUtils.getLaunchAppIntent yields an intent, else "下载".
                default:
                    // In the "下载" branch the progress is not set, so the bar keeps whatever
                    // progress it already had.
                    Intent intent1 = IntentUtils.getLaunchAppIntent(game.getPackageName());
                    if (game.getPackageName() != null && intent1 != null) {
                        mProgressBar.setProgress(100);
                        mProgressBar.setText("打开");
                    }else mProgressBar.setText("下载");
                    break;
            }

            // This runs on every bind. While downloads need login and the login preference is
            // false, all downloading tasks are paused and an event is uploaded for this game,
            // whether or not this game was downloading.
            if (BaseApplication.isNeedLoginDownload && !SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)) {
                //如果没登陆过，全部停止
                AppDownloadManager.getInstance().pauseDownloadingTasks();
                //上传数据日志
                HfUploader.addUplaodInfo(new UploadInfo(4, "关键字搜索", 5, "关键字搜索结果", 3, game.getGameName(), game.getGameId() + ""));
            }

            // The listener captures game and mProgressBar from this bind but does not use the
            // bind's status; it queries DownloadRecordDao again on each click, so changes made
            // elsewhere since the bind are seen.
            mProgressBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the package name and the URL must be non-null for any action, including
                    // opening an installed game; otherwise the toast at the end of the handler is
                    // the only effect.
                    if (game.getPackageName() != null && game.getGameDownUrl() != null) {
                        boolean isLogin = SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS);
                        // Login gate. It opens AccountLoginActivity and saves a record with the
                        // game's name, icon and URL: status 2 if the stored record already had 2,
                        // otherwise 1. It then returns without calling the download manager. The
                        // next bind of a status-1 record over Wi-Fi is what calls cancel for it,
                        // but while still logged out that same bind pauses all downloading tasks.
                        if (BaseApplication.isNeedLoginDownload && !isLogin) {
                            ActivityUtils.startActivity(AccountLoginActivity.class);

                            DownloadRecord downloadRecord = new DownloadRecord();
                            downloadRecord.setPkgName(game.getPackageName());
                            downloadRecord.setAppIcon(game.getGameIcon());
                            downloadRecord.setAppName(game.getGameName());
                            downloadRecord.setUrl(game.getGameDownUrl());
                            DownloadRecord ddownloadRecord = DownloadRecordDao.queryFormKeyBySingle(game.getPackageName());
                            if (!CommonUtils.isEmpty(ddownloadRecord)) {
                                int status = ddownloadRecord.getStatus();
                                if (status == 2) {
                                    //如果已经安装，需要状态置为2，否则进行下载
                                    downloadRecord.setStatus(2);
                                } else {
                                    downloadRecord.setStatus(1);
                                }
                            } else {
                                downloadRecord.setStatus(1);
                            }
                            DownloadRecordDao.save(downloadRecord, game.getPackageName(), game.getGameId());
                            return;
                        }

                        Log.d("下载测试", "gameName:" + game.getGameName() + "| packageName:" + game.getPackageName() + "| downloadUrl:" + game.getGameDownUrl() + "| iconUrl:" + game.getGameIcon());
                        // The status is read again here, after the login gate, because the gate
                        // returned early and this path needs the stored state.
                        DownloadRecord ddownloadRecord = DownloadRecordDao.queryFormKeyBySingle(game.getPackageName());
                        //如果数据库没数据
                        int status = 0;
                        if (ddownloadRecord != null)
                            status = ddownloadRecord.getStatus();
                        //0：下载 1：暂停/等Wi-Fi 2:安装 3:继续
                        DownloadRecord downloadRecord = new DownloadRecord();
                        downloadRecord.setPkgName(game.getPackageName());
                        downloadRecord.setAppIcon(game.getGameIcon());
                        downloadRecord.setAppName(game.getGameName());
                        downloadRecord.setUrl(game.getGameDownUrl());
                        // Outside the login gate, every move to status 1 in this handler is paired
                        // with a cancel call for the package, and every move to status 3 is paired
                        // with pause.
                        switch (status) {
                            case 1:
                                // Status 1 click: the task is paused and saved as status 3 with
                                // needWifiDownload 2, showing "继续". When NetworkUtils.isWifiConnected() is
                                // false, a dialog then offers a choice between waiting ("等WiFi",
                                // flag 1) and starting again (status 1 with cancel()).
                                if (NetworkUtils.isWifiConnected()) {
                                    // With Wi-Fi, this branch saves status 3 with flag 2 and
                                    // pauses, and no dialog is shown.
                                    mProgressBar.setText("继续");
                                    downloadRecord.setNeedWifiDownload(2);
                                    downloadRecord.setStatus(3);
                                    DownloadRecordDao.save(downloadRecord, game.getPackageName(), game.getGameId());
                                    AppDownloadManager.getInstance().pause(game.getPackageName());
                                    //上传数据日志
                                    HfUploader.addUplaodInfo(new UploadInfo(4, "关键字搜索", 5, "关键字搜索结果", 3, game.getGameName(), game.getGameId() + ""));
                                } else {
                                    downloadRecord.setStatus(3);
                                    downloadRecord.setNeedWifiDownload(2);
                                    DownloadRecordDao.save(downloadRecord, game.getPackageName(), game.getGameId());
                                    mProgressBar.setText("继续");
                                    AppDownloadManager.getInstance().pause( game.getPackageName()  );
                                    //上传数据日志
                                    HfUploader.addUplaodInfo(new UploadInfo(4, "关键字搜索", 5, "关键字搜索结果", 3, game.getGameName(), game.getGameId() + ""));
                                    // The dialog opens only after the pause and save above.
                                    // Closing it without a button leaves status 3 with flag 2 and
                                    // the "继续" text. The positive button switches to flag 1
                                    // ("等WiFi") and pauses again; the negative button saves status
                                    // 1 with flag 2, shows "准备中" and calls cancel.
                                    new MaterialDialog.Builder(context)
                                            .title(R.string.warm_tip)
                                            .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                            .positiveText("仅在WIFI下载")
                                            .negativeText("继续下载")
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    downloadRecord.setStatus(3);
                                                    downloadRecord.setNeedWifiDownload(1);
                                                    DownloadRecordDao.save(downloadRecord, game.getPackageName(), game.getGameId());
                                                    mProgressBar.setText("等WiFi");
                                                    AppDownloadManager.getInstance().pause( game.getPackageName()  );
                                                    //上传数据日志
                                                    HfUploader.addUplaodInfo(new UploadInfo(4, "关键字搜索", 5, "关键字搜索结果", 3, game.getGameName(), game.getGameId() + ""));
                                                }
                                            })
                                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    downloadRecord.setStatus(1);
                                                    downloadRecord.setNeedWifiDownload(2);
                                                    DownloadRecordDao.save(downloadRecord, game.getPackageName(), game.getGameId());
                                                    mProgressBar.setText("准备中");
                                                    AppDownloadManager.getInstance().cancel(game.getPackageName() );
                                                    //上传数据日志
                                                    HfUploader.addUplaodInfo(new UploadInfo(4, "关键字搜索", 5, "关键字搜索结果", 2, game.getGameName(), game.getGameId() + ""));
                                                }
                                            }).show();
                                }
                                break;
                            case 2:
                                // Status 2 click: with an intent from IntentUtils.getLaunchAppIntent, the open is
                                // counted and AppUtils.launchApp is called for the package. Otherwise
                                // InstalledAppUtils handles the bar, and its refresh() rebinds all
                                // rows so every bar re-reads its record.
                                Intent intent = IntentUtils.getLaunchAppIntent(game.getPackageName());
                                if (game.getPackageName() != null && intent != null) {
                                    //历史统计
                                    CountUtils.getInstance().openCount(game.getGameId());
                                    AppUtils.launchApp(game.getPackageName());
                                    //上传数据日志
                                    HfUploader.addUplaodInfo(new UploadInfo(4, "关键字搜索", 5, "关键字搜索结果", 5, game.getGameName(), game.getGameId() + ""));
                                } else {
                                    // Passes the base class's mContext rather than the context
                                    // field; refresh() calls notifyDataSetChanged, which rebinds
                                    // every row, and each rebind re-reads its own record.
                                    InstalledAppUtils.installed(mContext, mProgressBar, game.getPackageName(), game.getGameId(), new InstalledAppUtils.CallBack() {
                                        @Override
                                        public void refresh() {
                                            notifyDataSetChanged();
                                        }
                                    });
                                    //上传数据日志
                                    HfUploader.addUplaodInfo(new UploadInfo(4, "关键字搜索", 2, "关键字搜索结果", 4, game.getGameName(), game.getGameId() + ""));
                                }
                                break;
                            case 3://等Wi-Fi
                                // Status 3 click: with NetworkUtils.isWifiConnected() true the record goes
                                // straight to status 1 and cancel() runs. Otherwise the same
                                // two-choice dialog as in status 1 is shown.
                                if (NetworkUtils.isWifiConnected()) {
                                    // Over Wi-Fi the flag is reset to 2 whatever it was, so a
                                    // "等Wi-Fi" row resumes on one tap without asking.
                                    downloadRecord.setNeedWifiDownload(2);
                                    downloadRecord.setStatus(1);
                                    DownloadRecordDao.save(downloadRecord, game.getPackageName(), game.getGameId());
                                    mProgressBar.setText("准备中...");
                                    AppDownloadManager.getInstance().cancel(game.getPackageName() );
                                    //上传数据日志
                                    HfUploader.addUplaodInfo(new UploadInfo(4, "关键字搜索", 5, "关键字搜索结果", 2, game.getGameName(), game.getGameId() + ""));
                                } else {
                                    // The buttons behave as in status 1: positive keeps status 3
                                    // with flag 1 and pauses, negative saves status 1 with flag 2
                                    // and calls cancel. Closing the dialog without a button saves
                                    // nothing.
                                    new MaterialDialog.Builder(context)
                                            .title(R.string.warm_tip)
                                            .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                            .positiveText("仅在WIFI下载")
                                            .negativeText("继续下载")
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    downloadRecord.setStatus(3);
                                                    downloadRecord.setNeedWifiDownload(1);
                                                    DownloadRecordDao.save(downloadRecord, game.getPackageName(), game.getGameId());
                                                    mProgressBar.setText("等WiFi");
                                                    AppDownloadManager.getInstance().pause( game.getPackageName()  );
                                                    //上传数据日志
                                                    HfUploader.addUplaodInfo(new UploadInfo(4, "关键字搜索", 5, "关键字搜索结果", 3, game.getGameName(), game.getGameId() + ""));
                                                }
                                            })
                                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    downloadRecord.setStatus(1);
                                                    downloadRecord.setNeedWifiDownload(2);
                                                    DownloadRecordDao.save(downloadRecord, game.getPackageName(), game.getGameId());
                                                    mProgressBar.setText("准备中...");
                                                    AppDownloadManager.getInstance().cancel(game.getPackageName() );
                                                    //上传数据日志
                                                    HfUploader.addUplaodInfo(new UploadInfo(4, "关键字搜索", 5, "关键字搜索结果", 2, game.getGameName(), game.getGameId() + ""));
                                                }
                                            }).show();
                                }
                                break;
                            default:
                                // Status 0 or any unknown value: if IntentUtils.getLaunchAppIntent yields an
                                // intent, the game is opened regardless of NetworkUtils.isWifiConnected().
                                // Otherwise a download moves to status 1 directly when
                                // NetworkUtils.isWifiConnected() holds, or through the two-choice dialog when it
                                // does not.
                                Intent intent1 = IntentUtils.getLaunchAppIntent(game.getPackageName());
                                // The installed-game check is made in both network branches, so
                                // launching never depends on Wi-Fi. Unlike status 2, a launch from
                                // here queues no HfUploader event.
                                if (NetworkUtils.isWifiConnected()) {
                                    if (game.getPackageName() != null && intent1 != null) {
                                        //历史统计
                                        CountUtils.getInstance().openCount(game.getGameId());
                                        AppUtils.launchApp(game.getPackageName());
                                    } else if (game.getPackageName() != null && game.getGameDownUrl() != null) {
                                        // Over Wi-Fi a new download starts with no dialog: status
                                        // 1 with flag 2 is saved, then cancel is called.
                                        mProgressBar.setText("准备中...");
                                        downloadRecord.setStatus(1);
                                        downloadRecord.setNeedWifiDownload(2);
                                        DownloadRecordDao.save(downloadRecord, game.getPackageName(), game.getGameId());
                                        AppDownloadManager.getInstance().cancel(game.getPackageName());
                                        //上传数据日志
                                        HfUploader.addUplaodInfo(new UploadInfo(4, "关键字搜索", 5, "关键字搜索结果", 2, game.getGameName(), game.getGameId() + ""));
                                    } else {
                                        ToastUtils.showShort("下载链接有误");
                                    }
                                } else {
                                    if (game.getPackageName() != null && intent1 != null) {
                                        //历史统计
                                        CountUtils.getInstance().openCount(game.getGameId());
                                        AppUtils.launchApp(game.getPackageName());
                                    } else if (game.getPackageName() != null && game.getGameDownUrl() != null) {
                                        // On a mobile network nothing is saved before the dialog,
                                        // so a record that is missing stays missing until a button
                                        // is pressed.
                                        new MaterialDialog.Builder(context)
                                                .title(R.string.warm_tip)
                                                .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                                .positiveText("仅在WIFI下载")
                                                .negativeText("继续下载")
                                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                    @Override
                                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                        downloadRecord.setStatus(3);
                                                        downloadRecord.setNeedWifiDownload(1);
                                                        DownloadRecordDao.save(downloadRecord, game.getPackageName(), game.getGameId());
                                                        mProgressBar.setText("等WiFi");
                                                        AppDownloadManager.getInstance().pause( game.getPackageName() );
                                                        //上传数据日志
                                                        HfUploader.addUplaodInfo(new UploadInfo(4, "关键字搜索", 5, "关键字搜索结果", 2, game.getGameName(), game.getGameId() + ""));
                                                    }
                                                })
                                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                    @Override
                                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                        downloadRecord.setStatus(1);
                                                        downloadRecord.setNeedWifiDownload(2);
                                                        DownloadRecordDao.save(downloadRecord, game.getPackageName(), game.getGameId());
                                                        mProgressBar.setText("准备中...");
                                                        AppDownloadManager.getInstance().cancel(game.getPackageName());
                                                        //上传数据日志
                                                        HfUploader.addUplaodInfo(new UploadInfo(4, "关键字搜索", 5, "关键字搜索结果", 2, game.getGameName(), game.getGameId() + ""));
                                                    }
                                                }).show();
                                    } else {
                                        ToastUtils.showShort("下载链接有误");
                                    }
                                }
                                break;
                        }
                    } else {
                        // Reached when the package name or the download URL is null.
                        ToastUtils.showShort("下载链接有误");
                    }
                }
            });
        }
    }
}
