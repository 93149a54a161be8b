/*
 * Shows one gift pack's detail screen, lets a logged-in user claim it and copy its code, and logs
 * usage events through HfUploader. The gift id arrives in the intent. initView asks the presenter
 * for the detail, and the presenter calls back showGiftDetail, which fills the views and picks how
 * the claim button looks. A claim tap locks the button and asks the presenter to claim. The
 * presenter then calls either onGiftReceived, which sets isGiftReceived and reloads the detail, or
 * unlockReceiveButton, which reads that flag. A user who is not logged in is sent to the login
 * screen instead.
 */
package com.hf.gameApp.ui.mine.my_gifts;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GiftDetailBean;
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.GiftDetailPresenter;
import com.hf.gameApp.view.GiftDetailView;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;
import com.hf.gameApp.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Objects;

public class GiftDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, GiftDetailView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.imgIcon)
    ImageView imgIcon;
    @BindView(R.id.txtGiftName)
    TextView txtGiftName;
    @BindView(R.id.pbarGiftBag)
    ProgressBar pbarGiftBag;
    @BindView(R.id.txtGiftNum)
    TextView txtGiftNum;
    @BindView(R.id.rLayoutTitle)
    RelativeLayout rLayoutTitle;
    @BindView(R.id.txtGiftCode)
    TextView txtGiftCode;
    @BindView(R.id.txtGiftDesc)
    TextView txtGiftDesc;
    @BindView(R.id.txtGiftUser)
    TextView txtGiftUser;
    @BindView(R.id.txtGiftRange)
    TextView txtGiftRange;
    @BindView(R.id.txtGiftDate)
    TextView txtGiftDate;
    @BindView(R.id.tv_gift_give)
    TextView tv_gift_give;
    @BindView(R.id.rLayout_gift_code)
    RelativeLayout rLayoutGiftCode;
    @BindView(R.id.fLayoutGetGift)
    FrameLayout fLayoutGetGift;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.btnCopyGift)
    TextView btnCopyGift;
    /**
     * Gift id read from the intent extra "gift_id", or 0 when the extra is absent. Every detail
     * request and every claim request sends this id.
     */
    private int giftId;
    /**
     * Loading overlay looked up with findViewById in initView rather than bound like the other
     * views. stopLoading hides it.
     */
    private View statusLoadingView;
    /**
     * 是否已登录
     */
    private boolean isLoggedIn;
    /**
     * 当前礼包是否已领取
     */
    private boolean isGiftReceived;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_gifts_detailed);
    }

    protected GiftDetailPresenter newPresenter() {
        return new GiftDetailPresenter();
    }


    @Override
    protected void getIntentData() {
        super.getIntentData();
        giftId = getIntent().getIntExtra("gift_id", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        statusLoadingView = findViewById(R.id.status_loading);
        swipeLayout.setColorSchemeResources(R.color.danlanse, R.color.danlanse);
        toolbarTitle.setText("礼包详情");
        swipeLayout.setOnRefreshListener(this);
        // With the layout disabled the user cannot pull to refresh. onRefresh still reloads the
        // same id if it is triggered.
        swipeLayout.setEnabled(false);
        // Read here first. The receive click reads it again, so a login made on the login
        // screen is seen when this screen is used again.
        isLoggedIn = SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS);
        ((GiftDetailPresenter) mPresenter).requestGiftDetailById(giftId);
        LogUtils.i("gitfId: " + giftId);
    }

    @Override
    public void onRefresh() {
        ((GiftDetailPresenter) mPresenter).requestGiftDetailById(giftId);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Ends loading: it stops the refresh spinner and hides the loading view. showGiftDetail calls
     * it first.
     */
    @Override
    public void stopLoading() {
        // Only a running spinner is stopped. The first load starts none, because the layout is
        // disabled.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        statusLoadingView.setVisibility(View.GONE);
    }


    @Override
    public void onGiftReceived() {
        // Set before the reload so that any later unlockReceiveButton keeps the button locked for
        // the rest of this screen's life.
        isGiftReceived = true;
        fLayoutGetGift.setClickable(false);
        ((GiftDetailPresenter) mPresenter).requestGiftDetailById(giftId);
        UploadInfo uploadInfo = new UploadInfo(12, "礼包详情", 1, "礼包详情-领取礼包",1);
        HfUploader.addUplaodInfo(uploadInfo);
    }

    @Override
    public void showGiftDetail(GiftDetailBean.DataBean giftDetailBean) {
        stopLoading();
        Glide.with(this).load(giftDetailBean.getGame_icon()).into(imgIcon);
        txtGiftName.setText(giftDetailBean.getName());
        // The code row is hidden when no code came back, so the copy button is not shown for an
        // empty code.
        if (TextUtils.isEmpty(giftDetailBean.getGift_bag_code())) {
            rLayoutGiftCode.setVisibility(View.GONE);
        } else {
            rLayoutGiftCode.setVisibility(View.VISIBLE);
        }
        txtGiftCode.setText(giftDetailBean.getGift_bag_code());
        txtGiftDesc.setText(giftDetailBean.getGift_content());
        txtGiftUser.setText(giftDetailBean.getUse_way());
        txtGiftRange.setText(giftDetailBean.getRegulation());
        // Remaining share as a whole percent, truncated by integer division. For example, a total
        // of 200 and a remain of 37 give 3700 / 200 = 18.
        int maxGiftNum = Integer.valueOf(giftDetailBean.getTotal());
        int remainGiftNum = Integer.valueOf(giftDetailBean.getRemain());
        int progress = remainGiftNum * 100 / maxGiftNum;
        pbarGiftBag.setProgress(progress);
        txtGiftNum.setText(progress + "%");
        GiftDetailBean.DataBean.GroundingTimeBean groundingTime = giftDetailBean.getGrounding_time();
        GiftDetailBean.DataBean.UndercarriageTimeBean undercarriageTime = giftDetailBean.getUndercarriage_time();
        //上架时间
        long groundingTimeTimeLong = (groundingTime != null ? groundingTime.getTime() : 0L);
        long undercarriageTimeLong = (undercarriageTime != null ? undercarriageTime.getTime() : 0L);
        // Only the end time decides whether a range is shown. When it is 0 or missing, the text
        // says there is no record. Otherwise both ends are formatted as year, month, day, hour and
        // minute.
        if (undercarriageTimeLong == 0) {
            txtGiftDate.setText("暂无记录"); //使用时间
        } else {
            String time = TimeUtils.millis2String(groundingTimeTimeLong, new SimpleDateFormat("yyyy年MM月dd日 HH:mm")) + " - " + TimeUtils.millis2String(undercarriageTimeLong, new SimpleDateFormat("yyyy年MM月dd日 HH:mm")); //使用时间
            txtGiftDate.setText(time);
        }
        Log.i("onLoadedGiftDetail: ", giftDetailBean.getIs_get());
        // Sold out takes priority over already claimed: with remain 0 the button reads as
        // exhausted even if is_get is "1". Both locked states disable the frame. The open state
        // leaves clickability as it already is.
        if (giftDetailBean.getRemain() == 0) {
            fLayoutGetGift.setClickable(false);
            tv_gift_give.setBackgroundResource(R.drawable.share_solid_gray_bg);
            tv_gift_give.setText("已领完");
            tv_gift_give.setTextColor(ContextCompat.getColor(this, R.color.game_gift_white));
        } else if (TextUtils.equals(giftDetailBean.getIs_get(), "1")) {
            fLayoutGetGift.setClickable(false);
            tv_gift_give.setBackgroundResource(R.drawable.share_stroke_red_bg);
            tv_gift_give.setText("已领取");
            tv_gift_give.setTextColor(ContextCompat.getColor(this, R.color.game_gift_red));
        } else {
            tv_gift_give.setBackgroundResource(R.drawable.share_solid_red_bg);
            tv_gift_give.setText("领取");
            tv_gift_give.setTextColor(ContextCompat.getColor(this, R.color.game_gift_white));
        }

        // Logged on every load that reaches this method, so each reload after a claim logs this
        // event again. It records the previous and current page names from BaseActivity.
        UploadInfo uploadInfo = new UploadInfo(9, "个人中心页", 12, "我的礼包", 2, BaseActivity.preActivityName,
                BaseActivity.thisActivityName, String.valueOf(giftId), giftDetailBean.getName());
        HfUploader.addUplaodInfo(uploadInfo);
    }

    @Override
    public void unlockReceiveButton() {
        // Once a claim has succeeded on this screen, a later unlock call cannot re-enable the
        // button.
        if (isGiftReceived) {
            fLayoutGetGift.setClickable(false);
        } else {
            fLayoutGetGift.setClickable(true);
        }
    }

    @OnClick({R.id.fLayoutGetGift, R.id.btnCopyGift})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fLayoutGetGift: //领取
                isLoggedIn = SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS);
                if (isLoggedIn) {
                    // Locked before the request so repeated taps cannot send a second receive.
                    // unlockReceiveButton or onGiftReceived then sets the final state.
                    view.setClickable(false);
                    ((GiftDetailPresenter) mPresenter).requestGiftReceive(giftId);
                } else {
                    // Nothing else happens on this tap. The user has to tap again after logging
                    // in.
                    startActivity(new Intent(this, AccountLoginActivity.class));
                }
                break;
            // Copies the text txtGiftCode shows right now, which is the code from the latest
            // showGiftDetail. requireNonNull throws if the clipboard service is missing.
            case R.id.btnCopyGift: //复制
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", txtGiftCode.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                Objects.requireNonNull(cm).setPrimaryClip(mClipData);
                ToastUtils.showShort("礼包码复制成功");
                UploadInfo uploadInfo = new UploadInfo(12, "礼包详情", 2, "礼包详情-复制礼包码",1);
                HfUploader.addUplaodInfo(uploadInfo);
                break;
        }
    }

    /**
     * Empty, so status calls from the presenter have no effect on this screen.
     */
    @Override
    public void pageStatusManager(int status) {

    }

}
