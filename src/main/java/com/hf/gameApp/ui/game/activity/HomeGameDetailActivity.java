/*
 * Shows one game's detail page: a collapsing header with icon, labels, discount strip and either a
 * muted video or an ad image, three tab pages, and one action button that opens an H5 game, drives
 * a native download, installs it or launches the installed app. initView reads the GameBean from
 * the launching Intent and asks the presenter for details. showDetailTop fills gameInfo and
 * detailBean, starts the video and calls applyGameData, which copies the game's fields into the
 * plain fields that onViewClicked reads on each tap. applyGameData repaints the button from the
 * stored record on each load and each later resume, while onViewClicked writes the next record on
 * each tap. Collection state is kept in isCollected, refreshed by a server query on every resume,
 * and analytics events are queued through HfUploader.
 */
package com.hf.gameApp.ui.game.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.CommonThreeFieldBean;
import com.hf.gameApp.bean.GameBean;
import com.hf.gameApp.bean.GameDetailTopBean;
import com.hf.gameApp.constant.CollectionApi;
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.DownloadRecord;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.db.dao.DownloadRecordDao;
import com.hf.gameApp.download.AppDownloadManager;
import com.hf.gameApp.download.DownloadTask;
import com.hf.gameApp.presenter2.GameDetailTopPresenter;
import com.hf.gameApp.view.GameDetailView;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;
import com.hf.gameApp.utils.CommonUtils;
import com.hf.gameApp.utils.CountUtils;
import com.hf.gameApp.utils.FragmentFactory;
import com.hf.gameApp.utils.InstalledAppUtils;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.RoundedCornersUtils;
import com.hf.gameApp.widget.MixTextProgressBar;
import com.hf.gameApp.widget.MyVideoView;
import com.hf.gameApp.widget.umeng.ShareDialogView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.socialize.UMShareAPI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Game detail screen. The presenter fills the header, the three tabs and the download or play
 * button through showDetailTop. Tapping the button moves the stored DownloadRecord between
 * statuses 1, 2 and 3.
 */
public class HomeGameDetailActivity extends BaseActivity implements GameDetailView {
    @BindView(R.id.abl_appbarlayout)
    AppBarLayout abl_appbarlayout;
    @BindView(R.id.ctl_toolbarlayout)
    CollapsingToolbarLayout ctl_toolbarlayout;

    /**
     * Loading overlay; only showDetailTop hides it, so it stays up until the first detail response
     * arrives.
     */
    @BindView(R.id.fl_loading)
    FrameLayout fl_loading;

    @BindView(R.id.iv_ad_img)
    ImageView iv_ad_img;

    @BindView(R.id.vp_viewpager)
    ViewPager vp_viewpager;
    @BindView(R.id.tab_indicator)
    TabLayout tab_indicator;
    @BindView(R.id.iv_image_col)
    ImageView iv_image_col;

    @BindView(R.id.tv_txtgamename)
    TextView tv_txtgamename;
    @BindView(R.id.tv_red_label)
    TextView tv_red_label;
    @BindView(R.id.tv_yellow_label)
    TextView tv_yellow_label;
    @BindView(R.id.tv_blue_label)
    TextView tv_blue_label;
    @BindView(R.id.tv_game_dec)
    TextView tv_game_dec;
    @BindView(R.id.tv_text_col)
    TextView tv_text_col;

    @BindView(R.id.ll_header)
    LinearLayout ll_header;
    @BindView(R.id.iv_imgicon)
    ImageView iv_imgicon;
    /**
     * The single action button: its text and progress show the stored DownloadRecord state, and
     * tapping it runs onViewClicked.
     */
    @BindView(R.id.mixTextProgressBar)
    MixTextProgressBar progressBar;
    @BindView(R.id.tv_game_size)
    TextView tv_game_size;
    @BindView(R.id.tv_game_line)
    TextView tv_game_line;
    @BindView(R.id.iv_discount_icon)
    ImageView iv_discount_icon;
    @BindView(R.id.tv_discount_first)
    TextView tv_discount_first;
    @BindView(R.id.tv_discount_next)
    TextView tv_discount_next;
    @BindView(R.id.tv_discount_both)
    TextView tv_discount_both;
    @BindView(R.id.iv_discount_bg)
    ImageView iv_discount_bg;
    /**
     * Discount strip; tapping it runs onDiscountClicked, and showDetailTop hides it or fills it
     * according to the game type.
     */
    @BindView(R.id.rl_dicount_bg)
    RelativeLayout rl_dicount_bg;
    @BindView(R.id.tb_title)
    Toolbar tb_title;

    /**
     * Compact title bar, shown together with tb_title only while the app bar is fully collapsed.
     */
    @BindView(R.id.rl_title_tb)
    RelativeLayout rl_title_tb;

