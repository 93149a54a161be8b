/*
 * Renders one leaderboard row per game and drives its button from download records stored under
 * the game's package name. bindItem sets the rank and dividers from the adapter position. For H5
 * games it wires a play button. For other games it registers a download task, derives the button
 * label from the stored status and Wi-Fi flag, and attaches a click handler that rewrites that
 * record and asks AppDownloadManager to pause, cancel, launch or install. Clicks that change state
 * are reported by reportRankClick under the static LeaderBoardActivity.currentRankType, and the
 * row also shows a discount or VIP tag and up to three labels.
 */
package com.hf.gameApp.adapter;

import android.content.Intent;
import android.os.Bundle;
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
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.bean.FilterGameBean;
import com.hf.gameApp.download.AppDownloadManager;
import com.hf.gameApp.download.DownloadTask;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.DownloadRecord;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.db.dao.DownloadRecordDao;
import com.hf.gameApp.ui.game.activity.WebActivity;
import com.hf.gameApp.ui.game.leader_board.LeaderBoardActivity;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;
import com.hf.gameApp.utils.CommonUtils;
import com.hf.gameApp.utils.CountUtils;
import com.hf.gameApp.utils.InstalledAppUtils;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RoundedCornersUtils;
import com.hf.gameApp.widget.MyMixTextProgressBar;

import java.util.List;

/**
 * The adapter keeps no per-row download state of its own; labels and click behaviour follow
 * whatever record DownloadRecordDao returns when the row is bound or clicked.
 */
public class LeaderBoardItemAdapter extends BaseQuickAdapter {
    /**
     * Play-type codes compared with getPlayType(): the H5 code replaces the download button with a
     * web play button, and each of the three codes selects its own tag rule near the end of
     * bindItem.
     */
    private static final String PLAY_TYPE_DISCOUNT = "5";
    private static final String PLAY_TYPE_VIP = "6";
    private static final String PLAY_TYPE_H5 = "7";

    /**
     * Adapter positions below this value show a rank number and the ahead divider; from this
     * position on both are hidden and the after divider is shown instead.
     */
    private int dividerPosition = 97;

