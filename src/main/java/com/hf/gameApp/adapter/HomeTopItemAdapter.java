/*
 * Binds each game entry of a home topic list into an item_home_game row with a title, a
 * description, up to three labels, a rounded icon, a discount or VIP badge and one circular
 * progress button. bindItem fills in the text and images, then hands the button to
 * setupDownloadButton. For an H5 game, that method opens WebActivity. Otherwise it registers the
 * download with AppDownloadManager and sets the button label from the DownloadRecord stored under
 * the package name. A click reads that record again and moves it between statuses 1, 2 and 3 with
 * a needWifi value of 1 or 2. When not on Wi-Fi it asks through a dialog, and it queues usage
 * entries with HfUploader.
 */
package com.hf.gameApp.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.bean.HomeTopItemBean;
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

/*************************************
 * <p>首页专题
 **************************************/
public class HomeTopItemAdapter extends BaseQuickAdapter {
    /**
     * Play type that marks an H5 game: setupDownloadButton gives such rows a "开始玩" button that
     * opens WebActivity instead of any download handling.
     */
    private static final String h5PlayType = "7";
    private String source;
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (HomeTopItemBean.DataBean.GameListBean) item);
    }
    public HomeTopItemAdapter(@Nullable List data) {
        super(R.layout.item_home_game, data);
    }
    /**
     * Reassigned from mContext on each bind; the download task registration and every Wi-Fi dialog
     * use it, so the adapter must be attached where the context is an Activity or the cast in
     * bindItem throws.
     */
    private Activity activity;
    protected void bindItem(BaseViewHolder helper, HomeTopItemBean.DataBean.GameListBean item) {
        // Holders are not recycled, so each bind works on a freshly laid-out row; the divider is
        // only ever hidden and the labels only ever shown below, never reset, and this depends on
        // that.
        helper.setIsRecyclable(false);
        activity = (Activity) mContext; //获取对应的activity

        View tv= (View) helper.getView(R.id.tv_line);
        // Only the row at layout position 1 hides its tv_line view; every other row keeps the
        // layout's own visibility for it.
        if(helper.getLayoutPosition()==1)
        {
            tv.setVisibility(View.GONE);
        }

        //处理下载按钮
        setupDownloadButton(helper, item);

        //标题
        helper.setText(R.id.tv_txtgametitle, item.getGameName());
        //描述
        TextView textViewDescribe = (TextView) helper.getView(R.id.tv_txtgamedescribe);
        // An empty or null description hides the text view rather than leaving a blank line; the
        // text is set either way.
        if (StringUtils.isEmpty(item.getGameDesc())) {
            textViewDescribe.setVisibility(View.GONE);
        } else {
            textViewDescribe.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_txtgamedescribe, item.getGameDesc());

        // At most three labels are shown: a list of five is cut to its first three by subList, and
        // indexes 0, 1 and 2 go to the blue, red and yellow views in that order.
        List<String> appLabels = item.getGameLableNameList();
        if (appLabels != null && appLabels.size() > 3) {
            appLabels = appLabels.subList(0, 3);
        }
        // All three label views are looked up before the loop so each index can reach its own
        // view; labels past the third never reach the loop because of the cut above.
        TextView tv_blue_label = (TextView) helper.getView(R.id.tv_blue_label);
        TextView tv_red_label = (TextView) helper.getView(R.id.tv_red_label);
        TextView tv_yellow_label = (TextView) helper.getView(R.id.tv_yellow_label);
        if (appLabels != null) {
            for (int i = 0; i < appLabels.size(); i++) {
                if (i == 0) {
                    // An empty label skips its view without changing it, so ["", "RPG"] sets text
                    // only on the red view.
                    if (!TextUtils.isEmpty(appLabels.get(i))) {
                        tv_blue_label.setVisibility(View.VISIBLE);
                        tv_blue_label.setText(appLabels.get(i));
                    }
                } else if (i == 1) {
                    if (!TextUtils.isEmpty(appLabels.get(i))) {
                        tv_red_label.setVisibility(View.VISIBLE);
                        tv_red_label.setText(appLabels.get(i));
                    }
                } else if (i == 2) {
                    if (!TextUtils.isEmpty(appLabels.get(i))) {
                        tv_yellow_label.setVisibility(View.VISIBLE);
                        tv_yellow_label.setText(appLabels.get(i));
                    }
                }
            }
        }
        //图标
        ImageView imageViewIcon = (ImageView) helper.getView(R.id.iv_imggameicon);
        // The badge view is fetched here for the play type "6" branch; setDiscountText looks it up
        // again on its own.
        TextView textView_txtgamediscount = (TextView) helper.getView(R.id.tv_txtgamediscount);
        RequestOptions options = new RequestOptions();
        // The icon is loaded by Glide with corners rounded to 10dp, converted to pixels for the
        // current screen density.
        Glide.with(mContext).load(item.getGameIcon()).apply(RoundedCornersUtils.roundingRadius(SizeUtils.dp2px(10f))).into(imageViewIcon);
        //折扣
        if (TextUtils.equals(item.getPlayType(), "6")) {
            if (!TextUtils.isEmpty(item.getEnoughVip())) {
                textView_txtgamediscount.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_txtgamediscount, item.getEnoughVip());
            } else {
                textView_txtgamediscount.setVisibility(View.GONE);
            }
        } else {
            setDiscountText(helper, item);
        }
    }

    /**
     * 设置折扣相关信息
     */
    private void setDiscountText(BaseViewHolder helper, HomeTopItemBean.DataBean.GameListBean item) {
        TextView textView_txtgamediscount = (TextView) helper.getView(R.id.tv_txtgamediscount);
        // A first-purchase item uses firstDiscount and any other uses nextDiscount; only values
        // from 0 to 99 show a badge. The value is in tenths: firstDiscount 35 gives 35 / 10f =
        // 3.5, shown as "3.5折", and 80 gives "8.0折"; 100 or a negative value hides the badge.
        if (item.isIsFirst() && Integer.valueOf(item.getFirstDiscount()) >= 0 && Integer.valueOf(item.getFirstDiscount()) < 100) {
            textView_txtgamediscount.setVisibility(View.VISIBLE);
            float discount = item.getFirstDiscount() / 10f;
            helper.setText(R.id.tv_txtgamediscount, discount + "折");
        } else if (!item.isFirst() && item.getNextDiscount() >= 0 && item.getNextDiscount() < 100) {
            textView_txtgamediscount.setVisibility(View.VISIBLE);
            float discount = item.getNextDiscount() / 10f;
            helper.setText(R.id.tv_txtgamediscount, discount + "折");
        } else {
            textView_txtgamediscount.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the circular progress button. Its label comes from the DownloadRecord saved under
     * the package name at bind time. Its click handler reads that record again, so it acts on the
     * state as it is at the tap.
     */
    private void setupDownloadButton(BaseViewHolder helper, final HomeTopItemBean.DataBean.GameListBean item) {
        final CircleProgressView progressBar = (CircleProgressView) helper.getView(R.id.downloadProgressBar);
        if (TextUtils.equals(item.getPlayType(), h5PlayType)) {
            progressBar.setText("开始玩");
            progressBar.setProgress(0);
            // The package name is passed as the url extra, with the game name as the title and the
            // game id as the id; h5Count is recorded after the activity start is requested.
            progressBar.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getPackageName());
                bundle.putString("title", item.getGameName());
                bundle.putInt("id", item.getGameId());
                ActivityUtils.startActivity(bundle, WebActivity.class);
                CountUtils.getInstance().h5Count(item.getGameId());
            });
        } else {
            /**注册下载任务并显示进度*/
            if (!(item.getPackageName() == null || item.getGameDownUrl() == null)) {
                AppDownloadManager.getInstance().startTask(activity, new DownloadTask(item.getGameName(), item.getGameDownUrl(), item.getPackageName(), item.getGameIcon(), 0, item.getGameId(),item.getGameType()));
                LogUtils.d("GameName:" + item.getGameName() + "   GameDownUrl:" + item.getGameDownUrl() + "   PackageName:" + item.getPackageName() + "     GameIcon:" + item.getGameIcon() + "     GameId:" + item.getGameId() + "   GameType:" + item.getGameType());
                AppDownloadManager.getInstance().showProgress(item.getPackageName(), progressBar, null, null, null, null);
            }
            // The record lookup runs for every non-H5 row, even when no task was registered, and
            // is keyed only by package name, which may be null here.
            String pkgName = item.getPackageName();
            Log.d("下载测试", "" + pkgName);
            final DownloadRecord dbTemp = DownloadRecordDao.queryFormKeyBySingle(pkgName);
            // With no stored record, status stays 0 and needWifi stays 2, so the switch falls to
            // its default branch.
            int status = 0;
            int needWifi = 2;
            if (dbTemp != null) {
                status = dbTemp.getStatus();
                needWifi = dbTemp.getNeedWifiDownload();
            }
            // A new record carrying only status and needWifi; DownloadRecordDao.save stores it
            // under the package name and game id, so binding alone can rewrite the stored state
            // for statuses 1 and 3.
            final DownloadRecord dbRecord = new DownloadRecord();
            // Bind-time status picks the label and may rewrite the record. The click handler
            // pauses status 1 into 3 and resumes 3 into 1. Status 2 gets the install and open
            // labels.
            switch (status) {
                case 1:
                    // When NetworkUtils.isWifiConnected() is true a status 1 record is rewritten as status 1, needWifi 2
                    // and cancel is called. Otherwise it only changes when needWifi is 1, moving
                    // to status 3.
                    if (NetworkUtils.isWifiConnected()) {
                        progressBar.setText("连接中");
                        dbRecord.setStatus(1);
                        dbRecord.setNeedWifiDownload(2);
                        DownloadRecordDao.save(dbRecord, item.getPackageName(),item.getGameId());
                        AppDownloadManager.getInstance().cancel(item.getPackageName());
                    } else {
                        if (needWifi == 1) {
                            progressBar.setText("等Wi-Fi");
                            dbRecord.setStatus(3);
                            dbRecord.setNeedWifiDownload(1);
                            DownloadRecordDao.save(dbRecord, item.getPackageName(),item.getGameId());
                        }
                    }
                    break;
                // Status 2 always shows full progress; a null Intent from IntentUtils.getLaunchAppIntent gives "安装",
                // otherwise "打开". An upload entry is queued on every such bind.
                case 2:
                    Intent it = IntentUtils.getLaunchAppIntent(item.getPackageName());
                    if (item.getPackageName() == null || it == null) {
                        progressBar.setProgress(100);
                        progressBar.setText("安装");
                        // Upload entries use code 4 with the install label and 5 with the open
                        // label; the click handler uses 2 for download and 3 for pause.
                        HfUploader.addUplaodInfo(new UploadInfo(10, "专题详情", 1, "专题详情-专题游戏列表-安装", 4, item.getGameName(), item.getGameId() + ""));
                    } else {
                        progressBar.setProgress(100);
                        progressBar.setText("打开");
                        HfUploader.addUplaodInfo(new UploadInfo(10, "专题详情", 1, "专题详情-专题游戏列表-打开", 5, item.getGameName(), item.getGameId() + ""));
                    }
                    break;
                // Only NetworkUtils.isWifiConnected() true with needWifi 1 returns the record to status 1 and calls cancel;
                // the other three combinations keep status 3 and differ only in label and
                // needWifi.
                case 3:
                    if (NetworkUtils.isWifiConnected()) {
                        if (needWifi == 1) {
                            progressBar.setText("连接中");
                            dbRecord.setStatus(1);
                            dbRecord.setNeedWifiDownload(2);
                            DownloadRecordDao.save(dbRecord, item.getPackageName(),item.getGameId());
                            AppDownloadManager.getInstance().cancel(item.getPackageName());
                        } else {
                            progressBar.setText("继续");
                            dbRecord.setStatus(3);
                            dbRecord.setNeedWifiDownload(2);
                            DownloadRecordDao.save(dbRecord, item.getPackageName(),item.getGameId());
                        }
                    } else {
                        if (needWifi == 1) {
                            progressBar.setText("等Wi-Fi");
                            dbRecord.setStatus(3);
                            dbRecord.setNeedWifiDownload(1);
                            DownloadRecordDao.save(dbRecord, item.getPackageName(),item.getGameId());
                        } else {
                            progressBar.setText("继续");
                            dbRecord.setStatus(3);
                            dbRecord.setNeedWifiDownload(2);
                            DownloadRecordDao.save(dbRecord, item.getPackageName(),item.getGameId());
                        }
                    }
                    break;
                default:
                    // Statuses other than 1, 2 and 3, including a missing record, show "下载", or
                    // full progress with "打开" when the package can be launched.
                    Intent it1 = IntentUtils.getLaunchAppIntent(item.getPackageName());
                    if (item.getPackageName() == null || it1 == null) {
                        progressBar.setText("下载");
                    } else {
                        progressBar.setProgress(100);
                        progressBar.setText("打开");
                    }
                    break;
            }
            // On every bind of a downloadable row, when downloads require login and the login flag
            // is unset, all downloading tasks are paused through the manager.
            if (BaseApplication.isNeedLoginDownload && !SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)) {
                AppDownloadManager.getInstance().pauseDownloadingTasks();
            }
            // The listener captures item and progressBar, so label changes made by a click land on
            // this row's button.
            progressBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogUtils.i(" 包名： " + item.getPackageName() + " 下载连接： " + item.getGameDownUrl());
                    // Clicks on rows lacking a package name or download URL stop here with a
                    // toast, so every later branch can use both.
                    if (item.getPackageName() == null || item.getGameDownUrl() == null) {
                        ToastUtils.showShort("下载链接有误");
                        return;
                    }
                    /**判断是否登录*/
                    boolean isLogin = SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS);
                    /**判断是否需要强制登录才能下载*/
                    if (BaseApplication.isNeedLoginDownload && !isLogin) {
                        ActivityUtils.startActivity(AccountLoginActivity.class);
                        /**保存下载*/
                        DownloadRecord dbRecord = new DownloadRecord();
                        dbRecord.setPkgName(item.getPackageName());
                        dbRecord.setAppIcon(item.getGameIcon());
                        dbRecord.setAppName(item.getGameName());
                        dbRecord.setUrl(item.getGameDownUrl());
                        // The existing record is read only to keep a status 2; any other stored
                        // status, or none, is saved as 1.
                        DownloadRecord downloadRecord = DownloadRecordDao.queryFormKeyBySingle(item.getPackageName());
                        if (!CommonUtils.isEmpty(downloadRecord)) {
                            if (downloadRecord.getStatus() == 2) {
                                dbRecord.setStatus(2);
                            } else {
                                dbRecord.setStatus(1);
                            }
                        } else {
                            dbRecord.setStatus(1);
                        }
                        DownloadRecordDao.save(dbRecord, item.getPackageName(),item.getGameId());
                    } else {
                        /**点击下载统一上传*/
                        HfUploader.addUplaodInfo(new UploadInfo(10, "专题详情", 1, "专题详情-专题游戏列表-下载", 2, item.getGameName(), item.getGameId() + ""));
                        Log.d("下载测试", "gameName:" + item.getGameName()
                                + "| packageName:" + item.getPackageName()
                                + "| downloadUrl:" + item.getGameDownUrl()
                                + "| iconUrl:" + item.getGameIcon());
                        String pkgName = item.getPackageName();
                        DownloadRecord temp = DownloadRecordDao.queryFormKeyBySingle(pkgName);
                        // Status is read again at click time, so a tap acts on the record as it is
                        // now rather than on the value captured when the row was bound.
                        int status = temp != null ? temp.getStatus() : 0;
                        // The dialog callbacks below share this record and save it only when a
                        // button is pressed, so dismissing a dialog leaves the stored record as it
                        // was just before the dialog appeared.
                        DownloadRecord record = new DownloadRecord();
                        record.setPkgName(item.getPackageName());
                        record.setAppIcon(item.getGameIcon());
                        record.setAppName(item.getGameName());
                        record.setUrl(item.getGameDownUrl());
                        // Click-time transitions: 1 pauses into 3, 2 installs or opens, 3 resumes
                        // into 1 or waits for Wi-Fi, and any other status starts a download or
                        // opens an installed app.
                        switch (status) {
                            case 1:
                                // Both outcomes save status 3, needWifi 2 and pause. When NetworkUtils.isWifiConnected() is
                                // false a dialog then offers to change that.
                                if (NetworkUtils.isWifiConnected()) {
                                    progressBar.setText("继续");
                                    record.setNeedWifiDownload(2);
                                    record.setStatus(3);
                                    DownloadRecordDao.save(record, item.getPackageName(),item.getGameId());
                                    AppDownloadManager.getInstance().pause(item.getPackageName());
                                } else {
                                    record.setStatus(3);
                                    record.setNeedWifiDownload(2);
                                    DownloadRecordDao.save(record, item.getPackageName(),item.getGameId());
                                    progressBar.setText("继续");
                                    AppDownloadManager.getInstance().pause(item.getPackageName());
                                    // Same wording and buttons as the other two dialogs:
                                    // "仅在WIFI下载" runs onPositive, "继续下载" runs onNegative.
                                    new MaterialDialog.Builder(activity)
                                            .title(R.string.warm_tip)
                                            .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                            .positiveText("仅在WIFI下载")
                                            .negativeText("继续下载")
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @SuppressLint("SetTextI18n")
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    // The positive choice stays paused but sets needWifi
                                                    // 1, which a later bind turns back into status 1
                                                    // once NetworkUtils reports Wi-Fi.
                                                    record.setStatus(3);
                                                    record.setNeedWifiDownload(1);
                                                    DownloadRecordDao.save(record, item.getPackageName(),item.getGameId());
                                                    progressBar.setText("等WiFi");
                                                    AppDownloadManager.getInstance().pause(item.getPackageName());
                                                }
                                            })
                                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    // The negative choice returns to status 1 with
                                                    // needWifi 2, so a later bind on mobile data leaves
                                                    // it at status 1 instead of moving it to 3.
                                                    record.setStatus(1);
                                                    record.setNeedWifiDownload(2);
                                                    DownloadRecordDao.save(record, item.getPackageName(),item.getGameId());
                                                    progressBar.setText("准备中");
                                                    AppDownloadManager.getInstance().cancel(item.getPackageName());
                                                }
                                            })
                                            .show();
                                }
                                break;
                            case 2:
                                Intent it = IntentUtils.getLaunchAppIntent(item.getPackageName());
                                if (item.getPackageName() == null || it == null) {
                                    // A status 2 package that cannot be launched is handed to
                                    // InstalledAppUtils.installed with the button; its refresh
                                    // callback calls notifyDataSetChanged so every row rebinds and
                                    // reads its record again.
                                    InstalledAppUtils.installed(mContext, progressBar, item.getPackageName(),item.getGameId(), new InstalledAppUtils.CallBack() {
                                        @Override
                                        public void refresh() {
                                            notifyDataSetChanged();
                                        }
                                    });
                                } else {
                                    // A launchable package is counted through openCount and then
                                    // launched.
                                    CountUtils.getInstance().openCount(item.getGameId());
                                    AppUtils.launchApp(item.getPackageName());
                                }
                                break;
                            case 3:
                                // Status 3 clicks queue a pause entry with code 3 before choosing
                                // between the dialog and a direct resume.
                                HfUploader.addUplaodInfo(new UploadInfo(10, "专题详情", 1, "专题详情-专题游戏列表-暂停", 3, item.getGameName(), item.getGameId() + ""));
                                if (!NetworkUtils.isWifiConnected()) {
                                    // Same choices as the status 1 dialog; nothing is saved until
                                    // a button is pressed.
                                    new MaterialDialog.Builder(activity)
                                            .title(R.string.warm_tip)
                                            .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                            .positiveText("仅在WIFI下载")
                                            .negativeText("继续下载")
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @SuppressLint("SetTextI18n")
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    record.setStatus(3);
                                                    record.setNeedWifiDownload(1);
                                                    DownloadRecordDao.save(record, item.getPackageName(),item.getGameId());
                                                    progressBar.setText("等WiFi");
                                                    AppDownloadManager.getInstance().pause(item.getPackageName());
                                                }
                                            })
                                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    record.setStatus(1);
                                                    record.setNeedWifiDownload(2);
                                                    DownloadRecordDao.save(record, item.getPackageName(),item.getGameId());
                                                    progressBar.setText("准备中");
                                                    AppDownloadManager.getInstance().cancel(item.getPackageName());
                                                }

                                            })
                                            .show();
                                } else {
                                    // When NetworkUtils.isWifiConnected() is true the record goes straight to status 1 with
                                    // no dialog.
                                    record.setNeedWifiDownload(2);
                                    record.setStatus(1);
                                    DownloadRecordDao.save(record, item.getPackageName(),item.getGameId());
                                    progressBar.setText("准备中");
                                    AppDownloadManager.getInstance().cancel(item.getPackageName());
                                }
                                break;
                            default:
                                /**点击下载统一上传*/
                                HfUploader.addUplaodInfo(new UploadInfo(10, "专题详情", 1, "专题详情-专题游戏列表-下载", 2, item.getGameName(), item.getGameId() + ""));
                                // The launch intent is looked up once and reused by both network
                                // branches, each also treating a null package name as not
                                // launchable.
                                Intent it1 = IntentUtils.getLaunchAppIntent(item.getPackageName());
                                // With an Intent from IntentUtils.getLaunchAppIntent, both NetworkUtils.isWifiConnected() branches open the app
                                // instead of downloading.
                                if (NetworkUtils.isWifiConnected()) {
                                    // On Wi-Fi a package that cannot be launched starts at once:
                                    // the label becomes "准备中", the record is saved as status 1
                                    // with needWifi 2, then cancel is called on the manager.
                                    if (item.getPackageName() == null || it1 == null) {
                                        if (item.getPackageName() == null || item.getGameDownUrl() == null) {
                                            ToastUtils.showShort("下载链接有误");
                                        } else {
                                            progressBar.setText("准备中");
                                            record.setStatus(1);
                                            record.setNeedWifiDownload(2);
                                            DownloadRecordDao.save(record, item.getPackageName(),item.getGameId());
                                            AppDownloadManager.getInstance().cancel((item.getPackageName()));
                                        }
                                    } else {
                                        CountUtils.getInstance().openCount(item.getGameId());
                                        AppUtils.launchApp(item.getPackageName());
                                    }
                                } else {
                                    // Off Wi-Fi a package that cannot be launched is not started
                                    // directly; the dialog decides between waiting for Wi-Fi and
                                    // downloading on mobile data.
                                    if (item.getPackageName() == null || it1 == null) {
                                        if (item.getPackageName() == null || item.getGameDownUrl() == null) {
                                            CountUtils.getInstance().openCount(item.getGameId());
                                            ToastUtils.showShort("下载链接有误");
                                        } else {
                                            // Same choices as the other dialogs, shown only when
                                            // both package name and URL are present.
                                            new MaterialDialog.Builder(activity)
                                                    .title(R.string.warm_tip)
                                                    .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                                    .positiveText("仅在WIFI下载")
                                                    .negativeText("继续下载")
                                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                        @SuppressLint("SetTextI18n")
                                                        @Override
                                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                            record.setStatus(3);
                                                            record.setNeedWifiDownload(1);
                                                            DownloadRecordDao.save(record, item.getPackageName(),item.getGameId());
                                                            progressBar.setText("等WiFi");
                                                            AppDownloadManager.getInstance().pause(item.getPackageName());
                                                        }
                                                    })
                                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                        @Override
                                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                            record.setStatus(1);
                                                            record.setNeedWifiDownload(2);
                                                            DownloadRecordDao.save(record, item.getPackageName(),item.getGameId());
                                                            progressBar.setText("准备中");
                                                            AppDownloadManager.getInstance().cancel(item.getPackageName());
                                                        }
                                                    })
                                                    .show();
                                        }
                                    } else {
                                        // Off Wi-Fi a launchable package is launched without the
                                        // openCount call made on the Wi-Fi path.
                                        AppUtils.launchApp(item.getPackageName());
                                    }
                                }
                                break;
                        }
                    }
                }
            });
        }
    }

    public void setSource(String source) {
        this.source = source;
    }
}