    @BindView(R.id.rl_back_tb)
    RelativeLayout rl_back_tb;
    @BindView(R.id.tv_txttitle_tb)
    TextView tv_txttitle_tb;
    /**
     * Content container, made visible by showDetailTop once data has arrived.
     */
    @BindView(R.id.rl_show_data)
    RelativeLayout rl_show_data;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_ad_img)
    RelativeLayout rl_ad_img;
    /**
     * Tab captions, filled in initView; the pager adapter and createTabView both index it by page
     * position, so it must stay in the same order as fragments.
     */
    private String[] tabTitles;

    /**
     * One fragment per tab title, in the same order as tabTitles; DetailPagerAdapter returns them
     * by position and takes its page count from this list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private GameBean gameBean; // 从 Intent 传入的游戏信息
    private GameDetailTopBean.DataBean gameInfo; // 从游戏详情中的游戏信息
    /**
     * Set from data.getData() in showDetailTop, like gameInfo; onResume treats its non-null state
     * as the sign that details have arrived, and the tab and video analytics read the game name
     * and id from it.
     */
    private GameDetailTopBean.DataBean detailBean;
    /**
     * mm:ss strings refreshed by the video progress listener; currentTime is attached to the play,
     * stop and fullscreen analytics events.
     */
    private String currentTime;
    private String totalTime;
    /**
     * Looked up in setLayout instead of bound by annotation; onPause, onResume and onDestroy call
     * into it without a null check, so the layout must contain R.id.my_video.
     */
    private MyVideoView videoView;
    /**
     * Created only in playVideo, so it stays null when the game has no video; onDestroy,
     * onBackPressed and the lock listener check for null before using it.
     */
    private OrientationUtils orientationUtils;

    /**
     * Hands the base class the presenter built by newPresenter; loadGameDetail later casts
     * mPresenter to GameDetailTopPresenter, which the return type of newPresenter guarantees.
     */
    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    /**
     * The lifecycle methods below use videoView directly, so it is looked up as soon as the
     * content view is set.
     */
    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_game_detail);
        videoView = findViewById(R.id.my_video);
    }

    /**
     * Protected factory for the presenter; createPresenter returns whatever this gives.
     */
    protected GameDetailTopPresenter newPresenter() {
        return new GameDetailTopPresenter();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTranslucentStatus(true);
        // With no extras, gameBean stays null, no detail request is sent, and fl_loading is never
        // hidden, since only showDetailTop hides it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            gameBean = bundle.getParcelable("intent_tag");
            // gameType and playType come from the Intent here; applyGameData and onViewClicked
            // compare playType with "7" to pick the H5 path, so this value, not the detail data,
            // decides the button mode.
            gameType = gameBean.getGameType();
            playType = gameBean.getPlayType();
            Log.i("getParcelable: ", gameType + " - " + playType);
        }
        // On API 19 and below the header gets a fixed 20 px top and bottom padding; setPadding
        // takes pixels, not dp.
        if (DeviceUtils.getSDKVersionCode() <= Build.VERSION_CODES.KITKAT) {
            ll_header.setPadding(0, 20, 0, 20);
        }
        // The same strings are passed to FragmentFactory.getFragment to build each page, so a
        // caption is also the key that chooses that page's fragment.
        tabTitles = new String[]{"介绍", "福利", "开服"};
        for (String fragmentTitle : tabTitles) {
            Fragment fragment = FragmentFactory.getFragment(fragmentTitle);
            fragments.add(fragment);
        }
        for (int i = 0; i < tabTitles.length; i++) {
            tab_indicator.addTab(tab_indicator.newTab());
        }
        DetailPagerAdapter adapter = new DetailPagerAdapter(getSupportFragmentManager());
        tab_indicator.setupWithViewPager(vp_viewpager);
        // With a limit of 3 and only three pages, every tab fragment is kept alive once created,
        // so switching tabs does not rebuild them.
        vp_viewpager.setOffscreenPageLimit(3);
        vp_viewpager.setAdapter(adapter);

        // 设置每个 Tab 的自定义 view
        for (int i = 0; i < tabTitles.length; i++) {
            // Gives each tab the inflated tab_text_icon view carrying the matching title;
            // getTabAt(i) relies on the TabLayout holding at least tabTitles.length tabs at this
            // point.
            tab_indicator.getTabAt(i).setCustomView(createTabView(i));
        }
        // Shows the compact title bar only when the app bar is fully collapsed. Offset 0 means
        // expanded; any offset whose size is below the total scroll range counts as in between and
        // hides the bar. Example with a range of 300: offsets 0 and -150 hide it, -300 shows it.
        abl_appbarlayout.addOnOffsetChangedListener((appBarLayout, scrollRangeOffset) -> {

            Log.i("onOffsetChanged: ", Math.abs(scrollRangeOffset) + " - " + appBarLayout.getTotalScrollRange());
            if (Math.abs(scrollRangeOffset) == 0) {//展开状态
                rl_title_tb.setVisibility(View.GONE);
                tb_title.setVisibility(View.GONE);

            } else if (Math.abs(scrollRangeOffset) < appBarLayout.getTotalScrollRange()) {//过渡状态


                rl_title_tb.setVisibility(View.GONE);
                tb_title.setVisibility(View.GONE);

            } else if (Math.abs(scrollRangeOffset) >= appBarLayout.getTotalScrollRange() - 2) {//折叠状态

                rl_title_tb.setVisibility(View.VISIBLE);
                tb_title.setVisibility(View.VISIBLE);
            }
        });

        // Sent after the tabs and app bar listener exist, because showDetailTop, reached with the
        // response, adds a tab listener and fills the views set up above.
        loadGameDetail();

    }

    @OnClick(2131296847)
    public void onShareClicked() {
        // Passes gameInfo to the share dialog; gameInfo is still null when this is tapped before
        // the details have loaded.
        ShareDialogView dialog = new ShareDialogView(mActivity, R.style.MyDialog);
        dialog.setCcontentBean(gameInfo);
        dialog.show();
        // 埋点：
        HfUploader.addUplaodInfo(new UploadInfo(11,
                "游戏详情", 18,
                "游戏详情-分享", 1));


    }

    /**
     * Logs the tap first, then branches on login: a logged-out user is sent to the login screen,
     * while a logged-in user adds or removes the collection according to isCollected. The flag,
     * icon and text change only inside the success callback, not when the request is sent.
     */
    @OnClick(2131296846)
    public void onCollectionClicked() {
        // 埋点：
        HfUploader.addUplaodInfo(new UploadInfo(11,
                "游戏详情", 17,
                "游戏详情-收藏", 1));
        if (SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)) {//是否登录
            if (!isCollected) {
                // 收藏游戏
                CollectionApi.addCollection(gameId, new CollectionApi.CollectionCallback() {
                    @Override
                    public void onAdded() {
                        isCollected = true;
                        // The collected state uses the ic_game_uncol image with the text 已收藏, the
                        // same pairing checkCollectStatus uses, so both places must change
                        // together.
                        iv_image_col.setImageResource(R.mipmap.ic_game_uncol);
                        tv_text_col.setText("已收藏");
                    }

                    @Override
                    public void onRemoved() {

                    }

                    @Override
                    public void onQueryResult(boolean isCollected) {

                    }
                });
            } else {
                CollectionApi.removeCollection(gameId, new CollectionApi.CollectionCallback() {
                    @Override
                    public void onRemoved() {
                        isCollected = false;
                        iv_image_col.setImageResource(R.mipmap.ic_game_col);
                        tv_text_col.setText("收藏");
                    }

                    @Override
                    public void onQueryResult(boolean isCollected) {

                    }

                    @Override
                    public void onAdded() {

                    }
                });
            }
        } else {
            ActivityUtils.startActivity(AccountLoginActivity.class);
        }

    }

    /**
     * Serves the prebuilt fragments list and tabTitles by position; the count comes from
     * fragments, so tabTitles must be at least as long or getPageTitle would go out of range.
     */
    private class DetailPagerAdapter extends FragmentPagerAdapter {
        public DetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }


    }

    private View createTabView(int position) {
        // Inflated with a null parent, so the root's layout params from the XML are not applied;
        // the tab takes the view as its custom view.
        View tab = LayoutInflater.from(this).inflate(R.layout.tab_text_icon, null);
        TextView textView = tab.findViewById(R.id.textview);
        textView.setText(tabTitles[position]);
        return tab;
    }

    /**
     * 加载游戏详情数据
     */
    private void loadGameDetail() {
        // The result comes back through showDetailTop.
        if (gameBean != null) {
            ((GameDetailTopPresenter) mPresenter).requestGameDetailTop(gameBean.getGameId(), gameBean.getGameType(), gameBean.getPlayType());
        }
    }

    /**
     * Returns the game read from the Intent; null when the activity was started without extras.
     */
    public GameBean getGameBean() {
        return gameBean;
    }

    /**
     * Null until the first showDetailTop.
     */
    public GameDetailTopBean.DataBean getGameInfo() {
        return gameInfo;
    }

    @OnClick(R.id.rl_back_tb)
    public void onBackClicked(View view) {
        // Closes the screen from the collapsed title bar; unlike onBackPressed it does not first
        // leave video fullscreen or restore portrait.
        finish();
    }

    @OnClick(R.id.rl_dicount_bg)
    public void onDiscountClicked(View view) {

        // Only games whose detail playType is not "6" open the discount explanation; for "6" the
        // strip shows recharge text instead and the tap does nothing. Both gameInfo and detailBean
        // are set in showDetailTop.
        if (!TextUtils.equals(gameInfo.getPlayType(), "6")) {// 判断游戏类型
            ActivityUtils.startActivity(DiscountShowActivity.class);
            // 埋点：
            HfUploader.addUplaodInfo(new UploadInfo(11,
                    "游戏详情", 5,
                    "游戏详情-折扣说明", 1, detailBean.getGameName(), detailBean.getGameId() + ""));
        }
    }

    @OnClick({R.id.mixTextProgressBar})
    public void onViewClicked(View view) {

        // Handles the action button. The order matters: the login gate for downloads runs first,
        // then the H5 path for playType "7", then the URL check, then a switch on the stored
        // status, where 0 means no record, 1 a download being prepared or running, 3 paused and 2
        // finished.
        switch (view.getId()) {
            case R.id.mixTextProgressBar:
                // When downloads need a login and the user is not logged in, the tap opens login
                // and only records the request: status 2 is kept if the download had already
                // finished, otherwise status 1 is saved. No download call is made here; the next
                // applyGameData sees the saved status.
                if (BaseApplication.isNeedLoginDownload) {
                    if (!SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)) {
                        ActivityUtils.startActivity(AccountLoginActivity.class);
                        DownloadRecord mDownloadRecord = new DownloadRecord();
                        // 当前下载的信息
                        mDownloadRecord.setPkgName(pkgName);
                        mDownloadRecord.setAppIcon(iconUrl);
                        mDownloadRecord.setAppName(gameName);
                        mDownloadRecord.setUrl(downloadUrl);
                        // Only the status is taken from the existing record; the saved record
                        // carries the current name, icon and URL from the fields.
                        DownloadRecord downloadRecord = DownloadRecordDao.queryFormKeyBySingle(pkgName);
                        // 埋点：
                        HfUploader.addUplaodInfo(new UploadInfo(11,
                                "游戏详情", 19,
                                "游戏详情-分享", 1));
                        if (!CommonUtils.isEmpty(downloadRecord)) {
                            if (downloadRecord.getStatus() == 2) {
                                mDownloadRecord.setStatus(2);
                            } else {
                                mDownloadRecord.setStatus(1);
                            }
                        } else {
                            mDownloadRecord.setStatus(1);

                        }
                        DownloadRecordDao.save(mDownloadRecord, pkgName, gameId);
                        return;
                    }
                }
                // The H5 path passes pkgName as the page URL, because applyGameData fills pkgName
                // from getOpenGameTag for every game type; it needs a login and never touches the
                // download manager.
                if (TextUtils.equals(playType, "7")) {// 判断游戏类型，如果是7
                    if (SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)) {//是否登录
                        //  h5游戏
                        CountUtils.getInstance().h5Count(gameId);//h5游戏点击 计数
                        Bundle bundle = new Bundle();
                        bundle.putString("url", pkgName);
                        bundle.putString("title", gameName);
                        bundle.putInt("id", gameId);
                        ActivityUtils.startActivity(bundle, WebActivity.class);
                        // 埋点：
                        HfUploader.addUplaodInfo(new UploadInfo(11,
                                "游戏详情", 19,
                                "游戏详情-分享", 1));
                        return;
                    } else {
                        ActivityUtils.startActivity(AccountLoginActivity.class);
                        return;
                    }

                }

                // Guards every native path below; the fields start as empty strings, not null, so
                // this only rejects values that the detail data itself left null.
                if (pkgName == null || downloadUrl == null) {//检测是否有效链接
                    ToastUtils.showShort("下载链接有误");
                    return;
                }

                Log.d("下载测试", "packageName:" + pkgName + "| downloadUrl:" + downloadUrl);


                MixTextProgressBar showView = progressBar;   // 显示下载状态的view

                // 0 stands for no stored record and falls to the default branch.
                int status = 0;
                // 当前下载状态
                DownloadRecord downloadRecord = DownloadRecordDao.queryFormKeyBySingle(pkgName);
                if (downloadRecord != null) {
                    status = downloadRecord.getStatus();
                }


                // Fresh record built from the current fields; each branch below sets its status
                // and Wi-Fi flag and passes it to DownloadRecordDao.save with pkgName and gameId.
                DownloadRecord mDownloadRecord = new DownloadRecord();
                // 当前下载的信息
                mDownloadRecord.setPkgName(pkgName);
                mDownloadRecord.setAppIcon(iconUrl);
                mDownloadRecord.setAppName(gameName);
                mDownloadRecord.setUrl(downloadUrl);

                Intent playIntent = null;
                switch (status) {
                    // 准备中
                    case 1:

                        // A tap while preparing or running pauses. On Wi-Fi it saves status 3 with
                        // needWifiDownload 2 and shows 继续. Off Wi-Fi it saves the same pause first
                        // and then asks whether to wait for Wi-Fi (status 3, flag 1, label 等WiFi)
                        // or go on over mobile data (status 1, flag 2, label 准备中...).
                        if (NetworkUtils.isWifiConnected()) {// 在wifi下
                            showView.setText("继续");
                            mDownloadRecord.setNeedWifiDownload(2);
                            mDownloadRecord.setStatus(3);

                            DownloadRecordDao.save(mDownloadRecord, pkgName, gameId);
                            AppDownloadManager.getInstance().pause(pkgName);

                            // 埋点：
                            HfUploader.addUplaodInfo(new UploadInfo(11,
                                    "游戏详情", 20,
                                    "游戏详情-分享", 1));

                        } else {
                            mDownloadRecord.setStatus(3);
                            mDownloadRecord.setNeedWifiDownload(2);
                            DownloadRecordDao.save(mDownloadRecord, pkgName, gameId);
                            showView.setText("继续");
                            AppDownloadManager.getInstance().pause(pkgName);
                            // The same dialog appears in three branches; its positive button saves
                            // status 3 with flag 1 and pauses, and its negative button saves
                            // status 1 with flag 2 and calls cancel for the package, the pair of
                            // steps the code uses everywhere to move into status 1.
                            new MaterialDialog.Builder(this)
                                    .title(R.string.warm_tip)
                                    .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                    .positiveText("仅在WIFI下载")
                                    .negativeText("继续下载")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @SuppressLint("SetTextI18n")
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            // The callbacks capture the local record and view and
                                            // run only when the user taps a dialog button, after
                                            // this method has returned.
                                            mDownloadRecord.setStatus(3);
                                            mDownloadRecord.setNeedWifiDownload(1);
                                            DownloadRecordDao.save(mDownloadRecord, pkgName, gameId);
                                            showView.setText("等WiFi");

                                            AppDownloadManager.getInstance().pause(pkgName);
                                        }
                                    })
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            mDownloadRecord.setStatus(1);
                                            mDownloadRecord.setNeedWifiDownload(2);
                                            DownloadRecordDao.save(mDownloadRecord, pkgName, gameId);
                                            showView.setText("准备中...");
                                            AppDownloadManager.getInstance().cancel(pkgName);
                                        }
                                    }).show();

                        }


                        break;
                    // 下载未完成，暂停中
                    case 3:
                        // Resuming from a pause: on Wi-Fi it moves straight to status 1 with flag
                        // 2; on mobile data nothing is saved until the user picks a dialog button,
                        // so dismissing the dialog leaves the stored pause as it was.
                        if (NetworkUtils.isWifiConnected()) {// 在wifi下
                            mDownloadRecord.setNeedWifiDownload(2);
                            mDownloadRecord.setStatus(1);
                            DownloadRecordDao.save(mDownloadRecord, pkgName, gameId);
                            showView.setText("准备中...");
                            AppDownloadManager.getInstance().cancel(pkgName);
                        } else {
                            new MaterialDialog.Builder(this)
                                    .title(R.string.warm_tip)
                                    .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                    .positiveText("仅在WIFI下载")
                                    .negativeText("继续下载")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @SuppressLint("SetTextI18n")
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            mDownloadRecord.setStatus(3);
                                            mDownloadRecord.setNeedWifiDownload(1);
                                            DownloadRecordDao.save(mDownloadRecord, pkgName, gameId);
                                            showView.setText("等WiFi");

                                            AppDownloadManager.getInstance().pause(pkgName);
                                        }
                                    })
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            mDownloadRecord.setStatus(1);
                                            mDownloadRecord.setNeedWifiDownload(2);
                                            DownloadRecordDao.save(mDownloadRecord, pkgName, gameId);
                                            showView.setText("准备中...");
                                            AppDownloadManager.getInstance().cancel(pkgName);
                                        }
                                    }).show();

                        }

                        break;
                    // 下载完成，待安装
                    case 2:

                        // A finished download: if the package now has a launch intent the game is
                        // counted and launched; otherwise the view, package and id go to
                        // InstalledAppUtils.installed with an empty refresh callback.
                        playIntent = IntentUtils.getLaunchAppIntent(pkgName);

                        if (pkgName != null && playIntent != null) {//启动游戏
                            CountUtils.getInstance().openCount(gameId);//原生游戏打开 计数
                            AppUtils.launchApp(pkgName);
                        } else {
                            InstalledAppUtils.installed(this, showView, pkgName, gameId, new InstalledAppUtils.CallBack() {
                                @Override
                                public void refresh() {

                                }

                            });
                        }


                        break;
                    default:
                        // No record, or any status other than 1, 2 or 3. An app that already
                        // launches is opened on any network. Otherwise mobile data shows the Wi-Fi
                        // dialog and returns, while Wi-Fi requests the download at once by saving
                        // status 1 with flag 2 and calling cancel.
                        playIntent = IntentUtils.getLaunchAppIntent(pkgName);

                        if (!NetworkUtils.isWifiConnected()) {// 不在wifi下
                            if (pkgName != null && playIntent != null) {
                                CountUtils.getInstance().openCount(gameId);//原生游戏打开 计数
                                AppUtils.launchApp(pkgName);
                            } else {
                                if (pkgName != null && downloadUrl != null) {
                                    new MaterialDialog.Builder(this)
                                            .title(R.string.warm_tip)
                                            .content("运营商网络下已暂停下载，wifi下会自动恢复。是否仍然要下载？（会消耗流量）")
                                            .positiveText("仅在WIFI下载")
                                            .negativeText("继续下载")
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @SuppressLint("SetTextI18n")
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    mDownloadRecord.setStatus(3);
                                                    mDownloadRecord.setNeedWifiDownload(1);
                                                    DownloadRecordDao.save(mDownloadRecord, pkgName, gameId);
                                                    showView.setText("等WiFi");

                                                    AppDownloadManager.getInstance().pause(pkgName);
                                                }
                                            })
                                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    mDownloadRecord.setStatus(1);
                                                    mDownloadRecord.setNeedWifiDownload(2);
                                                    DownloadRecordDao.save(mDownloadRecord, pkgName, gameId);
                                                    showView.setText("准备中...");
                                                    AppDownloadManager.getInstance().cancel(pkgName);
                                                }
                                            }).show();

                                } else {
                                    ToastUtils.showShort("下载链接有误");
                                }
                            }
                            return;
                        }

                        if (pkgName != null && playIntent != null) {//启动游戏
                            CountUtils.getInstance().openCount(gameId);//原生游戏打开 计数
                            AppUtils.launchApp(pkgName);
                        } else {
                            if (pkgName != null && downloadUrl != null) {// 下载应用
                                showView.setText("准备中...");
                                mDownloadRecord.setStatus(1);
                                mDownloadRecord.setNeedWifiDownload(2);
                                DownloadRecordDao.save(mDownloadRecord, pkgName, gameId);
                                AppDownloadManager.getInstance().cancel(pkgName);

                            } else {
                                ToastUtils.showShort("下载链接有误");
                            }

                        }

                        break;
                }

                break;
        }
    }

    @Override
    protected void onPause() {
        // Pauses the video view's current player before the base pause runs; isPause then mirrors
        // the paused state.
        videoView.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;

    }

    @Override
    protected void onResume() {
        // detailBean is null until the first showDetailTop, so the first resume only queries the
        // collection status. Later resumes redraw the download button from the stored record.
        if (detailBean != null) {
            applyGameData(detailBean);
        }
        // Runs on every resume, including the return from the login screen, so a collection change
        // made there shows up when the user comes back.
        checkCollectStatus();
        videoView.getCurrentPlayer().onVideoResume(true);
        super.onResume();
        isPause = false;

    }

    /**
     * Asks the server for the collection state of the Intent's game and paints the icon and text
     * from the reply; nothing is sent when gameBean is null. The query uses gameBean's id, while
     * the add and remove calls use the gameId field filled from the detail data.
     */
    private void checkCollectStatus() {
        // 查询收藏状态
        if (gameBean != null) {

            CollectionApi.queryCollectionStatus(gameBean.getGameId(), new CollectionApi.CollectionCallback() {
                @Override
                public void onQueryResult(boolean serviceData) {
                    isCollected = serviceData;
                    Log.i("getServiceData: ", isCollected + "");
                    if (!isCollected) {// 未收藏
                        iv_image_col.setImageResource(R.mipmap.ic_game_col);
                        tv_text_col.setText("收藏");
                    } else {
                        iv_image_col.setImageResource(R.mipmap.ic_game_uncol);
                        tv_text_col.setText("已收藏");
                    }
                }

                @Override
                public void onRemoved() {

                }

                @Override
                public void onAdded() {

                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only after the callback in playVideo has set isVideoPrepared.
        if (isVideoPrepared) {
            videoView.getCurrentPlayer().release();
        }
        // orientationUtils is null when the game had no video, since only playVideo creates it.
        if (orientationUtils != null)
            orientationUtils.releaseListener();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Called with the presenter's response. Adds the tab analytics listener, shows the content and
     * hides the loader, then fills the header, discount strip, description, labels and media, and
     * finally hands the data to applyGameData.
     */
    @Override
    public void showDetailTop(GameDetailTopBean data) {
        // Added here rather than in initView because it reads detailBean, which this method sets
        // further down; tab switches before the first response therefore send no events.
        tab_indicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                Log.i("tab_indicator: ", tab.getText().toString() + " - " + tab.getPosition());
                if (tab.getPosition() == 0) {// 游戏详情甲--介绍
                    HfUploader.addUplaodInfo(new UploadInfo(11,
                            "游戏详情", 6,
                            "游戏详情-介绍", 1, detailBean.getGameName(), detailBean.getGameId() + ""));
                } else if (tab.getPosition() == 1) {// 游戏详情甲--福利
                    HfUploader.addUplaodInfo(new UploadInfo(11,
                            "游戏详情", 7,
                            "游戏详情-福利", 1, detailBean.getGameName(), detailBean.getGameId() + ""));
                } else {// 游戏详情甲--开服
                    HfUploader.addUplaodInfo(new UploadInfo(11,
                            "游戏详情", 8,
                            "游戏详情-开服", 1, detailBean.getGameName(), detailBean.getGameId() + ""));

                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        rl_show_data.setVisibility(View.VISIBLE);
        fl_loading.setVisibility(View.GONE);
        gameInfo = data.getData();
        Glide.with(this).load(gameInfo.getGameIcon()).apply(RoundedCornersUtils.roundingRadius(SizeUtils.dp2px(10F))).into(iv_imgicon);
        tv_txtgamename.setText(gameInfo.getGameName());

        // The size text is hidden for detail playType "7" and otherwise shown as the size followed
        // by M, e.g. a size of 512 shows 512M.
        if (TextUtils.equals(gameInfo.getPlayType(), "7")) {
            tv_game_line.setVisibility(View.GONE);
            tv_game_size.setVisibility(View.GONE);
        } else {
            tv_game_line.setVisibility(View.VISIBLE);
            tv_game_size.setVisibility(View.VISIBLE);
            tv_game_size.setText(gameInfo.getSize() + "M");
        }
        // Type "6" games use the recharge strip: with non-empty recharge text it shows one line,
        // that text plus a comma and the VIP text when present. Example: recharge text A and VIP
        // text B give "A,B"; with no VIP text it is just "A".
        if (TextUtils.equals(gameInfo.getPlayType(), "6")) {// 判断游戏类型
            if (TextUtils.isEmpty(gameInfo.getRechargeContrast())) {
                rl_dicount_bg.setVisibility(View.GONE);
            } else {

                tv_discount_first.setVisibility(View.GONE);
                tv_discount_next.setVisibility(View.GONE);
                tv_discount_both.setVisibility(View.VISIBLE);
                rl_dicount_bg.setVisibility(View.VISIBLE);
                iv_discount_bg.setImageResource(R.mipmap.ic_game_give_bg);
                iv_discount_icon.setImageResource(R.mipmap.ic_game_give);
                String crow = "";
                if (!TextUtils.isEmpty(gameInfo.getEnoughVip())) {
                    crow = "," + gameInfo.getEnoughVip();
                }
                tv_discount_both.setText(gameInfo.getRechargeContrast() + crow);
            }
        } else { // 折扣类型游戏
            // isNotTime "1" picks the permanent-discount icon and any other value the limited-time
            // icon; the background image is the same in both cases.
            if (TextUtils.equals(gameInfo.getIsNotTime(), "1")) {// 永久折扣
                iv_discount_bg.setImageResource(R.mipmap.ic_game_discount_bg);
                iv_discount_icon.setImageResource(R.mipmap.ic_game_discount_icon);
            } else {// 限时折扣
                iv_discount_bg.setImageResource(R.mipmap.ic_game_discount_bg);
                iv_discount_icon.setImageResource(R.mipmap.ic_game_limit);
            }

            // Two lines appear only when both descriptions fail StringUtils.isEmpty. If the first passes
            // it, the whole block is hidden even when a next description exists. If only the next
            // passes it, the first description is shown alone in tv_discount_both.
            if (!StringUtils.isEmpty(gameInfo.getFirstDiscountDescribe()) && !StringUtils.isEmpty(gameInfo.getNextDiscountDescribe())) {
                tv_discount_first.setVisibility(View.VISIBLE);
                tv_discount_next.setVisibility(View.VISIBLE);
                tv_discount_both.setVisibility(View.GONE);
                rl_dicount_bg.setVisibility(View.VISIBLE);
                tv_discount_first.setText(gameInfo.getFirstDiscountDescribe());
                tv_discount_next.setText(gameInfo.getNextDiscountDescribe());
            } else {
                if (StringUtils.isEmpty(gameInfo.getFirstDiscountDescribe())) {

                    rl_dicount_bg.setVisibility(View.GONE);
                } else {
                    if (StringUtils.isEmpty(gameInfo.getNextDiscountDescribe())) {
                        tv_discount_first.setVisibility(View.GONE);
                        tv_discount_next.setVisibility(View.GONE);
                        tv_discount_both.setVisibility(View.VISIBLE);
                        rl_dicount_bg.setVisibility(View.VISIBLE);
                        tv_discount_both.setText(gameInfo.getFirstDiscountDescribe());
                    }

                }

            }
        }
        tv_game_dec.setText(gameInfo.getGameDesc());


        // At most three labels are shown, in the order blue, red, yellow. An empty entry skips its
        // label, leaving it as the layout or an earlier call left it. Example: ["A", "", "C", "D"]
        // sets blue to A, leaves red untouched, sets yellow to C and drops D.
        List<String> gameLableName = data.getData().getGameLableName();
        List<String> subGameLableName;
        if (gameLableName.size() > 3) {
            subGameLableName = gameLableName.subList(0, 3);
        } else {
            subGameLableName = gameLableName;
        }
        for (int i = 0; i < subGameLableName.size(); i++) {
            if (i == 0) {
                if (!TextUtils.isEmpty(subGameLableName.get(i))) {
                    tv_blue_label.setVisibility(View.VISIBLE);
                    tv_blue_label.setText(subGameLableName.get(i));
                }
            } else if (i == 1) {
                if (!TextUtils.isEmpty(subGameLableName.get(i))) {
                    tv_red_label.setVisibility(View.VISIBLE);
                    tv_red_label.setText(subGameLableName.get(i));
                }
            } else if (i == 2) {
                if (!TextUtils.isEmpty(subGameLableName.get(i))) {
                    tv_yellow_label.setVisibility(View.VISIBLE);
                    tv_yellow_label.setText(subGameLableName.get(i));

                }

            }
        }
        // detailBean is set only here, after the header is filled; the tab listener added above
        // and onResume both rely on it being non-null from now on.
        detailBean = data.getData();
        String gameVideoUrl = detailBean.getGameVideoUrl();
        // A non-empty video URL shows the video and hides the ad image; otherwise the first entry
        // of the comma-separated ad picture list is loaded, with ic_game_img_nol as the error
        // image and as the image when the list is null. Example: "a.jpg,b.jpg" loads a.jpg.
        if (!StringUtils.isEmpty(gameVideoUrl)) {
            videoView.setVisibility(View.VISIBLE);
            iv_ad_img.setVisibility(View.GONE);
            playVideo(detailBean);
            Log.i("gamePic: ", detailBean.getGameVideoUrl());
        } else {
            videoView.setVisibility(View.GONE);
            iv_ad_img.setVisibility(View.VISIBLE);
            final RequestOptions options1 = new RequestOptions();
            options1.error(R.mipmap.ic_game_img_nol);
            String gamePicStr = detailBean.getGame_adv_pic();
            Log.i("gamePic: ", gamePicStr + " - ");
            if (gamePicStr != null) {
                String[] gamePic = gamePicStr.split(",");
                if (gamePic.length > 0) {
                    Log.i("gamePic: ", gamePic[0]);
                    Glide.with(getApplicationContext()).load(gamePic[0]).apply(options1).into(iv_ad_img);
                }

            } else {
                Glide.with(getApplicationContext()).load(R.mipmap.ic_game_img_nol).apply(options1).into(iv_ad_img);

            }
        }
        // Runs last so the button reflects the fields of the data just loaded.
        applyGameData(detailBean);

    }

    /**
     * 设置游戏数据，下载
     */
    private void applyGameData(GameDetailTopBean.DataBean detailBean) {
        // Copies the game into the fields onViewClicked reads, then repaints the button from the
        // stored DownloadRecord and may rewrite that record. It runs from showDetailTop and from
        // every onResume after the first response, so a resume alone can restart, hold or relabel
        // a download without a tap.
        gameName = detailBean.getGameName();
        downloadUrl = detailBean.getGameDownUrl();
        iconUrl = detailBean.getGameIcon();
        pkgName = detailBean.getOpenGameTag();
        gameId = detailBean.getGameId();
        btWelfare = detailBean.getBtWelfare();


        // playType comes from the launching Intent, not from the detail data. The size and
        // discount views in showDetailTop test gameInfo.getPlayType() instead.
        if (TextUtils.equals(playType, "7")) {
            // H5游戏
            progressBar.setText("开始玩");

            // H5 games show a full bar labelled 开始玩 and skip all of the download bookkeeping
            // below.
            progressBar.setProgress(100);
        } else {
            LogUtils.d("下载数据:GameName:" + gameName + "|  pkgName:" + pkgName + "|   downloadUrl:" + downloadUrl);
            // A new DownloadTask is built on every call; onActivityResult later reads its download
            // info for request code 102, so it exists only after this branch has run for a non-H5
            // game.
            downloadTask = new DownloadTask(gameName, downloadUrl, pkgName, iconUrl, 0, gameId, gameBean.getGameType());//创建一个任务


            // Registers the task and binds progressBar to its progress through the manager, only
            // when both package name and URL are non-null.
            if (pkgName != null && downloadUrl != null) {//检测是否有效链接
                AppDownloadManager.getInstance().startTask(this, downloadTask);
                AppDownloadManager.getInstance().showProgress(pkgName, progressBar, null, null, null, null);
            }


            // Defaults for when no record exists: status 0 reaches the default branch, and flag 2
            // means the download is not waiting for Wi-Fi.
            int status = 0;
            int needWifiDownload = 2;
            // 当前下载状态
            DownloadRecord downloadRecord = DownloadRecordDao.queryFormKeyBySingle(pkgName + "");
            if (downloadRecord != null) {
                status = downloadRecord.getStatus();
                needWifiDownload = downloadRecord.getNeedWifiDownload();
            }

            DownloadRecord mDownloadRecord = new DownloadRecord();
            Intent playIntent;
            switch (status) {
                // 准备中
                case 1:
                    // A record left preparing or running: on Wi-Fi the download is requested again
                    // (status 1 saved, cancel called) and labelled 连接中; on mobile data it becomes
                    // a Wi-Fi wait, status 3 with flag 1, labelled 等Wi-Fi.
                    if (NetworkUtils.isWifiConnected()) {// 在wifi下
                        progressBar.setText("连接中");
                        mDownloadRecord.setStatus(1);
                        DownloadRecordDao.save(mDownloadRecord, pkgName, gameId);
                        AppDownloadManager.getInstance().cancel(pkgName);

                    } else {

                        progressBar.setText("等Wi-Fi");

                        mDownloadRecord.setStatus(3);
                        mDownloadRecord.setNeedWifiDownload(1);
                        DownloadRecordDao.save(mDownloadRecord, pkgName, gameId);
                    }

                    break;
                // 下载未完成，暂停中
                case 3:

                    // A paused record. Flag 1 means it waits for Wi-Fi: on Wi-Fi it is resumed by
                    // itself (status 1, 连接中), off Wi-Fi it keeps waiting. Flag 2 stays paused on
                    // either network and shows 继续. Example: paused with flag 1, the user joins
                    // Wi-Fi and returns here, and the next onResume restarts it.
                    if (NetworkUtils.isWifiConnected()) {// 在wifi下
                        if (needWifiDownload == 1) {
                            progressBar.setText("连接中");
                            mDownloadRecord.setStatus(1);
                            DownloadRecordDao.save(mDownloadRecord, pkgName, gameId);

                            AppDownloadManager.getInstance().cancel(pkgName);
                        } else {

                            progressBar.setText("继续");
                            mDownloadRecord.setStatus(3);
                            mDownloadRecord.setNeedWifiDownload(2);
                            DownloadRecordDao.save(mDownloadRecord, pkgName, gameId);


                            // 埋点：
                            HfUploader.addUplaodInfo(new UploadInfo(11,
                                    "游戏详情", 20,
                                    "游戏详情-分享", 1));

                        }
                    } else {
                        if (needWifiDownload == 1) {
                            progressBar.setText("等Wi-Fi");
                            mDownloadRecord.setStatus(3);
                            mDownloadRecord.setNeedWifiDownload(1);
                            DownloadRecordDao.save(mDownloadRecord, pkgName, gameId);

                        } else {
                            progressBar.setText("继续");
                            mDownloadRecord.setStatus(3);
                            mDownloadRecord.setNeedWifiDownload(2);
                            DownloadRecordDao.save(mDownloadRecord, pkgName, gameId);


                            // 埋点：
                            HfUploader.addUplaodInfo(new UploadInfo(11,
                                    "游戏详情", 20,
                                    "游戏详情-分享", 1));

                        }
                    }
                    break;
                // 下载完成，待安装
                case 2:

                    // A finished record always shows a full bar; the label is 打开 when the package
                    // has a launch intent and 安装 otherwise, and each case queues its own event.
                    playIntent = IntentUtils.getLaunchAppIntent(pkgName);
                    progressBar.setProgress(100);
                    if (pkgName != null && playIntent != null) {
                        progressBar.setText("打开");

                        // 埋点：
                        HfUploader.addUplaodInfo(new UploadInfo(11,
                                "游戏详情", 22,
                                "游戏详情-分享", 1));

                    } else {
                        progressBar.setText("安装");
                        // 埋点：
                        HfUploader.addUplaodInfo(new UploadInfo(11,
                                "游戏详情", 21,
                                "游戏详情-分享", 1));

                    }
                    break;
                default:
                    // Without a usable record the label depends only on whether the package
                    // launches: 打开 with a full bar, or 下载.
                    playIntent = IntentUtils.getLaunchAppIntent(pkgName);
                    if (pkgName != null && playIntent != null) {
                        progressBar.setProgress(100);

                        progressBar.setText("打开");

                    } else {
                        progressBar.setText("下载");

                    }
                    break;
            }

            // This runs after the status switch on purpose. A download that a branch above has
            // just restarted is paused again by pauseDownloadingTasks while login is required and the user is
            // not logged in.
            if (BaseApplication.isNeedLoginDownload) {
                //需要登陆才能下载
                if (!SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)) {
                    AppDownloadManager.getInstance().pauseDownloadingTasks();
                }

            }
        }

    }

    /**
     * 播放游戏视频
     */
    private void playVideo(GameDetailTopBean.DataBean detailBean) {

        //增加封面
        // 视频播放
        String videoUrl = detailBean.getGameVideoUrl();
        // Sets up the player for the game's clip: a cover frame taken 3 seconds in (the image
        // loader's frame option takes microseconds), a rotation helper that starts disabled,
        // progress tracking into currentTime and totalTime, and callbacks for mute, fullscreen and
        // analytics. Playback starts by itself only on Wi-Fi.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ic_game_img_nol);
        Glide.with(getApplicationContext())
                .setDefaultRequestOptions(
                        options.frame(3000000L)
                                .centerCrop())
                .load(videoUrl)
                .apply(options)
                .into(imageView);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, videoView);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        final SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setLockLand(true)
                .setBottomShowProgressBarDrawable(null, null)//隐藏进度条
                .setBottomProgressBarDrawable(null)
                .setNeedShowWifiTip(true)
                .setCacheWithPlay(true)
                .setShowFullAnimation(false)
                .setUrl(videoUrl)
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    // Fires repeatedly during playback; only the latest values are kept, for the
                    // analytics events below.
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        currentTime = TimeUtils.millis2String(currentPosition, format);
                        totalTime = TimeUtils.millis2String(duration, format);

                    }
                })
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // When the clip ends, any fullscreen window is closed so the page returns
                        // to the inline player.
                        GSYVideoManager.backFromWindowFull(mActivity);
                    }

                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        super.onClickStartIcon(url, objects);
                        // 如果点击播放
                        Log.i("onClickStop: ", "播放 currentTime: " + currentTime + " totalTime: " + totalTime);
                        HfUploader.addUplaodInfo(new UploadInfo(11,
                                "游戏详情", 1,
                                "游戏详情-视频播放", 1, detailBean.getGameName(), detailBean.getGameId() + "", currentTime));

                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {
                        super.onClickStop(url, objects);
                        // Stopping releases every video in the manager, not just this one's
                        // playback.
                        GSYVideoManager.releaseAllVideos();
                        // 如果点击暂停
                        Log.i("onClickStop: ", "暂停 currentTime: " + currentTime + " totalTime: " + totalTime);
                        HfUploader.addUplaodInfo(new UploadInfo(11,
                                "游戏详情", 1,
                                "游戏详情-视频暂停", 1, detailBean.getGameName(), detailBean.getGameId() + "", currentTime));

                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // 如果点击全屏
                        HfUploader.addUplaodInfo(new UploadInfo(11,
                                "游戏详情", 1,
                                "游戏详情-视频全屏", 1, detailBean.getGameName(), detailBean.getGameId() + "", currentTime));
                        Log.i("onClickStop: ", "播放 currentTime: " + currentTime + " totalTime: " + totalTime);

                    }

                    // Sound is on only in fullscreen: prepare mutes unless already fullscreen,
                    // entering fullscreen unmutes, and leaving fullscreen mutes again.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // This flag is what lets onDestroy release the player.
                        isVideoPrepared = true;
                        if (!videoView.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(true);
                        }


                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(true);

                        if (orientationUtils != null)
                            orientationUtils.backToProtVideo();

                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // Locking the player turns the rotation helper off and unlocking turns it
                        // back on.
                        if (orientationUtils != null) {
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })

                .build(videoView);

        // Fullscreen is opened by hand: rotate through the helper, then open the fullscreen window
        // with both the action bar and the status bar hidden.
        videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 全屏观看
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                videoView.startWindowFullscreen(mActivity, true, true);
            }
        });

        // 非wifi不自动播放
        if (!CommonUtil.isWifiConnected(this)) {
            // On mobile data the player is set up but not started; the user starts it with the
            // play icon.
            return;
        }
        videoView.startPlayLogic();

    }

    @Override
    public void onBackPressed() {
        // Restores portrait if the helper exists, then lets the video manager close a fullscreen
        // window; only when none was open does back close the activity.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Left empty: this screen does not use the download-record reply.
     */
    @Override
    public void showDownloadRecorded(CommonThreeFieldBean data) {

    }

    /**
     * Left empty: page status changes from the presenter are not shown here.
     */
    @Override
    public void pageStatusManager(int networkState) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the share SDK first so share flows get their result; then
        // request code 102 starts the download described by downloadTask, with empty success and
        // failure callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {
            AppDownloadManager.getInstance().startDownload(this, downloadTask.getDownloadInfo(), new AppDownloadManager.Callback2() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure() {
                }

            });
        }
    }

    private final int requestCode = 102;

    /**
     * Game fields copied from the detail data by applyGameData and read by onViewClicked; they
     * start as empty strings and get real values only after the first response.
     */
    String gameName = "";
    String pkgName = "";
    String downloadUrl = "";
    String iconUrl = "";
    /**
     * Set from the Intent in initView, not from the detail data; "7" selects the H5 game path in
     * onViewClicked and applyGameData.
     */
    String playType = "";
    private String gameType = "";
    private String btWelfare = "";


    private boolean isPause;
    /**
     * Collection state as last reported by the server query or by a successful add or remove;
     * onCollectionClicked chooses between adding and removing from it.
     */
    public boolean isCollected = false;
    private DownloadTask downloadTask;
    /**
     * 0 until applyGameData runs; the collection, counting and download calls all pass this value.
     */
    private int gameId; // 游戏id
    private boolean isVideoPrepared;


}