    /**
     * data must hold FilterGameBean.DataBean items, because convert casts every item to that type
     * and any other element throws ClassCastException.
     */
    public LeaderBoardItemAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (FilterGameBean.DataBean) item);
    }

    /**
     * Rebuilds the row from dataBean and the stored download record on every bind; where a branch
     * sets nothing, the text or visibility from the layout or from the progress bar's own state
     * stays as it was.
     */
    protected void bindItem(BaseViewHolder helper, FilterGameBean.DataBean dataBean) {
        // A non-recyclable holder keeps this view, its progress bar and its click listeners tied
        // to one item instead of being rebound to another game's row.
        helper.setIsRecyclable(false);
        MyMixTextProgressBar proBar = (MyMixTextProgressBar) helper.getView(R.id.downloadProgressBar);
        TextView rankingTv = (TextView) helper.getView(R.id.tv_ranking);
        View ahead = helper.getView(R.id.item_divider_ahead_100);
        View after = helper.getView(R.id.item_divider_after_100);

        if (helper.getAdapterPosition() < dividerPosition) {
            rankingTv.setVisibility(View.VISIBLE);
            // The rank is position plus 3, so position 0 reads "3" and position 96, the last
            // before dividerPosition, reads "99".
            rankingTv.setText(String.valueOf((helper.getAdapterPosition() + 3)));
            ahead.setVisibility(View.VISIBLE);
            after.setVisibility(View.GONE);
        } else {
            rankingTv.setVisibility(View.GONE);
            ahead.setVisibility(View.GONE);
            after.setVisibility(View.VISIBLE);
        }

        if (getData().size() == helper.getAdapterPosition()) {
            after.setVisibility(View.GONE);
        }

        // H5 games bypass the download manager: the button reads "开始玩" with progress reset to 0,
        // and a click opens WebActivity with the package-name field passed as the "url" extra,
        // then records the play through CountUtils.h5Count.
        if (TextUtils.equals(dataBean.getPlayType(), PLAY_TYPE_H5)) {
            proBar.setText("开始玩");
            proBar.setProgress(0);
            proBar.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("url", dataBean.getPackageName());
                bundle.putString("title", dataBean.getGameName());
                bundle.putInt("id", dataBean.getGameId());
                ActivityUtils.startActivity(bundle, WebActivity.class);
                CountUtils.getInstance().h5Count(dataBean.getGameId());
            });
        } else {
            //添加下载任务到下载管理器
            if (dataBean.getPackageName() != null && dataBean.getGameDownUrl() != null) {
                // Runs on every bind for any non-H5 game that has both a package name and a
                // download URL, so scrolling the row back into view calls startTask again for the
                // same package.
                AppDownloadManager.getInstance().startTask(mContext, new DownloadTask(dataBean.getGameName(), dataBean.getGameDownUrl(), dataBean.getPackageName(), dataBean.getGameIcon(), 0, dataBean.getGameId(), dataBean.getGameType()));
                LogUtils.d("GameName:" + dataBean.getGameName() + "   "
                        + "GameDownUrl:" + dataBean.getGameDownUrl() + "   "
                        + "PackageName:" + dataBean.getPackageName() + "     "
                        + "GameIcon:" + dataBean.getGameIcon() + "     "
                        + "GameId:" + dataBean.getGameId() + "   "
                        + "GameType:" + dataBean.getGameType());
                // Hands this row's progress bar to the manager for this package, after the task
                // above has been started for it.
                AppDownloadManager.getInstance().showProgress(dataBean.getPackageName(), proBar, null, null, null, null);
            }

            //判断按钮显示状态
            DownloadRecord record;
            FilterGameBean.DataBean gameBean = dataBean;
            String packageName = gameBean.getPackageName();
            Log.d("下载测试", packageName + "");
            // With no stored record, downStatus stays 0 and wifiDownload stays 2, so the switch
            // below takes its default branch.
            record = DownloadRecordDao.queryFormKeyBySingle(packageName);
            int downStatus = 0;
            int wifiDownload = 2;
            if (record != null) {
                downStatus = record.getStatus();
                wifiDownload = record.getNeedWifiDownload();
            }

            // A fresh record that carries only status and the Wi-Fi flag is saved under the
            // package name and game id; each branch below picks both values.
            DownloadRecord downloadRecord = new DownloadRecord();
            switch (downStatus) {
                // Status 1 on Wi-Fi is saved again as status 1 with flag 2 and cancel is called
                // for the package. Off Wi-Fi with flag 1 it becomes status 3 with flag 1. Off
                // Wi-Fi with any other flag nothing is saved and the label keeps whatever
                // showProgress left.
                case 1:
                    boolean wifiConnected = NetworkUtils.isWifiConnected();
                    if (wifiConnected) {
                        proBar.setText("连接中");
                        downloadRecord.setStatus(1);
                        downloadRecord.setNeedWifiDownload(2);
                        DownloadRecordDao.save(downloadRecord, dataBean.getPackageName(), dataBean.getGameId());
                        AppDownloadManager.getInstance().cancel(dataBean.getPackageName());
                    } else {
                        if (wifiDownload == 1) {
                            proBar.setText("等Wi-Fi");
                            downloadRecord.setStatus(3);
                            downloadRecord.setNeedWifiDownload(1);
                            DownloadRecordDao.save(downloadRecord, dataBean.getPackageName(), dataBean.getGameId());
                        }
                    }
                    break;
                // Status 2 always shows full progress. The label depends only on whether IntentUtils.getLaunchAppIntent
                // returns an intent for the package.
                case 2:
                    Intent appIntent = IntentUtils.getLaunchAppIntent(dataBean.getPackageName());
                    if (dataBean.getPackageName() != null && appIntent != null) {
                        proBar.setProgress(100);
                        proBar.setText("打开");
                    } else {
                        proBar.setProgress(100);
                        proBar.setText("安装");
                    }
                    break;
                // Status 3 depends on network and flag: Wi-Fi with flag 1 goes back to status 1
                // with flag 2 and calls cancel. Every other combination stays at status 3, showing
                // "等Wi-Fi" off Wi-Fi with flag 1 and "继续" otherwise.
                case 3:
                    boolean wifiConnected1 = NetworkUtils.isWifiConnected();
                    if (wifiConnected1) {
                        if (wifiDownload == 1) {
                            proBar.setText("连接中");
                            downloadRecord.setStatus(1);
                            downloadRecord.setNeedWifiDownload(2);
                            DownloadRecordDao.save(downloadRecord, dataBean.getPackageName(), dataBean.getGameId());
                            AppDownloadManager.getInstance().cancel(dataBean.getPackageName());
                        } else {
                            proBar.setText("继续");
                            downloadRecord.setStatus(3);
                            downloadRecord.setNeedWifiDownload(2);
                            DownloadRecordDao.save(downloadRecord, dataBean.getPackageName(), dataBean.getGameId());
                        }
                    } else {
                        if (wifiDownload == 1) {
                            proBar.setText("等Wi-Fi");
                            downloadRecord.setStatus(3);
                            downloadRecord.setNeedWifiDownload(1);
                            DownloadRecordDao.save(downloadRecord, dataBean.getPackageName(), dataBean.getGameId());
                        } else {
                            proBar.setText("继续");
                            downloadRecord.setStatus(3);
                            downloadRecord.setNeedWifiDownload(2);
                            DownloadRecordDao.save(downloadRecord, dataBean.getPackageName(), dataBean.getGameId());
                        }
                    }
                    break;
                default:
                    // Default covers status 0 and any unlisted value. A package that IntentUtils.getLaunchAppIntent resolves
                    // shows "打开"; anything else shows "下载".
                    Intent intent = IntentUtils.getLaunchAppIntent(dataBean.getPackageName());
                    if (dataBean.getPackageName() != null && intent != null) {
                        proBar.setProgress(100);
                        proBar.setText("打开");
                    } else
                        proBar.setText("下载");
                    break;
            }

            // While downloads require login and the login flag in SPUtils is false, every bind
            // asks the manager to pause its downloading tasks.
            if (BaseApplication.isNeedLoginDownload && !SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)) {
                AppDownloadManager.getInstance().pauseDownloadingTasks();
            }

            //设置下载点击事件
            proBar.setOnClickListener(view -> {
                // Without both package name and download URL, a click only passes the error text
                // to ToastUtils.showShort.
                if (dataBean.getPackageName() != null && dataBean.getGameDownUrl() != null) {
                    boolean loginSuccess = SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS);

                    // A logged-out click under the login requirement opens AccountLoginActivity
                    // and stores the game's record without touching the download manager. The
                    // status becomes 2 when the stored record already has status 2, otherwise 1,
                    // and the return skips every branch below.
                    if (BaseApplication.isNeedLoginDownload && !loginSuccess) {
                        ActivityUtils.startActivity(AccountLoginActivity.class);
                        DownloadRecord downloadRecord1 = new DownloadRecord();
                        downloadRecord1.setPkgName(dataBean.getPackageName());
                        downloadRecord1.setAppIcon(dataBean.getGameIcon());
                        downloadRecord1.setAppName(dataBean.getGameName());
                        downloadRecord1.setUrl(dataBean.getGameDownUrl());
                        DownloadRecord downloadRecord2 = DownloadRecordDao.queryFormKeyBySingle(dataBean.getPackageName());
                        // CommonUtils.isEmpty decides whether a stored record counts as present;
                        // when it does not, the new record starts at status 1.
                        if (!CommonUtils.isEmpty(downloadRecord2)) {
                            if (downloadRecord2.getStatus() == 2) {
                                downloadRecord1.setStatus(2);
                            } else {
                                downloadRecord1.setStatus(1);
                            }
                        } else {
                            downloadRecord1.setStatus(1);
                        }
                        DownloadRecordDao.save(downloadRecord1, dataBean.getPackageName(), dataBean.getGameId());
                        return;
                    }

                    // Status is read again at click time rather than reused from the bind, so a
                    // record changed since binding steers this click.
                    DownloadRecord local = DownloadRecordDao.queryFormKeyBySingle(dataBean.getPackageName());
                    int status = 0;
                    if (local != null) {
                        status = local.getStatus();
                    }
                    // downloadRecord1 is shared by the direct branches and the dialog callbacks;
                    // each callback overwrites its status and flag and saves it again.
                    DownloadRecord downloadRecord1 = new DownloadRecord();
                    downloadRecord1.setPkgName(dataBean.getPackageName());
                    downloadRecord1.setAppIcon(dataBean.getGameIcon());
                    downloadRecord1.setAppName(dataBean.getGameName());
                    downloadRecord1.setUrl(dataBean.getGameDownUrl());
                    switch (status) {
                        case 1://点击等待中状态
                            // On Wi-Fi a click pauses the download: the record becomes status 3
                            // with flag 2, the label reads "继续" and type 3 is reported.
                            boolean wifiConnected = NetworkUtils.isWifiConnected();
                            if (wifiConnected) {
                                proBar.setText("继续");
                                downloadRecord1.setNeedWifiDownload(2);
                                downloadRecord1.setStatus(3);
                                DownloadRecordDao.save(downloadRecord1, dataBean.getPackageName(), dataBean.getGameId());
                                AppDownloadManager.getInstance().pause(dataBean.getPackageName());
                                reportRankClick(LeaderBoardActivity.currentRankType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()),3);
                            } else {
                                // Off Wi-Fi the download is paused and saved as status 3, flag 2
                                // before the dialog opens, so closing the dialog without a button
                                // keeps that paused record. The positive button keeps status 3 but
                                // sets flag 1 and "等WiFi"; the negative button sets status 1, flag
                                // 2, calls cancel and reports type 2.
                                downloadRecord1.setStatus(3);
                                downloadRecord1.setNeedWifiDownload(2);
                                DownloadRecordDao.save(downloadRecord1, dataBean.getPackageName(), dataBean.getGameId());
                                proBar.setText("继续");
                                AppDownloadManager.getInstance().pause(dataBean.getPackageName());
                                new MaterialDialog.Builder(mContext).title(R.string.warm_tip)
                                        .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                        .positiveText("仅在WIFI下载")
                                        .negativeText("继续下载")
                                        .onPositive((dialog, which) -> {
                                            downloadRecord1.setStatus(3);
                                            downloadRecord1.setNeedWifiDownload(1);
                                            DownloadRecordDao.save(downloadRecord1, dataBean.getPackageName(), dataBean.getGameId());
                                            proBar.setText("等WiFi");
                                            AppDownloadManager.getInstance().pause(dataBean.getPackageName());
                                            reportRankClick(LeaderBoardActivity.currentRankType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()),3);
                                        })
                                        .onNegative((dialog, which) -> {
                                            downloadRecord1.setStatus(1);
                                            downloadRecord1.setNeedWifiDownload(2);
                                            DownloadRecordDao.save(downloadRecord1, dataBean.getPackageName(), dataBean.getGameId());
                                            proBar.setText("准备中");
                                            AppDownloadManager.getInstance().cancel(dataBean.getPackageName());
                                            reportRankClick(LeaderBoardActivity.currentRankType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()),2);
                                        })
                                        .show();
                            }

                            break;
                        case 2:
                            // When getLaunchAppIntent returns an intent, the app is launched,
                            // counted with openCount and reported as type 5. Otherwise
                            // InstalledAppUtils.installed receives the progress bar, and its
                            // refresh callback calls notifyDataSetChanged so every row is rebound
                            // from the updated records.
                            Intent appIntent = IntentUtils.getLaunchAppIntent(dataBean.getPackageName());
                            if (dataBean.getPackageName() != null && appIntent != null) {
                                com.blankj.utilcode.util.AppUtils.launchApp(dataBean.getPackageName());
                                CountUtils.getInstance().openCount(dataBean.getGameId());
                                reportRankClick(LeaderBoardActivity.currentRankType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()),5);
                            } else {
                                InstalledAppUtils.installed(mContext, proBar, dataBean.getPackageName(), dataBean.getGameId(),
                                        new InstalledAppUtils.CallBack() {
                                            @Override
                                            public void refresh() {
                                                notifyDataSetChanged();
                                            }
                                        });
                                reportRankClick(LeaderBoardActivity.currentRankType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()),4);
                            }
                            break;
                        case 3:
                            // On Wi-Fi a paused record is set to status 1, flag 2, cancel is
                            // called and type 2 is reported. Off Wi-Fi the same dialog as for
                            // status 1 opens, but nothing is saved until a button is chosen.
                            boolean wifiConnected2 = NetworkUtils.isWifiConnected();
                            if (wifiConnected2) {
                                downloadRecord1.setStatus(1);
                                downloadRecord1.setNeedWifiDownload(2);
                                DownloadRecordDao.save(downloadRecord1, dataBean.getPackageName(), dataBean.getGameId());
                                proBar.setText("准备中...");
                                AppDownloadManager.getInstance().cancel(dataBean.getPackageName());
                                reportRankClick(LeaderBoardActivity.currentRankType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()),2);
                            } else {
                                new MaterialDialog.Builder(mContext).title(R.string.warm_tip)
                                        .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                        .positiveText("仅在WIFI下载")
                                        .negativeText("继续下载")
                                        .onPositive((dialog, which) -> {
                                            downloadRecord1.setStatus(3);
                                            downloadRecord1.setNeedWifiDownload(1);
                                            DownloadRecordDao.save(downloadRecord1, dataBean.getPackageName(), dataBean.getGameId());
                                            proBar.setText("等WiFi");
                                            AppDownloadManager.getInstance().pause(dataBean.getPackageName());
                                            reportRankClick(LeaderBoardActivity.currentRankType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()), 3);
                                        })
                                        .onNegative((dialog, which) -> {
                                            downloadRecord1.setStatus(1);
                                            downloadRecord1.setNeedWifiDownload(2);
                                            DownloadRecordDao.save(downloadRecord1, dataBean.getPackageName(), dataBean.getGameId());
                                            proBar.setText("准备中...");
                                            AppDownloadManager.getInstance().cancel(dataBean.getPackageName());
                                            reportRankClick(LeaderBoardActivity.currentRankType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()), 2);
                                        })
                                        .show();
                            }
                            break;
                        default:
                            // Status 0 and unknown values land here: an app with a launch intent
                            // is opened whatever the network. Otherwise mobile data asks through
                            // the dialog first, while Wi-Fi goes straight to status 1, flag 2.
                            Intent intent2 = IntentUtils.getLaunchAppIntent(dataBean.getPackageName());
                            boolean wifiConnected3 = NetworkUtils.isWifiConnected();
                            if (!wifiConnected3) {
                                if (dataBean.getPackageName() != null && intent2 != null) {
                                    CountUtils.getInstance().openCount(dataBean.getGameId());
                                    com.blankj.utilcode.util.AppUtils.launchApp(dataBean.getPackageName());
                                    reportRankClick(LeaderBoardActivity.currentRankType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()),5);
                                } else {
                                    if (dataBean.getPackageName() != null && dataBean.getGameDownUrl() != null) {
                                        new MaterialDialog.Builder(mContext).title(R.string.warm_tip)
                                                .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                                .positiveText("仅在WIFI下载")
                                                .negativeText("继续下载")
                                                .onPositive((dialog, which) -> {
                                                    downloadRecord1.setStatus(3);
                                                    downloadRecord1.setNeedWifiDownload(1);
                                                    DownloadRecordDao.save(downloadRecord1, dataBean.getPackageName(), dataBean.getGameId());
                                                    proBar.setText("等WiFi");
                                                    AppDownloadManager.getInstance().pause(dataBean.getPackageName());
                                                    reportRankClick(LeaderBoardActivity.currentRankType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()), 3);
                                                })
                                                .onNegative((dialog, which) -> {
                                                    downloadRecord1.setStatus(1);
                                                    downloadRecord1.setNeedWifiDownload(2);
                                                    DownloadRecordDao.save(downloadRecord1, dataBean.getPackageName(), dataBean.getGameId());
                                                    proBar.setText("准备中...");
                                                    AppDownloadManager.getInstance().cancel(dataBean.getPackageName());
                                                    reportRankClick(LeaderBoardActivity.currentRankType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()), 2);
                                                })
                                                .show();
                                    } else {
                                        ToastUtils.showShort("下载链接有误");
                                    }
                                }
                            } else {
                                if (dataBean.getPackageName() != null && intent2 != null) {
                                    CountUtils.getInstance().openCount(dataBean.getGameId());
                                    com.blankj.utilcode.util.AppUtils.launchApp(dataBean.getPackageName());
                                    reportRankClick(LeaderBoardActivity.currentRankType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()),5);
                                } else {
                                    if (dataBean.getPackageName() != null && dataBean.getGameDownUrl() != null) {
                                        // On Wi-Fi this saves the same status 1, flag 2 record
                                        // that the dialog's negative button writes, without asking
                                        // first.
                                        proBar.setText("准备中...");
                                        downloadRecord1.setStatus(1);
                                        downloadRecord1.setNeedWifiDownload(2);
                                        DownloadRecordDao.save(downloadRecord1, dataBean.getPackageName(), dataBean.getGameId());
                                        AppDownloadManager.getInstance().cancel(dataBean.getPackageName());
                                        reportRankClick(LeaderBoardActivity.currentRankType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()), 2);
                                    } else
                                        ToastUtils.showShort("下载链接有误");
                                }
                            }

                            break;
                    }

                } else {
                    ToastUtils.showShort("下载链接有误");
                }
            });
        }

        ImageView iv = helper.getView(R.id.iv);
        // The icon loads through Glide on mContext with the rounding from
        // RoundedCornersUtils.roundingRadius(10).
        Glide.with(mContext).load(dataBean.getGameIcon()).apply(RoundedCornersUtils.roundingRadius(10)).into(iv);
        helper.setText(R.id.tv_title, dataBean.getGameName());
        helper.setText(R.id.desc_tv, dataBean.getGameDesc());

        String playType = dataBean.getPlayType();
        LogUtils.d("playType:" + playType);
        // A discount that is not numeric makes Float.parseFloat throw NumberFormatException.
        if (PLAY_TYPE_DISCOUNT.equals(playType)) {
            // Discount rows read getFirstDiscount when isFirst is true and getNextDiscount
            // otherwise. A value strictly between 0 and 100 is divided by 10 and followed by "折",
            // so "85" shows "8.5折" and "80" shows "8.0折"; null, empty, "0" and "100" hide the tag.
            boolean first = dataBean.isFirst();
            if (first) {//首充
                String discount = dataBean.getFirstDiscount();
                if (discount != null && !discount.equals("") && first && ((Float.parseFloat(discount) < 100) && (Float.parseFloat(discount) > 0))) {
                    helper.setText(R.id.tv_short_label, ((Float.parseFloat(discount)) / 10) + "折");
                } else {
                    helper.setVisible(R.id.tv_short_label, false);
                }

            } else {//续充
                String discount = dataBean.getNextDiscount();
                if (discount != null && !discount.equals("") && !first && ((Float.parseFloat(discount) < 100) && (Float.parseFloat(discount) > 0))) {
                    helper.setText(R.id.tv_short_label, ((Float.parseFloat(discount)) / 10) + "折");
                } else {
                    helper.setVisible(R.id.tv_short_label, false);
                }

            }

        } else if (PLAY_TYPE_VIP.equals(playType)) {
            // VIP rows show getEnoughVip verbatim unless it is null, empty or "-1", in which case
            // the tag is hidden.
            String enoughVip = dataBean.getEnoughVip();
            String comparison = dataBean.getRechargeContrast();
            if (enoughVip != null && !enoughVip.equals("-1") && !enoughVip.equals("")) {
                helper.setText(R.id.tv_short_label, enoughVip);
            } else {
                helper.setVisible(R.id.tv_short_label, false);
            }

        } else if (PLAY_TYPE_H5.equals(playType)) {

            // H5 rows try the same discount rule first, choosing the first or next discount by
            // isFirst, then fall back to the getEnoughVip text under the same null, empty and "-1"
            // checks before hiding the tag.
            boolean first = dataBean.isFirst();//true首充,false续充
            String enoughVip = dataBean.getEnoughVip();
            if (first) {
                String discount = dataBean.getFirstDiscount();
                if (discount != null && !discount.equals("") && first && ((Float.parseFloat(discount) < 100) && (Float.parseFloat(discount) > 0))) {
                    helper.setText(R.id.tv_short_label, ((Float.parseFloat(discount)) / 10) + "折");
                } else if (enoughVip != null && !enoughVip.equals("") && !enoughVip.equals("-1")) {
                    helper.setText(R.id.tv_short_label, enoughVip);
                } else {
                    helper.setVisible(R.id.tv_short_label, false);
                }
            } else {
                String discount = dataBean.getNextDiscount();
                if (discount != null && !discount.equals("") && !first && ((Float.parseFloat(discount) < 100) && (Float.parseFloat(discount) > 0))) {
                    helper.setText(R.id.tv_short_label, ((Float.parseFloat(discount)) / 10) + "折");
                } else if (enoughVip != null && !enoughVip.equals("") && !enoughVip.equals("-1")) {
                    helper.setText(R.id.tv_short_label, enoughVip);
                } else {
                    helper.setVisible(R.id.tv_short_label, false);
                }

            }

        } else {
            // Any other play type, including null, hides the tag, since equals on the constants
            // returns false for null.
            helper.setVisible(R.id.tv_short_label, false);
        }

        // The first three labels at most fill the blue, red and yellow views in that order. A null
        // or empty entry leaves its view as the layout set it, so ["a", "", "c"] shows blue "a"
        // and yellow "c" only, and a null list leaves all three views untouched.
        List<String> labels = dataBean.getGameLableNameList();

        if (labels != null) {
            TextView blueLabel = (TextView) helper.getView(R.id.blue_label);
            TextView redLabel = (TextView) helper.getView(R.id.red_label);
            TextView yellowLabel = (TextView) helper.getView(R.id.yellow_label);
            int size = labels.size();
            if (size > 3) size = 3;
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    if (!TextUtils.isEmpty(labels.get(i))) {
                        blueLabel.setVisibility(View.VISIBLE);
                        blueLabel.setText(labels.get(i));
                    }
                } else if (i == 1) {
                    if (!TextUtils.isEmpty(labels.get(i))) {
                        redLabel.setVisibility(View.VISIBLE);
                        redLabel.setText(labels.get(i));
                    }
                } else if (i == 2) {
                    if (!TextUtils.isEmpty(labels.get(i))) {
                        yellowLabel.setVisibility(View.VISIBLE);
                        yellowLabel.setText(labels.get(i));
                    }
                }
            }

        }

    }



    /**
     * Queues one UploadInfo per click carrying the click type code, game name and id. Rank types
     * 0, 1 and 3 each pick their own section code and list name; any other rank type, such as 2,
     * uploads nothing.
     */
    private void reportRankClick(int rankType, String gameName,String id,final int type) {
        switch (rankType) {
            case 0:
                HfUploader.addUplaodInfo(new UploadInfo(7,
                        "排行榜",
                        5,
                        "排行榜-新游榜列表",type,gameName,id));
                break;
            case 1:
                HfUploader.addUplaodInfo(new UploadInfo(7,
                        "排行榜",
                        6,
                        "排行榜-热门榜列表",type,gameName,id));
                break;
            case 3:
                HfUploader.addUplaodInfo(new UploadInfo(7,
                        "排行榜",
                        4,
                        "排行榜-折扣榜列表",type,gameName,id));
                break;
        }
    }

}
