/*
 * Binds each game row of a category list: icon, name, description, a discount or VIP tag, up to
 * three labels and one button that downloads or plays the game. Play type 7 rows open WebActivity
 * instead. Other rows register a download task with AppDownloadManager, read the stored
 * DownloadRecord for the package, and set the button text from its status and needWifiDownload
 * flag. The click handler reads that record again and saves new status values through
 * DownloadRecordDao before calling pause or cancel; on mobile data it first asks through a
 * MaterialDialog whether to wait for Wi-Fi. When BaseApplication.isNeedLoginDownload is set and no
 * login is stored, downloads are paused and clicks go to the login screen.
 */
package com.hf.gameApp.adapter;

import android.annotation.SuppressLint;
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
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.bean.ClassifyContentBean;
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
import com.hf.gameApp.widget.MyMixTextProgressBar;

import java.util.List;

/**
 * 游戏分类列表Adapter
 */

public class ClassifyAdapter extends BaseMultiItemQuickAdapter<ClassifyContentBean.DataBean, BaseViewHolder> {

    /**
     * Used for Glide, AppDownloadManager.startTask and every MaterialDialog built in the click
     * handler.
     */
    private Context context;

    private static final int ITEM_SOURCE_TYPE = 3;

    /**
     * Compared with getPlayType() by string equality, so any other value, including null, hides
     * the short tag and takes the download path.
     */
    private static final String PLAY_TYPE_DISCOUNT = "5"; //折扣
    private static final String PLAY_TYPE_VIP = "6"; //VIP
    /**
     * Besides picking the tag rule, type 7 makes the button open WebActivity instead of
     * downloading.
     */
    private static final String PLAY_TYPE_PLAY = "7"; //VIP和折扣都存在

    /**
     * Runs for every bound row and hands the work to bindGameItem.
     */
    @Override
    protected void convert(BaseViewHolder viewHolder, ClassifyContentBean.DataBean dataBean) {
        bindGameItem(viewHolder, dataBean);
    }

    /**
     * Only item type 0 gets a layout, so every row is bound with the single-label layout.
     */
    public ClassifyAdapter(@Nullable List<ClassifyContentBean.DataBean> data, Context context) {
        super(data);
        this.context = context;
        addItemType(0, R.layout.item_classify_rv_content_single_label);
    }

