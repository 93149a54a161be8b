/*
 * Binds each game entry into a row with an icon, name, description, a short discount or VIP label,
 * up to three tag labels and a round progress button. Items of play type "7" get a button that
 * opens the entry's package name as a URL in WebActivity. All other items get a download button
 * whose text depends on the DownloadRecord stored for the package name, on whether Wi-Fi is
 * connected and on whether the package has a launch intent. Clicks re-read that record, save a new
 * DownloadRecord through DownloadRecordDao, call pause or cancel on the shared AppDownloadManager,
 * and report the action through reportUpload. A login requirement flag in BaseApplication,
 * together with a saved login preference, can block downloads and send the user to the login
 * screen.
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
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.hf.gameApp.ui.game.bt_h5.GameBtH5Activity;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;
import com.hf.gameApp.utils.CommonUtils;
import com.hf.gameApp.utils.CountUtils;
import com.hf.gameApp.utils.InstalledAppUtils;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RoundedCornersUtils;
import com.hf.gameApp.widget.CircleProgressView;

import java.util.List;

/**
 * Row adapter over ClassifyContentBean.DataBean. Its only own state is the context. Download state
 * lives in DownloadRecordDao and AppDownloadManager, so two rows showing the same package query
 * the same record by package name.
 */
public class GameBtH5ItemAdapter extends BaseQuickAdapter<ClassifyContentBean.DataBean, BaseViewHolder> {


    /**
     * Used for Glide loading, for the MaterialDialog builders and for
     * AppDownloadManager.startTask. A dialog built from it needs a context that can show windows,
     * such as an Activity.
     */
    private Context context;

    /**
     * Play-type codes are compared against getPlayType(). mixedPlayType and comboPlayType both
     * hold "7", so an item of type 7 takes the web-launch button branch and, further down, the
     * combo label branch.
     */
    private static final String discountPlayType = "5";
    private static final String vipPlayType = "6";
    private static final String mixedPlayType = "7";
    private static final String comboPlayType = "7";

    /**
     * Passes the layout and list to BaseQuickAdapter and keeps the given context for later use.
     * The list may be null, as the annotation allows.
     */
    public GameBtH5ItemAdapter(int layoutResId, @Nullable List<ClassifyContentBean.DataBean> dataList, Context mContext) {
        super(layoutResId, dataList);
        context = mContext;
    }

    /**
     * BaseQuickAdapter calls this for each bound row. All the work is delegated, so a subclass can
     * override bindGameItem alone.
     */
    @Override
    protected void convert(BaseViewHolder helper, ClassifyContentBean.DataBean item) {
        this.bindGameItem(helper, item);
    }


