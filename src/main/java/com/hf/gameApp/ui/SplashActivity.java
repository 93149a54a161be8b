/*
 * Shows the splash screen. It asks for storage and phone-state permissions, runs app
 * initialization and then requests a start-up ad, while also starting the home game load and
 * resuming saved downloads on a background pool. Three runnables share one main-thread Handler.
 * timeoutRunnable sends the user to MainActivity after about two seconds unless showAdRunnable,
 * run 800 ms after a successful ad response, cancels it, shows the ad image and starts
 * countdownRunnable. Every exit path (countdown end, skip tap, ad tap, init error) leaves for
 * MainActivity and finishes this activity, and the pending runnables are removed.
 */
package com.hf.gameApp.ui;

import android.Manifest;
import android.accounts.NetworkErrorException;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.bumptech.glide.Glide;
import com.hf.gameApp.R;
import com.hf.gameApp.api.HomeApi;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GameAdvBean;
import com.hf.gameApp.bean.GameBean;
import com.hf.gameApp.bean.GameShowWebBean;
import com.hf.gameApp.bean.HomeGameLoadBean;
import com.hf.gameApp.bean.HomeGameTopBean;
import com.hf.gameApp.bean.StartAdvBean;
import com.hf.gameApp.bean.TopicgBean;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.constant.AppInitializer;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.DownloadRecord;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.db.dao.DownloadRecordDao;
import com.hf.gameApp.download.AppDownloadManager;
import com.hf.gameApp.download.DownloadTask;
import com.hf.gameApp.presenter2.HomeGamePresenter;
import com.hf.gameApp.view.HomeGameView;
import com.hf.gameApp.ui.game.activity.GameNewsDetailActivity;
import com.hf.gameApp.ui.game.activity.GameShowWebActivity;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.ui.game.activity.HomeTopItemActivity;
import com.hf.gameApp.ui.game.fragment.GameFragment;
import com.hf.gameApp.utils.ChannelUtils;
import com.hf.gameApp.utils.CreateBody;
import com.hf.gameApp.utils.RxJavaCustomTransform;
import com.hf.gameApp.utils.SpUtils;
import com.skyward.android.permission.PermissionCallback;
import com.skyward.android.permission.PermissionHelper;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class SplashActivity extends BaseActivity implements HomeGameView {

    /**
     * Replaced by the ad's boot-up time in showAdRunnable; each countdownRunnable tick decrements
     * it, and at zero the activity goes to MainActivity.
     */
    private int bootUpCountdown = 3;  // 开机广告倒计时时间
    /**
     * Starting at 2, timeoutRunnable decrements it at 0 s and 1 s and navigates on its third run,
     * about 2 s after the ad request.
     */
    private int skipCountdown = 2;    // 跳过等待时间
    /**
     * Stays true unless permissions are denied; onKeyDown uses it to decide whether Back is
     * swallowed or sends the user to the launcher.
     */
    private boolean permissionsGranted = true;
    /**
     * Set in the ad request's success callback before showAdRunnable is scheduled, so
     * showAdRunnable and countdownRunnable only ever read it after a response arrived.
     */
    private    StartAdvBean  startAdvBean;
    /**
     * Created on the UI thread as a field initializer, so every runnable posted to it runs on the
     * main thread and may touch views.
     */
    private Handler handler = new Handler();
    @BindView(R.id.iv_ad_img)
    ImageView ivAdImg;
    @BindView(R.id.rl_time_out)
    RelativeLayout rlTimeOut;
    @BindView(R.id.tv_time_out)
    TextView tvTimeOut;
    @BindView(R.id.tv_time_out_up)
    TextView tvTimeOutUp;
    /**
     * Runs 800 ms after a successful ad response and takes over from the two-second timeout when
     * the ad is marked available; otherwise it does nothing and timeoutRunnable still decides.
     */
    private Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            if(startAdvBean != null && StringUtils.equals((CharSequence) startAdvBean.getStatus(), (CharSequence) "YHADSS_00")){
                final StartAdvBean.DataBean.WellComeadvBean wellComeAdv = startAdvBean.getData().getWellComeadv();
                if(StringUtils.equals((CharSequence) wellComeAdv.getIsAvailable(),(CharSequence)"1")){
                    // The image load and skip area are skipped for a finishing activity, but the
                    // countdown below is still started.
                    if (!isFinishing()) {
                        Glide.with(SplashActivity.this).load(wellComeAdv.getAdvPic())
                               .into(ivAdImg);
                        rlTimeOut.setVisibility(View.VISIBLE);

                    }
                    bootUpCountdown = wellComeAdv.getBootUpAdvTime();
                    //检查策略
                    handler.removeCallbacks(timeoutRunnable);
                    handler.post(countdownRunnable);

                    //添加点击事件
                    ivAdImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                                GameAdvBean gameAdvBean = new GameAdvBean();
                                gameAdvBean.setGameId(wellComeAdv.getGameId());
                            gameAdvBean.setAdType(wellComeAdv.getAdType());
                            gameAdvBean.setAppAdvType(wellComeAdv.getAppAdvType());
                            gameAdvBean.setAdvSeq(wellComeAdv.getAdvSeq());
                            gameAdvBean.setAdvTitle(wellComeAdv.getAdvTitle());
                                gameAdvBean.setNewsId(wellComeAdv.getNewsId());
                                gameAdvBean.setTopicId(wellComeAdv.getTopicId());
                                gameAdvBean.setPlatformType(wellComeAdv.getPlatformType());
                                gameAdvBean.setGameType(wellComeAdv.getGameType());
                                handleAdvClick(gameAdvBean);

                                //数据上传
                            HfUploader.addUplaodInfo(new UploadInfo(2,"开机广告",1,"开机广告-开机广告",1,wellComeAdv.getAppAdvType()+""));
                        }
                    });
                }
            }
        }
    };


    /**
     * One tick per second. Example with boot-up time 5 and skip value "3": ticks show "5s", "4s",
     * then at 3 the label is replaced by the skip view; after ticks at 3, 2, 1 the count reaches 0
     * and goToMain runs, about 5 s in total.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isFinishing()) {
                if (bootUpCountdown > 0) {
                    // Integer.parseInt throws NumberFormatException if the skip value is not a
                    // plain integer string.
                    if(bootUpCountdown <= Integer.parseInt(startAdvBean.getData().getWellComeadv().getBootUpAdvSkip())){
                        tvTimeOut.setVisibility(View.GONE);
                        tvTimeOutUp.setVisibility(View.VISIBLE);
                        // Once the count is at or below the skip value, each tick reassigns the
                        // listener; the last assignment replaces earlier ones.
                        rlTimeOut.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                goToMain();
                                // Removing the pending tick stops a second goToMain from firing
                                // after the user has skipped.
                                handler.removeCallbacks(countdownRunnable);
                                //数据上传
                                HfUploader.addUplaodInfo(new UploadInfo());

                            }
                        });
                    }else{
                        if(tvTimeOut != null){
                            tvTimeOut.setText(bootUpCountdown+"s");
                        }
                    }
                    bootUpCountdown--;
                    // Rescheduling itself keeps the countdown going until the count reaches zero.
                    handler.postDelayed(countdownRunnable, 1000);
                } else {
                    //管理倒计时
                    handler.removeCallbacks(countdownRunnable);
                    goToMain();
                }
            }
        }
    };

    /**
     * 请求广告接口2秒钟超时，直接跳转到首页去。
     */
    private Runnable timeoutRunnable = new Runnable() {
        // Each run either reschedules itself one second later or, once skipCountdown is exhausted,
        // navigates.
        @Override
        public void run() {
            if(skipCountdown > 0){
                skipCountdown--;
                handler.postDelayed(timeoutRunnable,1000);
            }else{
                handler.removeCallbacks(timeoutRunnable);
                // showAdRunnable is also removed so a late ad response cannot start a countdown
                // after navigation.
                handler.removeCallbacks(showAdRunnable);
                goToMain();
            }
        }
    };


    @Override
    protected BasePresenterImpl createPresenter() {
        // onGranted casts mPresenter to HomeGamePresenter, which holds only because this returns
        // one.
        return newPresenter();
    }

    @Override
    public void scrollToTop() {

    }

    @Override
    protected void setLayout(Bundle savedInstanceStateInstanceState) {
        // A transparent status bar lets the splash image extend under it.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void onStart() {
        super.onStart();
        //检查权限...
        PermissionHelper.request(this, new PermissionCallback() {
            @Override
            @SuppressLint("MissingPermission")
            public void onGranted() {
                //初始化操作...
                AppConstants.imei = PhoneUtils.getIMEI();
                //初始化配置完成才允许，初始化网络请求
                AppInitializer.initApp(SplashActivity.this, new AppInitializer.InitCallback() {
                    @Override
                    public void onSuccess() {
                        // The channel id is resolved before requestStartAdv because it is both
                        // signed and sent in the ad request body.
                        AppConstants.channelId = ChannelUtils.getChannelFromFileNameSplit(getApplicationContext(),
                                AppConstants.channelName, AppConstants.channelId);
                        requestStartAdv();
                        //请求mPresenter
                        ((HomeGamePresenter) mPresenter).requestHomeGameLoad("0", GameFragment.pageSize + "");
                        // Restoring download records queries the database, so it runs on a
                        // background pool instead of the UI thread.
                        ThreadUtils.getCachedPool().execute(new Runnable() {
                            @Override
                            public void run() {
                                saveDownloadRecords(SplashActivity.this);
                            }
                        });
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        // Connection and host failures open MainActivity and close the splash.
                        // Other errors open MainActivity and close the splash as well.
                        if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
                            //网络连接失败
                            ActivityUtils.startActivity(MainActivity.class);
                            finish();
                        } else {
                            ActivityUtils.startActivity(MainActivity.class);
                            finish();
                        }
                        // The timeout and countdown are cancelled so they cannot open MainActivity
                        // a second time after this error path.
                        handler.removeCallbacks(countdownRunnable);
                        handler.removeCallbacks(timeoutRunnable);
                    }
                });
            }

            @Override
            public void onDenied(String[] strings) {
                // No navigation happens on denial; the user stays on the splash, and Back then
                // goes to the launcher.
                permissionsGranted = false;
            }

            @Override
            public void onCancel() {
                // Cancelling the permission request closes the splash without opening
                // MainActivity.
                finish();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Builds the presenter with first-load and cached flags set before it is handed back to
     * createPresenter.
     */
    protected HomeGamePresenter newPresenter() {
        HomeGamePresenter presenter = new HomeGamePresenter();
        presenter.setFirstLoad(true);
        presenter.setCached(true);
        return presenter;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Reads the visible display frame once layout exists, stores its top edge in SpUtils, and
        // removes the listener so this happens a single time.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        //r will be populated with the coordinates of your view that area still visible.
                        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                        int top = r.top;
                        SpUtils.getInstance(mActivity).saveStatusTop(top);
                        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    /**
     * Chooses a target screen from the app advert type: 1 game detail, 2 topic, 5 web game, 6 and
     * 7 news detail. Every case starts MainActivity underneath, so Back from the detail screen
     * returns to the main screen.
     */
    private void handleAdvClick(GameAdvBean gameAdv) {
        Bundle bundle = new Bundle();
        Log.i("goToActivity: ", gameAdv.getAppAdvType() + " - ");
        // startActivities launches the array in order and the last intent ends up on top.
        Intent[] intents = new Intent[2];
        switch (gameAdv.getAppAdvType()){
            case 1:
                //跳转到游戏详情
                GameBean gameBean = new GameBean();
                gameBean.setGameId(gameAdv.getGameId()+"");
                gameBean.setGameType(gameAdv.getPlatformType());
                gameBean.setPlayType("");
                bundle.putParcelable( "intent_tag", gameBean);

                intents[0] = new Intent(getApplicationContext(), MainActivity.class);
                intents[1] = new Intent(getApplicationContext(), HomeGameDetailActivity.class);
                intents[1].putExtras(bundle);
                startActivities(intents);
                finishSplash();
                break;
            case 2:
                //跳转到专题详情页
                TopicgBean topicgBean = new TopicgBean();
                topicgBean.setId(gameAdv.getTopicId()+"");
                topicgBean.setPalyType("");
                bundle.putParcelable( "intent_tag", topicgBean);

                intents[0] = new Intent(getApplicationContext(), MainActivity.class);
                intents[1] = new Intent(getApplicationContext(), HomeTopItemActivity.class);
                intents[1].putExtras(bundle);
                startActivities(intents);
                finishSplash();
                break;
            case 5:
                //跳转到第三方游戏
                GameShowWebBean gameWebBean = new GameShowWebBean();
                gameWebBean.setGameId(gameAdv.getGameId());
                gameWebBean.setGameType(gameAdv.getGameType());
                bundle.putParcelable("intent_tag", gameWebBean);

                intents[0] = new Intent(getApplicationContext(), MainActivity.class);
                intents[1] = new Intent(getApplicationContext(), GameShowWebActivity.class);
                intents[1].putExtras(bundle);
                startActivities(intents);
                finishSplash();
                break;
            case 6:
                //跳转到新闻详情
                bundle.putInt("msgId", gameAdv.getNewsId());
                // newsType carries the advert type itself, so cases 6 and 7 open the same screen
                // with different type values.
                bundle.putInt("newsType", gameAdv.getAppAdvType());

                intents[0] = new Intent(getApplicationContext(), MainActivity.class);
                intents[1] = new Intent(getApplicationContext(), GameNewsDetailActivity.class);
                intents[1].putExtras(bundle);
                startActivities(intents);
                finishSplash();
                break;
            case 7:
                //跳转到新闻详情
                bundle.putInt("msgId", gameAdv.getNewsId());
                bundle.putInt("newsType", gameAdv.getAppAdvType());

                intents[0] = new Intent(getApplicationContext(), MainActivity.class);
                intents[1] = new Intent(getApplicationContext(), GameNewsDetailActivity.class);
                intents[1].putExtras(bundle);
                startActivities(intents);
                finishSplash();
                break;
            // Any other type starts nothing, and the countdown keeps running to MainActivity.
            default:break;
        }

    }

    /**
     *  请求开机广告接口
     */
    public void requestStartAdv() {
        // The signature string joins app id, channel, MAC and IMEI as query-style pairs, followed
        // by a secret after "||".
        String signStr = "appId=YOUR_APP_ID"
                + "&channel=" + AppConstants.channelId
                + "&mac=" + AppConstants.macAddress
                + "&imei=" + AppConstants.imei
                + "||YOUR_APP_SECRET";
        // The MD5 digest is lowercased hex and travels in the body next to the signed fields.
        String sign = EncryptUtils.encryptMD5ToString(signStr.getBytes()).toLowerCase();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mac", AppConstants.macAddress);
            jsonObject.put("imei", AppConstants.imei);
            jsonObject.put("appId", "YOUR_APP_ID");
            jsonObject.put("channel", AppConstants.channelId);
            jsonObject.put("version", AppConstants.appVersion);
            jsonObject.put("sign", sign);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.i("getImageUrl: ", jsonObject.toString());
        // Starting the two-second timeout before the network call makes sure the splash moves on
        // even if the ad request fails or hangs.
        handler.post(timeoutRunnable);

        RequestBody body = CreateBody.createBodyWithJson(jsonObject.toString());
        MainApiClient.getInstance().getRetrofit()
                .create(HomeApi.class)
                .getStartAdv(body)
                .compose(RxJavaCustomTransform.defaultSchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        setStartAdv((StartAdvBean) o);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                    }

                    public void setStartAdv(StartAdvBean startAdv) {
                        startAdvBean = startAdv;
                        // The 800 ms delay runs within the two-second timeout window;
                        // showAdRunnable cancels the timeout when the ad is shown.
                        handler.postDelayed(showAdRunnable,800);
                    }
                });
    }

    /**
     * 跳转到主页
     */
    private void goToMain() {
        // Callbacks still pending are removed in onDestroy after finish.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }


    /**
     * Maps each stored download record to a DownloadTask field by field; an empty table yields an
     * empty list.
     */
    private List<DownloadTask> queryDownloadRecords() {
        List<DownloadTask> tasks = new ArrayList<>();
        List<DownloadRecord> bizList = DownloadRecordDao.queryAll();
        for (DownloadRecord biz : bizList) {
            tasks.add(new DownloadTask(
                    biz.getAppName(),
                    biz.getUrl(),
                    biz.getPkgName(),
                    biz.getAppIcon(),
                    biz.getStatus(),
                    biz.getGameId(),
                    biz.getGameType()));
        }
        return tasks;
    }


    /**
     * Runs on the cached thread pool from onGranted and hands every restored task to the download
     * manager in one startAll call.
     */
    private void saveDownloadRecords(Context context) {
        List<DownloadTask> tasks = queryDownloadRecords();
        AppDownloadManager.getInstance().startAll(context, tasks);
    }


    @Override
    protected void initEngines() {
        super.initEngines();
        // Sets up the uploader that the ad click and skip handlers feed through addUplaodInfo.
        HfUploader.init(this);
    }

    /**
     * The HomeGameView callbacks stay empty; the home load started in onGranted is not displayed
     * on this screen.
     */
    @Override
    public void pageStatusManager(int pageStatus) {

    }

    @Override
    public void showGameLoad(HomeGameLoadBean data) {

    }

    @Override
    public void showGameTop(HomeGameTopBean ranked) {

    }

    /**
     * Clears all three runnables before finishing so none of them can open MainActivity again
     * after an ad target was launched.
     */
    public void finishSplash(){
        handler.removeCallbacks(timeoutRunnable);
        handler.removeCallbacks(countdownRunnable);
        handler.removeCallbacks(showAdRunnable);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing callbacks here stops runnables from touching views or starting activities after
        // the splash is gone.
        handler.removeCallbacks(timeoutRunnable);
        handler.removeCallbacks(countdownRunnable);
        handler.removeCallbacks(showAdRunnable);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // With permissions granted, Back is consumed and does nothing, so the splash
                // cannot be left halfway; after a denial Back opens the home launcher and
                // finishes.
                if (permissionsGranted) {
                    return true;
                } else {
                    Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                    homeIntent.addCategory(Intent.CATEGORY_HOME);
                    startActivity(homeIntent);
                    finish();
                    return true;
                }
            }
        }

        // Keys other than Back keep the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