    /**
     * Sets the button state first, then fills the icon, texts, short tag and colored labels, all
     * from the one item.
     */
    protected void bindGameItem(BaseViewHolder viewHolder, final ClassifyContentBean.DataBean item) {
        LogUtils.d("下载数据:" + "GameName:" + item.getGameName() + "|  pkgName:" + item.getPackageName()
                + "|   downloadUrl:" + item.getGameDownUrl());
        // Without this, a reused holder would keep views from an earlier item: this method only
        // ever hides tv_short_label and only ever shows the colored labels, and it also hands this
        // row's progress bar to showProgress.
        viewHolder.setIsRecyclable(false);
        final MyMixTextProgressBar downloadProgressBar = viewHolder.getView(R.id.downloadProgressBar);
        // Play type 7 rows use the bar only as a button at progress 0; the click passes the
        // package name under "url", plus the game name and id, to WebActivity and reports action
        // code 5.
        if (TextUtils.equals(item.getPlayType(), PLAY_TYPE_PLAY)) {
            downloadProgressBar.setText("开始玩");
            downloadProgressBar.setProgress(0);
            downloadProgressBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", item.getPackageName());
                    bundle.putString("title", item.getGameName());
                    bundle.putInt("id", item.getGameId());
                    ActivityUtils.startActivity(bundle, WebActivity.class);
                    //数据上传
                    HfUploader.addUplaodInfo(new UploadInfo(5, "分类搜索", 11, "分类搜索结果", 5, item.getGameName(), item.getGameId() + ""));
                }
            });
        } else {
            // Every bind registers the task and attaches this row's bar to its progress. Rows
            // without a package or URL skip both but still get a label from the status switch
            // below.
            if (item.getPackageName() != null && item.getGameDownUrl() != null) {
                AppDownloadManager.getInstance().startTask(context, new DownloadTask(item.getGameName(), item.getGameDownUrl(),
                        item.getPackageName(), item.getGameIcon(), 0, item.getGameId(), item.getGameType()));
                LogUtils.d("GameName:" + item.getGameName() + "   GameDownUrl:" + item.getGameDownUrl()
                        + "   PackageName:" + item.getPackageName() + "     GameIcon:"
                        + item.getGameIcon() + "     GameId:" + item.getGameId() + "   GameType:"
                        + item.getGameType());
                AppDownloadManager.getInstance().showProgress(item.getPackageName(), downloadProgressBar, null, null, null, null);
            }
            String packageName = item.getPackageName();
            Log.d("下载测试", packageName + "");
            // With no stored record, status stays 0 and needWifiDownload stays 2, so the default
            // branch runs. In the labels below, status 1 shows connecting, 2 shows open or
            // install, and 3 shows continue or wait for Wi-Fi. needWifiDownload 1 marks the
            // wifi-only choice.
            DownloadRecord downloadRecord = DownloadRecordDao.queryFormKeyBySingle(packageName);
            int status = 0;
            int needWifiDownload = 2;
            if (downloadRecord != null) {
                status = downloadRecord.getStatus();
                needWifiDownload = downloadRecord.getNeedWifiDownload();
            }
            // The package name and game id are passed to save as separate arguments, so only the
            // status and needWifiDownload fields are set on this object.
            final DownloadRecord data = new DownloadRecord();
            switch (status) {
                case 1:
                    // For status 1, this rewrites the record to status 1 / needWifiDownload 2 and
                    // calls cancel when NetworkUtils.isWifiConnected() is true. When it is false and
                    // needWifiDownload is 2, no text is set and nothing is saved, so the label is
                    // whatever showProgress left.
                    if (NetworkUtils.isWifiConnected()) {
                        if (needWifiDownload == 1) { //wifi下点击过仅在wifi下载
                            downloadProgressBar.setText("连接中");
                            data.setStatus(1);
                            data.setNeedWifiDownload(2);
                            DownloadRecordDao.save(data, item.getPackageName(), item.getGameId());
                            AppDownloadManager.getInstance().cancel(item.getPackageName());
                        } else {
                            downloadProgressBar.setText("连接中");
                            data.setStatus(1);
                            data.setNeedWifiDownload(2);
                            DownloadRecordDao.save(data, item.getPackageName(), item.getGameId());
                            AppDownloadManager.getInstance().cancel(item.getPackageName());
                        }
                    } else {
                        // An active download whose wifi-only flag is set is moved to status 3 and
                        // labelled as waiting while off Wi-Fi; no pause call is made here.
                        if (needWifiDownload == 1) { //wifi下点击过仅在wifi下载
                            downloadProgressBar.setText("等Wi-Fi");
                            data.setStatus(3);
                            data.setNeedWifiDownload(1);
                            DownloadRecordDao.save(data, item.getPackageName(), item.getGameId());
                        }
                    }
                    break;
                // Status 2 always shows full progress. The text depends only on whether
                // IntentUtils.getLaunchAppIntent returns a launch intent for the package: "打开" if it does,
                // otherwise "安装".
                case 2:
                    Intent launchIntent = IntentUtils.getLaunchAppIntent(item.getPackageName());
                    if (item.getPackageName() != null && launchIntent != null) {
                        downloadProgressBar.setProgress(100);
                        downloadProgressBar.setText("打开");
                    } else {
                        downloadProgressBar.setProgress(100);
                        downloadProgressBar.setText("安装");
                    }
                    break;
                // Status 3 ends as "继续" unless needWifiDownload is 1. In that case it is either
                // moved back to status 1 with cancel ("连接中") or kept at status 3 as "等Wi-Fi",
                // depending on NetworkUtils.isWifiConnected().
                case 3:
                    if (NetworkUtils.isWifiConnected()) {
                        if (needWifiDownload == 1) { //wifi下点击过仅在wifi下载
                            downloadProgressBar.setText("连接中");
                            data.setStatus(1);
                            data.setNeedWifiDownload(2);
                            DownloadRecordDao.save(data, item.getPackageName(), item.getGameId());
                            AppDownloadManager.getInstance().cancel(item.getPackageName());
                        } else {
                            downloadProgressBar.setText("继续");
                            data.setStatus(3);
                            data.setNeedWifiDownload(2);
                            DownloadRecordDao.save(data, item.getPackageName(), item.getGameId());
                        }
                    } else {
                        if (needWifiDownload == 1) { //wifi下点击过仅在wifi下载
                            downloadProgressBar.setText("等Wi-Fi");
                            data.setStatus(3);
                            data.setNeedWifiDownload(1);
                            DownloadRecordDao.save(data, item.getPackageName(), item.getGameId());
                        } else {
                            downloadProgressBar.setText("继续");
                            data.setStatus(3);
                            data.setNeedWifiDownload(2);
                            DownloadRecordDao.save(data, item.getPackageName(), item.getGameId());
                        }
                    }
                    break;
                default:
                    // Covers status 0 and any value other than 1 to 3. An installed game shows
                    // "打开" at full progress. Otherwise only the text changes to "下载", so the bar
                    // keeps whatever progress showProgress gave it.
                    Intent launchAppIntent = IntentUtils.getLaunchAppIntent(item.getPackageName()); //判断手机中是否已安装该游戏
                    if (item.getPackageName() != null && launchAppIntent != null) { //游戏包名存在并且已安装
                        downloadProgressBar.setProgress(100);
                        downloadProgressBar.setText("打开");
                    } else {
                        downloadProgressBar.setText("下载");
                    }
                    break;
            }
            // This runs after startTask above, so tasks started during the bind are paused again
            // while the user is logged out.
            if (BaseApplication.isNeedLoginDownload && !SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)) {
                AppDownloadManager.getInstance().pauseDownloadingTasks();
            }
            // The click reads the record again instead of using the status found at bind time, so
            // it acts on the state at the moment of the tap.
            downloadProgressBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (item.getPackageName() != null && item.getGameDownUrl() != null) {
                        boolean flag = SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS);
                        // A logged-out click opens the login screen and stores a record with
                        // package, icon, name and URL. Status 2 is kept, and anything else becomes
                        // 1 (for example a paused 3 is saved as 1). It returns without starting,
                        // pausing or reporting anything.
                        if (BaseApplication.isNeedLoginDownload && !flag) {
                            ActivityUtils.startActivity(AccountLoginActivity.class);
                            DownloadRecord downloadRecord = new DownloadRecord();
                            downloadRecord.setPkgName(item.getPackageName());
                            downloadRecord.setAppIcon(item.getGameIcon());
                            downloadRecord.setAppName(item.getGameName());
                            downloadRecord.setUrl(item.getGameDownUrl());
                            DownloadRecord appName = DownloadRecordDao.queryFormKeyBySingle(item.getPackageName());
                            if (!CommonUtils.isEmpty(appName)) {
                                int status1 = appName.getStatus();
                                if (2 == status1) {
                                    downloadRecord.setStatus(2);
                                } else {
                                    downloadRecord.setStatus(1);
                                }
                            } else {
                                downloadRecord.setStatus(1);
                            }
                            DownloadRecordDao.save(downloadRecord, item.getPackageName(), item.getGameId());
                            return;
                        }
                        Log.d("下载测试", "gameName:" + item.getGameName() + "| packageName:" + item.getPackageName() + "| " +
                                "downloadUrl:" + item.getGameDownUrl() + "| iconUrl:" + item.getGameIcon());
                        // Missing record gives status 0, so a first tap goes to the default
                        // branch.
                        DownloadRecord downloadRecord = DownloadRecordDao.queryFormKeyBySingle(item.getPackageName());
                        int status = 0;
                        if (downloadRecord != null) {
                            status = downloadRecord.getStatus();
                        }
                        // Final and filled with package, icon, name and URL so the dialog
                        // callbacks can still save it after this method returns.
                        final DownloadRecord data = new DownloadRecord();
                        data.setPkgName(item.getPackageName());
                        data.setAppIcon(item.getGameIcon());
                        data.setAppName(item.getGameName());
                        data.setUrl(item.getGameDownUrl());
                        switch (status) {
                            // Tapping an active download pauses it. On Wi-Fi it is saved as status
                            // 3 with "继续". Off Wi-Fi the dialog can then set the wifi-only flag or
                            // restart it. Both paths report action code 3.
                            case 1:
                                if (NetworkUtils.isWifiConnected()) { //wifi连接下
                                    downloadProgressBar.setText("继续");
                                    data.setNeedWifiDownload(2);
                                    data.setStatus(3);
                                    DownloadRecordDao.save(data, item.getPackageName(), item.getGameId());
                                    AppDownloadManager.getInstance().pause(item.getPackageName());
                                } else { //非WIFI下
                                    // Off the NetworkUtils.isWifiConnected() path, the record is saved as paused
                                    // before the dialog opens. If neither dialog callback runs, it
                                    // stays at status 3 with needWifiDownload 2 and the label
                                    // "继续".
                                    data.setStatus(3);
                                    data.setNeedWifiDownload(2);
                                    DownloadRecordDao.save(data, item.getPackageName(), item.getGameId());
                                    downloadProgressBar.setText("继续");
                                    AppDownloadManager.getInstance().pause(item.getPackageName());
                                    new MaterialDialog.Builder(context)
                                            .title(R.string.warm_tip)
                                            .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                            .positiveText("仅在WIFI下载")
                                            .negativeText("继续下载")
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                @SuppressLint("SetTextI18n")
                                                public void onClick(@NonNull MaterialDialog dialog,
                                                                    @NonNull DialogAction which) {
                                                    // This callback keeps the task paused but marks
                                                    // needWifiDownload 1. Binding then shows "等Wi-Fi"
                                                    // while NetworkUtils.isWifiConnected() is false, and moves it back
                                                    // to status 1 once it is true.
                                                    data.setStatus(3);
                                                    data.setNeedWifiDownload(1);
                                                    DownloadRecordDao.save(data, item.getPackageName(), item.getGameId());
                                                    downloadProgressBar.setText("等WiFi");
                                                    AppDownloadManager.getInstance().pause(item.getPackageName());
                                                }
                                            })
                                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog,
                                                                    @NonNull DialogAction which) {
                                                    // Choosing to continue on mobile data saves status 1
                                                    // with the flag cleared, shows "准备中" and calls
                                                    // cancel, the same steps the default branch uses to
                                                    // start a download on Wi-Fi.
                                                    data.setStatus(1);
                                                    data.setNeedWifiDownload(2);
                                                    DownloadRecordDao.save(data, item.getPackageName(), item.getGameId());
                                                    downloadProgressBar.setText("准备中");
                                                    AppDownloadManager.getInstance().cancel(item.getPackageName());
                                                }
                                            })
                                            .show();
                                }
                                //数据上传
                                HfUploader.addUplaodInfo(new UploadInfo(5, "分类搜索", 11, "分类搜索结果", 3, item.getGameName(), item.getGameId() + ""));
                                break;
                            // A finished download either launches the installed game (counted with
                            // openCount, reported as code 5) or installs the package, reported as
                            // code 4.
                            case 2:
                                Intent launchAppIntent = IntentUtils.getLaunchAppIntent(item.getPackageName()); //判断手机中是否已安装该游戏
                                if (item.getPackageName() != null && launchAppIntent != null) {
                                    //打开游戏
                                    CountUtils.getInstance().openCount(item.getGameId()); //游戏ID
                                    AppUtils.launchApp(item.getPackageName());
                                    //数据上传
                                    HfUploader.addUplaodInfo(new UploadInfo(5, "分类搜索", 11, "分类搜索结果", 5, item.getGameName(), item.getGameId() + ""));
                                } else { //安装游戏
                                    // The install helper receives this row's bar; its refresh
                                    // callback redraws the whole list through
                                    // notifyDataSetChanged, not just this row.
                                    InstalledAppUtils.installed(mContext, downloadProgressBar, item.getPackageName(), item.getGameId(), new InstalledAppUtils.CallBack() {
                                        @Override
                                        public void refresh() {
                                            notifyDataSetChanged();
                                        }
                                    });
                                    //数据上传
                                    HfUploader.addUplaodInfo(new UploadInfo(5, "分类搜索", 11, "分类搜索结果", 4, item.getGameName(), item.getGameId() + ""));
                                }
                                break;
                            // Tapping a paused download on Wi-Fi saves status 1 and calls cancel.
                            // Off Wi-Fi nothing is saved until a dialog button is pressed:
                            // positive keeps it paused with the wifi-only flag, negative saves
                            // status 1 and calls cancel. Action code 2 is reported either way.
                            case 3:
                                if (NetworkUtils.isWifiConnected()) { //wifi连接下
                                    data.setNeedWifiDownload(2);
                                    data.setStatus(1);
                                    DownloadRecordDao.save(data, item.getPackageName(), item.getGameId());
                                    downloadProgressBar.setText("准备中");
                                    AppDownloadManager.getInstance().cancel(item.getPackageName());
                                } else { //非WIFI下
                                    new MaterialDialog.Builder(context)
                                            .title(R.string.warm_tip)
                                            .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                            .positiveText("仅在WIFI下载")
                                            .negativeText("继续下载")
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                @SuppressLint("SetTextI18n")
                                                public void onClick(@NonNull MaterialDialog dialog,
                                                                    @NonNull DialogAction which) {
                                                    data.setStatus(3);
                                                    data.setNeedWifiDownload(1);
                                                    DownloadRecordDao.save(data, item.getPackageName(), item.getGameId());
                                                    downloadProgressBar.setText("等WiFi");
                                                    AppDownloadManager.getInstance().pause(item.getPackageName());
                                                }
                                            })
                                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog,
                                                                    @NonNull DialogAction which) {
                                                    data.setStatus(1);
                                                    data.setNeedWifiDownload(2);
                                                    DownloadRecordDao.save(data, item.getPackageName(), item.getGameId());
                                                    downloadProgressBar.setText("准备中");
                                                    AppDownloadManager.getInstance().cancel(item.getPackageName());
                                                }
                                            })
                                            .show();
                                }
                                //数据上传
                                HfUploader.addUplaodInfo(new UploadInfo(5, "分类搜索", 11, "分类搜索结果", 2, item.getGameName(), item.getGameId() + ""));
                                break;

                            default:
                                Intent launchAppIntent1 = IntentUtils.getLaunchAppIntent(item.getPackageName()); //判断手机中是否已安装该游戏
                                // The launch intent is checked before the network branch, so an
                                // installed game opens whether or not NetworkUtils.isWifiConnected() is true.
                                // Only a new download depends on it.
                                if (NetworkUtils.isWifiConnected()) { //wifi连接下
                                    if (item.getPackageName() != null && launchAppIntent1 != null) {
                                        //打开游戏
                                        CountUtils.getInstance().openCount(item.getGameId());
                                        AppUtils.launchApp(item.getPackageName());
                                    } else { //下载游戏
                                        // The toast and return skip the upload report at the end
                                        // of this branch.
                                        if (item.getPackageName() != null && item.getGameDownUrl() != null) {
                                            downloadProgressBar.setText("准备中");
                                            data.setStatus(1);
                                            data.setNeedWifiDownload(2);
                                            DownloadRecordDao.save(data, item.getPackageName(), item.getGameId());
                                            AppDownloadManager.getInstance().cancel(item.getPackageName());
                                        } else {
                                            ToastUtils.showShort("下载链接有误");
                                            return;
                                        }
                                    }
                                } else { //非WIFI下
                                    if (item.getPackageName() != null && launchAppIntent1 != null) {
                                        //打开游戏
                                        CountUtils.getInstance().openCount(item.getGameId());
                                        AppUtils.launchApp(item.getPackageName());
                                    } else { //下载游戏
                                        if (item.getPackageName() != null && item.getGameDownUrl() != null) {
                                            // Unlike the active-download case, nothing is saved or
                                            // paused before this dialog, so closing it without a
                                            // button leaves the stored status at 0 and the label
                                            // unchanged.
                                            new MaterialDialog.Builder(context)
                                                    .title(R.string.warm_tip)
                                                    .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                                    .positiveText("仅在WIFI下载")
                                                    .negativeText("继续下载")
                                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                        @Override
                                                        @SuppressLint("SetTextI18n")
                                                        public void onClick(@NonNull MaterialDialog dialog,
                                                                            @NonNull DialogAction which) {
                                                            data.setStatus(3);
                                                            data.setNeedWifiDownload(1);
                                                            DownloadRecordDao.save(data, item.getPackageName(), item.getGameId());
                                                            downloadProgressBar.setText("等WiFi");
                                                            AppDownloadManager.getInstance().pause(item.getPackageName());
                                                        }
                                                    })
                                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                        @Override
                                                        public void onClick(@NonNull MaterialDialog dialog,
                                                                            @NonNull DialogAction which) {
                                                            data.setStatus(1);
                                                            data.setNeedWifiDownload(2);
                                                            DownloadRecordDao.save(data, item.getPackageName(), item.getGameId());
                                                            downloadProgressBar.setText("准备中");
                                                            AppDownloadManager.getInstance().cancel(item.getPackageName());
                                                        }
                                                    })
                                                    .show();
                                        } else {
                                            ToastUtils.showShort("下载链接有误");
                                            return;
                                        }
                                    }
                                }
                                // Reached for both launching an installed game and starting a
                                // download from this branch, so both report action code 2, whereas
                                // the status 2 branch reports 5 for a launch.
                                HfUploader.addUplaodInfo(new UploadInfo(5, "分类搜索", 11, "分类搜索结果", 2, item.getGameName(), item.getGameId() + ""));
                                break;
                        }
                    } else {
                        // Reached when the item has no package name or no download URL; no record
                        // is touched.
                        ToastUtils.showShort("下载链接有误");
                    }
                }
            });
        }
        // Loads the icon with corners rounded by 10dp converted to pixels.
        Glide.with(context)
                .load(item.getGameIcon()).apply(RoundedCornersUtils.roundingRadius(SizeUtils.dp2px(10)))
                .into((ImageView) viewHolder.getView(R.id.iv));
        viewHolder.setText(R.id.tv_title, item.getGameName());
        viewHolder.setText(R.id.desc_tv, item.getGameDesc());
        // The short tag is set the same way on every path: shown with text when a rule matches,
        // hidden otherwise.
        String playType = item.getPlayType(); //5折扣、6VIP、7VIP和折扣都有
        LogUtils.d("playType:" + playType);
        // isFirst picks firstDiscount, otherwise nextDiscount. A value strictly between 0 and 100
        // is shown divided by 10 with "折": "65" gives "6.5折" and "80" gives "8.0折", because float
        // concatenation keeps ".0". "0" or "100" hides the tag. A non-numeric value makes
        // Float.parseFloat throw NumberFormatException.
        if (PLAY_TYPE_DISCOUNT.equals(playType)) { //折扣
            boolean isFirst = item.isIsFirst();
            if (isFirst) {
                String firstDiscount = item.getFirstDiscount();
                if (firstDiscount != null && !firstDiscount.equals("")) {
                    if (isFirst && Float.parseFloat(firstDiscount) < 100 && Float.parseFloat(firstDiscount) > 0) {
                        viewHolder.setText(R.id.tv_short_label, (Float.parseFloat(firstDiscount) / 10 + "折"));
                    } else {
                        viewHolder.setVisible(R.id.tv_short_label, false);
                    }
                } else {
                    viewHolder.setVisible(R.id.tv_short_label, false);
                }

            } else {
                String nextDiscount = item.getNextDiscount();
                if (nextDiscount != null && !nextDiscount.equals("")) {
                    if (!isFirst && Float.parseFloat(nextDiscount) < 100 && Float.parseFloat(nextDiscount) > 0) {
                        viewHolder.setText(R.id.tv_short_label, (Float.parseFloat(nextDiscount) / 10 + "折"));
                    } else {
                        viewHolder.setVisible(R.id.tv_short_label, false);
                    }
                } else {
                    viewHolder.setVisible(R.id.tv_short_label, false);
                }
            }
        } else if (PLAY_TYPE_VIP.equals(playType)) { //VIP
            String enoughVip = item.getEnoughVip();
            String rechargeContrast = item.getRechargeContrast();
            // The VIP text is shown as given unless it is null, empty or "-1".
            if (enoughVip != null && !enoughVip.equals("-1") && !enoughVip.equals("")) {
                viewHolder.setText(R.id.tv_short_label, enoughVip);
            } else {
                viewHolder.setVisible(R.id.tv_short_label, false);
            }
        } else if (PLAY_TYPE_PLAY.equals(playType)) {
            boolean isFirst = item.isIsFirst();
            String enoughVip = item.getEnoughVip();
            if (isFirst) {
                String firstDiscount = item.getFirstDiscount();
                if (firstDiscount != null && !firstDiscount.equals("")) {
                    if (isFirst && Float.parseFloat(firstDiscount) < 100 && Float.parseFloat(firstDiscount) > 0) {
                        viewHolder.setText(R.id.tv_short_label, (Float.parseFloat(firstDiscount) / 10 + "折"));
                    } else {
                        if (enoughVip != null && !enoughVip.equals("") && !enoughVip.equals("-1")) {
                            viewHolder.setText(R.id.tv_short_label, enoughVip);
                        } else {
                            viewHolder.setVisible(R.id.tv_short_label, false);
                        }

                    }
                } else {
                    if (enoughVip != null && !enoughVip.equals("") && !enoughVip.equals("-1")) {
                        viewHolder.setText(R.id.tv_short_label, enoughVip);
                    } else {
                        viewHolder.setVisible(R.id.tv_short_label, false);
                    }
                }

            } else {
                String nextDiscount = item.getNextDiscount();
                if (nextDiscount != null && !nextDiscount.equals("")) {
                    if (!isFirst && Float.parseFloat(nextDiscount) < 100 && Float.parseFloat(nextDiscount) > 0) {
                        viewHolder.setText(R.id.tv_short_label, (Float.parseFloat(nextDiscount) / 10 + "折"));
                    } else {
                        if (enoughVip != null && !enoughVip.equals("") && !enoughVip.equals("-1")) {
                            viewHolder.setText(R.id.tv_short_label, enoughVip);
                        } else {
                            viewHolder.setVisible(R.id.tv_short_label, false);
                        }
                    }
                } else {
                    if (enoughVip != null && !enoughVip.equals("") && !enoughVip.equals("-1")) {
                        viewHolder.setText(R.id.tv_short_label, enoughVip);
                    } else {
                        viewHolder.setVisible(R.id.tv_short_label, false);
                    }
                }
            }
        } else {
            viewHolder.setVisible(R.id.tv_short_label, false);
        }


        // At most three labels are used: for example, five names cap size at 3, while two names
        // fill only the blue and red labels. An empty name leaves its label as the layout has it.
        List<String> gameLableNameList = item.getGameLableNameList();
        if (gameLableNameList != null) {
            TextView tv_label1 = viewHolder.getView(R.id.blue_label);
            TextView tv_label2 = viewHolder.getView(R.id.red_label);
            TextView tv_label3 = viewHolder.getView(R.id.yellow_label);
            int size = gameLableNameList.size();
            if (size > 2) {
                size = 3;
            }
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    if (!TextUtils.isEmpty(gameLableNameList.get(i))) {
                        tv_label1.setVisibility(View.VISIBLE);
                        tv_label1.setText(gameLableNameList.get(i));
                    }
                } else if (i == 1) {
                    if (!TextUtils.isEmpty(gameLableNameList.get(i))) {
                        tv_label2.setVisibility(View.VISIBLE);
                        tv_label2.setText(gameLableNameList.get(i));
                    }
                } else if (i == 2) {
                    if (!TextUtils.isEmpty(gameLableNameList.get(i))) {
                        tv_label3.setVisibility(View.VISIBLE);
                        tv_label3.setText(gameLableNameList.get(i));
                    }
                }
            }
        }
    }
}