    protected void bindGameItem(BaseViewHolder helper, final ClassifyContentBean.DataBean dataBean) {
        // Marks the holder as not recyclable. RecyclerView then does not reuse this row for
        // another item while the click listeners and progress binding set below still point at
        // this item's button.
        helper.setIsRecyclable(false);
        final CircleProgressView downloadBtn = helper.getView(R.id.downloadProgressBar);

        // TextUtils.equals accepts null, so a missing play type falls through to the download
        // branch.
        if (TextUtils.equals(dataBean.getPlayType(), mixedPlayType)) {// 混合玩法特殊

            downloadBtn.setText("开始玩");
            downloadBtn.setProgress(0);
            // The web page URL is taken from getPackageName(), and the game id goes in as an int
            // extra. The H5 play is counted after the activity start is requested.
            downloadBtn.setOnClickListener(v -> {

                Bundle bundle = new Bundle();
                bundle.putString("url", dataBean.getPackageName());
                bundle.putString("title", dataBean.getGameName());
                bundle.putInt("id", dataBean.getGameId());

                ActivityUtils.startActivity(bundle, WebActivity.class);

                CountUtils.getInstance().h5Count(dataBean.getGameId());
            });
        } else {

            // Only an item with both a package name and a download URL gets a DownloadTask handed
            // to the manager and its button bound to progress updates.
            if (dataBean.getPackageName() != null && dataBean.getGameDownUrl() != null) {

                AppDownloadManager.getInstance().startTask(context,
                        new DownloadTask(dataBean.getGameName(), dataBean.getGameDownUrl(), dataBean.getPackageName(),
                                dataBean.getGameIcon(), 0, dataBean.getGameId(),dataBean.getGameType()));
                // 监听下载进度
                AppDownloadManager.getInstance().showProgress(dataBean.getPackageName(), downloadBtn, null, null, null, null);
            }

            // With no stored record, status stays 0 and the Wi-Fi flag stays 2, so a package never
            // seen before reaches the default branch below.
            DownloadRecord downloadRecord1 = DownloadRecordDao.queryFormKeyBySingle(dataBean.getPackageName());
            int status1 = 0;
            int isNeedWifi1 = 2;
            if (downloadRecord1 != null) {
                status1 = downloadRecord1.getStatus();
                isNeedWifi1 = downloadRecord1.getNeedWifiDownload();
            }
            // Holds only a status and a Wi-Fi flag and is saved under the package name and game id
            // in some cases below. Binding a row can therefore rewrite stored state, not just the
            // view.
            final DownloadRecord downloadRecord = new DownloadRecord();
            switch (status1) {
                case 1:
                    // On Wi-Fi the record is reset to status 1 with flag 2 and cancel is called,
                    // the same pair of steps the click handler uses when it starts a download. Off
                    // Wi-Fi with a flag other than 1, nothing is saved and the text is left
                    // unchanged here.
                    if (NetworkUtils.isWifiConnected()) {
                        downloadBtn.setText("连接中");
                        downloadRecord.setStatus(1);
                        downloadRecord.setNeedWifiDownload(2);
                        DownloadRecordDao.save(downloadRecord, dataBean.getPackageName(), dataBean.getGameId());
                        AppDownloadManager.getInstance().cancel(dataBean.getPackageName());
                    } else {
                        if (isNeedWifi1 == 1) {
                            downloadBtn.setText("等Wi-Fi");
                            downloadRecord.setStatus(3);
                            downloadRecord.setNeedWifiDownload(1);
                            DownloadRecordDao.save(downloadRecord, dataBean.getPackageName(), dataBean.getGameId());
                        }
                    }
                    break;
                // Both outcomes set progress 100; only the label differs.
                case 2:

                    // A null result from IntentUtils.getLaunchAppIntent, or a null package name, shows "安装". Anything else
                    // shows "打开". Both keep the progress at 100.
                    Intent i = IntentUtils.getLaunchAppIntent(dataBean.getPackageName());
                    if (dataBean.getPackageName() == null || i == null) {
                        downloadBtn.setProgress(100);
                        downloadBtn.setText("安装");
                    } else {
                        downloadBtn.setProgress(100);
                        downloadBtn.setText("打开");
                    }

                    break;

                // Traced outcomes. Wi-Fi with flag 1 saves 1/2, shows "连接中" and calls cancel.
                // Wi-Fi otherwise saves 3/2 with "继续". No Wi-Fi with flag 1 saves 3/1 with
                // "等Wi-Fi". No Wi-Fi otherwise saves 3/2 with "继续".
                case 3:
                    if (NetworkUtils.isWifiConnected()) {
                        if (isNeedWifi1 == 1) {
                            downloadBtn.setText("连接中");
                            downloadRecord.setStatus(1);
                            downloadRecord.setNeedWifiDownload(2);
                            DownloadRecordDao.save(downloadRecord, dataBean.getPackageName(), dataBean.getGameId());
                            // 关闭需要wifi下载
                            AppDownloadManager.getInstance().cancel(dataBean.getPackageName());
                        } else {
                            downloadBtn.setText("继续");
                            downloadRecord.setStatus(3);
                            downloadRecord.setNeedWifiDownload(2);
                            DownloadRecordDao.save(downloadRecord, dataBean.getPackageName(), dataBean.getGameId());
                        }
                    } else {
                        if (isNeedWifi1 == 1) {
                            downloadBtn.setText("等Wi-Fi");
                            downloadRecord.setStatus(3);
                            downloadRecord.setNeedWifiDownload(1);
                            DownloadRecordDao.save(downloadRecord, dataBean.getPackageName(), dataBean.getGameId());
                        } else {
                            downloadBtn.setText("继续");
                            downloadRecord.setStatus(3);
                            downloadRecord.setNeedWifiDownload(2);
                            DownloadRecordDao.save(downloadRecord, dataBean.getPackageName(), dataBean.getGameId());
                        }
                    }
                    break;
                // Covers status 0 and any unlisted value. The "下载" case sets no progress; only the
                // launchable case sets 100 and "打开".
                default:
                    Intent intent = IntentUtils.getLaunchAppIntent(dataBean.getPackageName());
                    if (dataBean.getPackageName() == null || intent == null) {
                        downloadBtn.setText("下载");
                    } else {
                        downloadBtn.setProgress(100);
                        downloadBtn.setText("打开");
                    }
                    break;
            }

            // When login is required and the saved login flag is false, every bind calls
            // pauseDownloadingTasks. That call takes no package name, so its effect is not tied to
            // this row.
            if (BaseApplication.isNeedLoginDownload) {
                boolean isLogin = SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS);
                if (!isLogin) {
                    AppDownloadManager.getInstance().pauseDownloadingTasks();
                }
            }

            // The handler works from the record read at click time rather than the bind-time
            // status1, because the stored status may have changed since the row was drawn.
            downloadBtn.setOnClickListener(v -> {
                // Guards every later branch: past this point the package name and download URL are
                // both non-null.
                if (dataBean.getPackageName() == null || dataBean.getGameDownUrl() == null) {
                    ToastUtils.showShort("下载链接有误");
                    return;
                }
                // The login flag is read fresh on each click, so a login made after binding takes
                // effect without a rebind.
                boolean isLogin = SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS);
                // Not logged in while login is required: the login screen opens, a record is
                // saved, and the click ends without calling pause or cancel. A stored status 2 is
                // kept; any other status, or no record, is saved as 1. For example, a stored 3
                // becomes 1.
                if (BaseApplication.isNeedLoginDownload
                        && !isLogin) {

                    ActivityUtils.startActivity(AccountLoginActivity.class);
                    DownloadRecord downloadRecord3 = new DownloadRecord();
                    downloadRecord3.setPkgName(dataBean.getPackageName());
                    downloadRecord3.setAppIcon(dataBean.getGameIcon());
                    downloadRecord3.setAppName(dataBean.getGameName());
                    downloadRecord3.setUrl(dataBean.getGameDownUrl());

                    DownloadRecord queryDownloadRecord = DownloadRecordDao.queryFormKeyBySingle(dataBean.getPackageName());
                    if (!CommonUtils.isEmpty(queryDownloadRecord)) {

                        if (queryDownloadRecord.getStatus() == 2) {
                            downloadRecord3.setStatus(2);
                        } else {
                            downloadRecord3.setStatus(1);
                        }
                    } else {
                        downloadRecord3.setStatus(1);
                    }

                    DownloadRecordDao.save(downloadRecord3, dataBean.getPackageName(), dataBean.getGameId());

                    return;
                }
                // With no record, status stays 0 and the default branch runs.
                int status = 0;
                DownloadRecord downloadRecord2 = DownloadRecordDao.queryFormKeyBySingle(dataBean.getPackageName());
                if (downloadRecord2 != null) {
                    status = downloadRecord2.getStatus();
                }

                // Built once per click with the item's package, icon, name and URL. The dialog
                // callbacks capture it, so whichever button the user picks saves this same object
                // with a new status and flag.
                final DownloadRecord downloadRecord3 = new DownloadRecord();
                downloadRecord3.setPkgName(dataBean.getPackageName());
                downloadRecord3.setAppIcon(dataBean.getGameIcon());
                downloadRecord3.setAppName(dataBean.getGameName());
                downloadRecord3.setUrl(dataBean.getGameDownUrl());

                // By stored status: 1 saves status 3 and calls pause; 2 installs or launches; 3
                // saves 1/2 and calls cancel on Wi-Fi, otherwise asks first; any other value does
                // the same as 3 for an uninstalled package, or launches an installed one.
                switch (status) {
                    case 1:
                        if (NetworkUtils.isWifiConnected()) {
                            downloadBtn.setText("继续");
                            downloadRecord3.setNeedWifiDownload(2);
                            downloadRecord3.setStatus(3);
                            DownloadRecordDao.save(downloadRecord3, dataBean.getPackageName(), dataBean.getGameId());
                            AppDownloadManager.getInstance().pause(dataBean.getPackageName());
                            // Reports type 3 with the game id as text.
                            // GameBtH5Activity.currentGameType is read at click time, so the
                            // report follows whichever list type is current then.
                            reportUpload(GameBtH5Activity.currentGameType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()),3);
                        } else {
                            downloadBtn.setText("继续");
                            downloadRecord3.setStatus(3);
                            downloadRecord3.setNeedWifiDownload(2);
                            DownloadRecordDao.save(downloadRecord3, dataBean.getPackageName(), dataBean.getGameId());
                            // Off Wi-Fi the record is saved as 3/2 and pause is called before the
                            // dialog appears. Dismissing the dialog without choosing leaves it
                            // that way.
                            AppDownloadManager.getInstance().pause(dataBean.getPackageName());

                            new MaterialDialog.Builder(context)
                                    .title(R.string.warm_tip)
                                    .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                    .positiveText("仅在WIFI下载")
                                    .negativeText("继续下载")
                                    .onPositive((dialog, which) -> {
                                        /*点击仅在wifi下载*/
                                        downloadRecord3.setStatus(3);
                                        // Choosing Wi-Fi only saves flag 1. The bind logic later
                                        // turns that into "等Wi-Fi" while off Wi-Fi, or into a
                                        // restart via cancel once Wi-Fi is connected.
                                        downloadRecord3.setNeedWifiDownload(1);
                                        DownloadRecordDao.save(downloadRecord3, dataBean.getPackageName(), dataBean.getGameId());
                                        downloadBtn.setText("等WiFi");
                                        AppDownloadManager.getInstance().pause(dataBean.getPackageName());
                                        reportUpload(GameBtH5Activity.currentGameType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()),3);
                                    })
                                    .onNegative((dialog, which) -> {
                                        /*点击继续下载*/
                                        downloadRecord3.setStatus(1);
                                        // Continuing on mobile data saves 1/2 and calls cancel,
                                        // the same steps used to start on Wi-Fi, then reports type
                                        // 2.
                                        downloadRecord3.setNeedWifiDownload(2);
                                        DownloadRecordDao.save(downloadRecord3, dataBean.getPackageName(), dataBean.getGameId());
                                        downloadBtn.setText("准备中");
                                        AppDownloadManager.getInstance().cancel(dataBean.getPackageName());
                                        reportUpload(GameBtH5Activity.currentGameType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()),2);
                                    })
                                    .show();


                        }

                        break;
                    case 2:

                        // Without a launch intent the install helper runs; with one the app is
                        // launched.
                        Intent i = IntentUtils.getLaunchAppIntent(dataBean.getPackageName());
                        if (dataBean.getPackageName() == null || i == null) {
                            // The callback's notifyDataSetChanged rebinds every row. That reruns
                            // the bind-time status switch, which redraws "安装" or "打开".
                            InstalledAppUtils.installed(mContext, downloadBtn, dataBean.getPackageName(), dataBean.getGameId(), new InstalledAppUtils.CallBack() {
                                @Override
                                public void refresh() {
                                    /*安装结果刷新界面*/
                                    GameBtH5ItemAdapter.this.notifyDataSetChanged();
                                }
                            });
                            // Type 4 follows the install call and type 5 follows a launch. The
                            // codes are passed to UploadInfo unchanged.
                            reportUpload(GameBtH5Activity.currentGameType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()),4);
                        } else {

                            // The open is counted before AppUtils.launchApp is called with the package name.
                            CountUtils.getInstance().openCount(dataBean.getGameId());
                            AppUtils.launchApp(dataBean.getPackageName());
                            reportUpload(GameBtH5Activity.currentGameType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()),5);
                        }

                        break;
                    case 3:

                        // Unlike status 1, status 3 off Wi-Fi shows the dialog without saving
                        // first. The stored record stays as it was until a button is pressed.
                        if (NetworkUtils.isWifiConnected()) {
                            downloadBtn.setText("准备中");
                            downloadRecord3.setNeedWifiDownload(2);
                            downloadRecord3.setStatus(1);
                            DownloadRecordDao.save(downloadRecord3, dataBean.getPackageName(), dataBean.getGameId());
                            AppDownloadManager.getInstance().cancel(dataBean.getPackageName());
                            reportUpload(GameBtH5Activity.currentGameType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()),2);

                        } else {
                            new MaterialDialog.Builder(context)
                                    .title(R.string.warm_tip)
                                    .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                    .positiveText("仅在WIFI下载")
                                    .negativeText("继续下载")
                                    .onPositive((dialog, which) -> {
                                        /*点击仅在wifi下载*/
                                        downloadRecord3.setStatus(3);
                                        downloadRecord3.setNeedWifiDownload(1);
                                        DownloadRecordDao.save(downloadRecord3, dataBean.getPackageName(), dataBean.getGameId());
                                        downloadBtn.setText("等WiFi");
                                        AppDownloadManager.getInstance().pause(dataBean.getPackageName());
                                        reportUpload(GameBtH5Activity.currentGameType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()),3);
                                    })
                                    .onNegative((dialog, which) -> {
                                        /*点击继续下载*/
                                        downloadRecord3.setStatus(1);
                                        downloadRecord3.setNeedWifiDownload(2);
                                        DownloadRecordDao.save(downloadRecord3, dataBean.getPackageName(), dataBean.getGameId());
                                        downloadBtn.setText("准备中");
                                        AppDownloadManager.getInstance().cancel(dataBean.getPackageName());
                                        reportUpload(GameBtH5Activity.currentGameType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()),2);
                                    })
                                    .show();

                        }

                        break;
                    default:
                        // The launch intent is looked up before the Wi-Fi check. An installed
                        // package is counted through openCount and launched the same way on either
                        // network.
                        Intent intent = IntentUtils.getLaunchAppIntent(dataBean.getPackageName());
                        if (NetworkUtils.isWifiConnected()) {
                            if (dataBean.getPackageName() == null || intent == null) {
                                if (dataBean.getPackageName() != null && dataBean.getGameDownUrl() != null) {
                                    // On Wi-Fi an uninstalled package starts at once: the button
                                    // shows "准备中", 1/2 is saved, cancel is called and type 2 is
                                    // reported.
                                    downloadBtn.setText("准备中");
                                    downloadRecord3.setStatus(1);
                                    downloadRecord3.setNeedWifiDownload(2);
                                    DownloadRecordDao.save(downloadRecord3, dataBean.getPackageName(), dataBean.getGameId());
                                    AppDownloadManager.getInstance().cancel(dataBean.getPackageName());
                                    reportUpload(GameBtH5Activity.currentGameType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()),2);
                                } else {
                                    ToastUtils.showShort("下载链接有误");
                                }
                            } else {
                                CountUtils.getInstance().openCount(dataBean.getGameId());
                                AppUtils.launchApp(dataBean.getPackageName());
                                reportUpload(GameBtH5Activity.currentGameType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()),5);
                            }
                        } else {
                            if (dataBean.getPackageName() == null || intent == null) {
                                if (dataBean.getPackageName() != null && dataBean.getGameDownUrl() != null) {
                                    // Off Wi-Fi the user must choose first. Nothing is saved or
                                    // paused until a dialog button is pressed.
                                    new MaterialDialog.Builder(context)
                                            .title(R.string.warm_tip)
                                            .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                            .positiveText("仅在WIFI下载")
                                            .negativeText("继续下载")
                                            .onPositive((dialog, which) -> {
                                                /*点击仅在wifi下载*/
                                                downloadRecord3.setStatus(3);
                                                downloadRecord3.setNeedWifiDownload(1);
                                                DownloadRecordDao.save(downloadRecord3, dataBean.getPackageName(), dataBean.getGameId());
                                                downloadBtn.setText("等WiFi");
                                                AppDownloadManager.getInstance().pause(dataBean.getPackageName());
                                                reportUpload(GameBtH5Activity.currentGameType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()),3);
                                            })
                                            .onNegative((dialog, which) -> {
                                                /*点击继续下载*/
                                                downloadRecord3.setStatus(1);
                                                downloadRecord3.setNeedWifiDownload(2);
                                                DownloadRecordDao.save(downloadRecord3, dataBean.getPackageName(), dataBean.getGameId());
                                                downloadBtn.setText("准备中");
                                                AppDownloadManager.getInstance().cancel(dataBean.getPackageName());
                                                reportUpload(GameBtH5Activity.currentGameType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()),2);
                                            })
                                            .show();


                                } else {
                                    ToastUtils.showShort("下载链接有误");
                                }

                            } else {
                                CountUtils.getInstance().openCount(dataBean.getGameId());
                                AppUtils.launchApp(dataBean.getPackageName());
                                reportUpload(GameBtH5Activity.currentGameType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()),5);
                            }
                        }
                        break;
                }
            });
        }


        // Loads the icon with a corner radius of 10 into the iv view, then fills the title and
        // description text.
        Glide.with(context).load(dataBean.getGameIcon()).apply(RoundedCornersUtils.roundingRadius(10)).into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_title, dataBean.getGameName());
        helper.setText(R.id.desc_tv, dataBean.getGameDesc());

        // The play type is read once here to choose the short label; the label logic runs for
        // every item, including the type 7 web-launch rows.
        final String playType = dataBean.getPlayType();
        LogUtils.d("playType:" + playType);

        // A discount string must parse as a float, or Float.parseFloat throws
        // NumberFormatException out of the bind. Worked example: "85" passes 0 < 85 < 100, and 85
        // / 10 shows as "8.5折". "100", "0" and "" all hide the label.
        if (discountPlayType.equals(playType)) {

            // isFirst selects firstDiscount, otherwise nextDiscount. The same range check and
            // divide-by-ten rule apply to both.
            boolean isFirst = dataBean.isIsFirst();
            if (isFirst) {
                final String firstDiscount = dataBean.getFirstDiscount();
                if (firstDiscount != null && !firstDiscount.equals("") && isFirst && (Float.parseFloat(firstDiscount) < 100f) && (0f < Float.parseFloat(firstDiscount))) {
                    helper.setText(R.id.tv_short_label, (Float.parseFloat(firstDiscount) / 10f) + "折");
                } else {
                    helper.setVisible(R.id.tv_short_label, false);
                }
            } else {
                String nextDiscount = dataBean.getNextDiscount();
                if (nextDiscount != null && !nextDiscount.equals("") && !isFirst && (Float.parseFloat(nextDiscount) < 100f) && (0f < Float.parseFloat(nextDiscount))) {
                    helper.setText(R.id.tv_short_label, (Float.parseFloat(nextDiscount) / 10f) + "折");
                } else {
                    helper.setVisible(R.id.tv_short_label, false);
                }
            }

        } else if (vipPlayType.equals(playType)) {

            // The VIP label shows getEnoughVip() as text unchanged; null, "" or "-1" hide it.
            final String vipLevel = dataBean.getEnoughVip();
            final String vipAmount = dataBean.getRechargeContrast();

            if (vipLevel == null || vipLevel.equals("-1") || vipLevel.equals("")) {
                helper.setVisible(R.id.tv_short_label, false);
            } else {
                helper.setText(R.id.tv_short_label, vipLevel);
            }

        } else if (comboPlayType.equals(playType)) {

            // Combo items try the discount first and fall back to the VIP level. The label is
            // hidden only when both are missing. For example, a first discount of "120" fails the
            // range check, so a VIP level "V3" would be shown instead.
            boolean isFirst = dataBean.isIsFirst();
            final String vipLevel = dataBean.getEnoughVip();

            if (isFirst) {

                final String firstDiscount = dataBean.getFirstDiscount();

                if (firstDiscount != null && !firstDiscount.equals("") && isFirst && (Float.parseFloat(firstDiscount) < 100f) && (0f < Float.parseFloat(firstDiscount))) {
                    helper.setText(R.id.tv_short_label, (Float.parseFloat(firstDiscount) / 10f) + "折");
                } else if ((vipLevel == null || vipLevel.equals("") || vipLevel.equals("-1"))) {
                    helper.setVisible(R.id.tv_short_label, false);
                } else {
                    helper.setText(R.id.tv_short_label, vipLevel);
                }
            } else {
                final String nextDiscount = dataBean.getNextDiscount();

                if (nextDiscount != null && !nextDiscount.equals("") && !isFirst && (Float.parseFloat(nextDiscount) < 100f) && (0f < Float.parseFloat(nextDiscount))) {
                    helper.setText(R.id.tv_short_label, (Float.parseFloat(nextDiscount) / 10f) + "折");
                } else if (vipLevel == null || vipLevel.equals("") || vipLevel.equals("-1")) {
                    helper.setVisible(R.id.tv_short_label, false);
                } else {
                    helper.setText(R.id.tv_short_label, vipLevel);
                }
            }
        } else {
            // Any other play type, null included, hides the short label.
            helper.setVisible(R.id.tv_short_label, false);
        }

        // Fills up to three tags in order: blue_label, red_label, then yellow_label. A null list
        // leaves all three untouched, and an empty string leaves its label's visibility as it was.
        List<String> labelList = dataBean.getGameLableNameList();
        if (labelList != null) {
            TextView blueTV = helper.getView(R.id.blue_label);
            TextView redTV = helper.getView(R.id.red_label);
            TextView yellowTV = helper.getView(R.id.yellow_label);
            // Caps the count at 3. Five tags fill all three labels and ignore the rest; two tags
            // fill only blue and red.
            int size = labelList.size();
            if (size > 2) {
                size = 3;
            }
            for (int i = 0; i < size; i++) {

                if (i == 0) {
                    if (!TextUtils.isEmpty(labelList.get(i))) {
                        blueTV.setVisibility(View.VISIBLE);
                        blueTV.setText(labelList.get(i));
                    }

                } else if (i == 1) {
                    if (!TextUtils.isEmpty(labelList.get(i))) {
                        redTV.setVisibility(View.VISIBLE);
                        redTV.setText(labelList.get(i));
                    }
                } else if (i == 2) {
                    if (!TextUtils.isEmpty(labelList.get(i))) {
                        yellowTV.setVisibility(View.VISIBLE);
                        yellowTV.setText(labelList.get(i));
                    }
                }
            }
        }
    }


    /**
     * 上报
     */
    private void reportUpload(int gameType, String gameName,String gamePackageName, int type) {

        // Only game types 6 and 7 produce an UploadInfo, which is queued through
        // HfUploader.addUplaodInfo; any other currentGameType sends nothing. The parameter named
        // gamePackageName receives String.valueOf(gameId) in every call above, and type is the
        // action code chosen by the caller.
        switch (gameType) {
            case 6:// BT游戏列表
                HfUploader.addUplaodInfo(new UploadInfo(9, "BT/H5", 3, "BT/H5-BT游戏列表", type, gameName,gamePackageName));
                break;
            case 7:// H5游戏列表
                HfUploader.addUplaodInfo(new UploadInfo(9, "排行榜", 4, "BT/H5-H5游戏列表",type, gameName,gamePackageName));
                break;
            default:
                break;
        }

    }

}
