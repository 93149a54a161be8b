/*
 * Shows the account page in two alternative layouts, one for signed-out users and one for
 * signed-in users. The layout is chosen from the login flag in SPUtils each time the page becomes
 * visible or resumes. While signed in, it asks MinePresenter for account data and message status.
 * The presenter answers through the MineView callbacks here: they fill the balance, voucher count
 * and recent-play grid, cache the game list for the my-games screen, and write the nickname and
 * portrait back to SPUtils before redrawing the header. Most entry rows in the signed-out layout
 * lead to login, some after recording an upload event, while the same rows in the signed-in layout
 * open their feature screens; an update check on every show toggles the update dots in both
 * layouts.
 */
package com.hf.gameApp.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hf.gameApp.R;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.adapter.RecentPlayAdapter;
import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.base.BaseFragment;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GameBean;
import com.hf.gameApp.bean.MineBean;
import com.hf.gameApp.bean.ModelMessageStatusBean;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.MinePresenter;
import com.hf.gameApp.view.MineView;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.ui.mine.customer_service.CustomerServiceActivity;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;
import com.hf.gameApp.ui.mine.message.MessageActivity;
import com.hf.gameApp.ui.mine.my_collection.MyCollectionActivity;
import com.hf.gameApp.ui.mine.my_game.MyGameActivity;
import com.hf.gameApp.ui.mine.my_gifts.MyGiftsActivity;
import com.hf.gameApp.ui.mine.my_voucher.MyVoucherActivity;
import com.hf.gameApp.ui.mine.my_wallet.MyWalletActivity;
import com.hf.gameApp.ui.mine.register.RegisterActivity;
import com.hf.gameApp.ui.mine.setting.SettingActivity;
import com.hf.gameApp.update_app.AppUpdateChecker;
import com.hf.gameApp.utils.MessageUtils;
import com.hf.gameApp.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.durban.Durban;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Both layouts exist at once and contain views that share ids, so every lookup goes through one of
 * the two layout roots to pick which copy is changed.
 */
public class MineFragment extends BaseFragment implements MineView {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mine_un_login_layout)
    View mineUnLoginLayout;
    @BindView(R.id.mine_already_login_layout)
    View mineAlreadyLoginLayout;
    @BindView(R.id.tv_username)
    TextView username;
    @BindView(R.id.money)
    TextView tvMoney;
    @BindView(R.id.tv_my_voucher)
    TextView tvMyVoucher;
    @BindView(R.id.img_no_recent_play)
    ImageView imgNoRecentPlay;
    @BindView(R.id.ry_recent_play)
    RecyclerView ryRecentPlay;
    /**
     * Last game list from the presenter, handed to the my-games screen; it is null until
     * showMyGames has run.
     */
    private List<MineBean.DataBean.MyGameBean> myGameList;
    /**
     * Value passed along with that list to the my-games screen; it stays 0 until showH5GameCount
     * reports.
     */
    private int h5GameCount = 0;
    /**
     * Avatar URL from the last successful upload; while non-empty, it takes priority over the
     * stored portrait in refreshUserInfo.
     */
    private String headImageUrl = "";

    /**
     * Unread-message dot in the signed-in layout. It is looked up in onHiddenChanged and reused by
     * showMessageStatus, so that callback expects onHiddenChanged to have run first.
     */
    private ImageView messagePointView;

    /**
     * Requests below go through mPresenter cast to MinePresenter, so the presenter built here must
     * be of that type.
     */
    @Override
    public BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    public MinePresenter newPresenter() {
        return new MinePresenter(getActivity());
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.fragment_mine);
    }

    /**
     * Runs the same refresh as a tab switch, so returning from login, settings or any screen
     * opened here redraws the login state, account data and dots.
     */
    @Override
    public void onResume() {
        super.onResume();
        onHiddenChanged(false);
    }

    /**
     * 切换fragment
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Pull-to-refresh is enabled only when signed in, and the refresh listener does
            // nothing otherwise.
            mSmartRefreshLayout.setEnableRefresh(SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS));
            if (SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS, false)) {
                mineUnLoginLayout.setVisibility(View.GONE);
                mineAlreadyLoginLayout.setVisibility(View.VISIBLE);
                ((MinePresenter) mPresenter).requestMineInfo();
                refreshUserInfo();
            } else {
                mineUnLoginLayout.setVisibility(View.VISIBLE);
                mineAlreadyLoginLayout.setVisibility(View.GONE);
            }

            // Both version labels are set, so whichever layout is visible shows the current
            // version.
            TextView unLoginVersionView = (TextView) mineUnLoginLayout.findViewById(R.id.tv_current_version);
            TextView loginVersionView = (TextView) mineAlreadyLoginLayout.findViewById(R.id.tv_current_version);

            setVersionText(unLoginVersionView);
            setVersionText(loginVersionView);

            ImageView unLoginUpdatePoint = (ImageView) mineUnLoginLayout.findViewById(R.id.ic_mine_check_update_point);
            ImageView loginUpdatePoint = (ImageView) mineAlreadyLoginLayout.findViewById(R.id.ic_mine_check_update_point);

            // The callback shows or hides the update dot in both layouts together, so switching
            // layouts later needs no second check.
            AppUpdateChecker.checkUpdate(getActivity(), false, true, new AppUpdateChecker.UpdateCallback() {
                @Override
                public void onUpdateFound() {
                    unLoginUpdatePoint.setVisibility(View.VISIBLE);
                    loginUpdatePoint.setVisibility(View.VISIBLE);
                }

                @Override
                public void onNoUpdate() {
                    unLoginUpdatePoint.setVisibility(View.GONE);
                    loginUpdatePoint.setVisibility(View.GONE);
                }
            });
            // Message status is requested only when signed in, because its dots live in the
            // signed-in layout.
            if (SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)) {
                ((MinePresenter) mPresenter).requestMessageStatus();
            }

            messagePointView = (ImageView) mineAlreadyLoginLayout.findViewById(R.id.ic_mine_message_point);
            // Toggles the unread dot whenever MessageUtils reports the unread state.
            new MessageUtils().setOnUnReadListener(unread -> messagePointView.setVisibility(unread ? View.VISIBLE : View.GONE));
        }
    }

    /**
     * MessageFormat puts AppConstants.appVersion in place of {0}; a number would get locale
     * grouping, while a string goes in unchanged.
     */
    private void setVersionText(TextView view) {
        view.setText(MessageFormat.format("当前版本{0}", AppConstants.appVersion));
    }

    /**
     * Request code that onActivityResult matches before reading a picked image; results with other
     * codes get only the base class handling.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 1001;

    /**
     * Redraws the balance, avatar and display name from values stored in SPUtils, so it reflects
     * whatever showUser or the login flow saved last.
     */
    private void refreshUserInfo() {

        String headPortrait = SPUtils.getInstance().getString("head_portrait");
        String savedUsername = SPUtils.getInstance().getString("username");
        String savedPhone = SPUtils.getInstance().getString("phone");
        String savedMoney = SPUtils.getInstance().getString("money");
        String nickName = SPUtils.getInstance().getString("nick_name");
        // Login kind, defaulting to 1 when never saved; the switch below uses it to decide whether
        // the phone number or the username is the fallback name.
        int loginFlag = SPUtils.getInstance().getInt("loginFlag",1);

        // Shows the stored money string until showHfMoney replaces it with the presenter's
        // balance.
        tvMoney.setText(savedMoney);

        CircleImageView unLoginHeaderIcon = (CircleImageView) mineUnLoginLayout.findViewById(R.id.header_icon);
        CircleImageView loginHeaderIcon = (CircleImageView) mineAlreadyLoginLayout.findViewById(R.id.header_icon);

        // Avatar choice, traced: if the stored portrait is empty, the default image goes into the
        // signed-out icon. If the portrait is set and headImageUrl is empty, the stored portrait
        // is loaded. If both are set, headImageUrl is loaded.
        if (!TextUtils.isEmpty(headPortrait)) {
            if (!TextUtils.isEmpty(headImageUrl)) {
                Glide.with(BaseApplication.application).load(headImageUrl).into(loginHeaderIcon);
                // Returning here leaves the display name as it was; the name switch below is
                // reached only when no uploaded avatar URL is held.
                return;
            } else {
                Glide.with(BaseApplication.application).load(headPortrait).into(loginHeaderIcon);
            }
        } else {
            Glide.with(BaseApplication.application).load(Integer.valueOf(R.mipmap.ic_default_head_image_icon)).into(unLoginHeaderIcon);
        }
        // A non-empty nickname always wins. Otherwise flags 1 and 2 show the username and flag 3
        // shows the phone; for example, flag 3 with no nickname shows savedPhone. Any other flag
        // leaves the label unchanged.
        switch (loginFlag){
            case 1:
                if(!TextUtils.isEmpty(nickName)){
                    username.setText(nickName);
                }else {
                    username.setText(savedUsername);

                }
                break;
            case 2:
                if(!TextUtils.isEmpty(nickName)){
                    username.setText(nickName);
                }else {
                    username.setText(savedUsername);

                }
                break;
            case 3:
                if(!TextUtils.isEmpty(nickName)){
                    username.setText(nickName);
                }else {
                    username.setText(savedPhone);

                }
                break;
        }


    }

    /**
     * 控件初始化监听
     */
    @Override
    protected void initListener() {
        super.initListener();
        // Re-requests account data and message status, redraws from SPUtils, and ends the spinner
        // at once without waiting for the responses.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)) {
                ((MinePresenter) mPresenter).requestMineInfo();
                ((MinePresenter) mPresenter).requestMessageStatus();
                refreshUserInfo();
                refreshLayout.finishRefresh();
            }
        });

            // Each pair below wires the same row in both layouts: the signed-out copy mostly
            // routes to login, and the signed-in copy opens the feature.
            mineUnLoginLayout.findViewById(R.id.my_gift_layout).setOnClickListener(v -> {
                // Records the row tap with HfUploader, then opens login.
                HfUploader.addUplaodInfo(new UploadInfo(14, "个人中心", 8, "个人中心-我的礼包", 1, "登录"));
                gotoLogin();
            });

            mineAlreadyLoginLayout.findViewById(R.id.my_gift_layout).setOnClickListener(v -> {
                ActivityUtils.startActivity(MyGiftsActivity.class);
            });

            mineUnLoginLayout.findViewById(R.id.my_game_layout)
                    .setOnClickListener(v -> {
                        gotoLogin();
                        HfUploader.addUplaodInfo(new UploadInfo(14, "个人中心", 7, "个人中心-我的游戏", 1, "登录"));
                    });

            mineAlreadyLoginLayout.findViewById(R.id.my_game_layout)
                    .setOnClickListener(v -> {
                        // Passes the cached list and count; if showMyGames has not run yet, the
                        // list is null and the count is 0.
                        Bundle bundle = new Bundle();
                        bundle.putInt("flag", 0);
                        bundle.putInt("h5GameCount", h5GameCount);
                        // The cast needs the presenter to have supplied an ArrayList whose items
                        // are Parcelable.
                        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) myGameList);
                        ActivityUtils.startActivity(bundle, MyGameActivity.class);
                    });

            mineUnLoginLayout.findViewById(R.id.my_collection_layout)
                    .setOnClickListener(v -> {
                        HfUploader.addUplaodInfo(new UploadInfo(14, "个人中心", 9, "个人中心-我的收藏", 1, "登录"));
                        gotoLogin();
                    });

            mineAlreadyLoginLayout.findViewById(R.id.my_collection_layout)
                    .setOnClickListener(v -> ActivityUtils.startActivity(MyCollectionActivity.class));

            mineUnLoginLayout.findViewById(R.id.my_message_layout)
                    .setOnClickListener(v -> {
                        HfUploader.addUplaodInfo(new UploadInfo(14, "个人中心", 10, "个人中心-消息中心", 1, "登录"));
                        gotoLogin();
                    });

            mineAlreadyLoginLayout.findViewById(R.id.my_message_layout)
                    .setOnClickListener(v -> {
                        ActivityUtils.startActivity(MessageActivity.class);
                    });

            mineUnLoginLayout.findViewById(R.id.my_online_customer_layout)
                    .setOnClickListener(v -> {
                        ActivityUtils.startActivity(CustomerServiceActivity.class);
                    });

            mineAlreadyLoginLayout.findViewById(R.id.my_online_customer_layout)
                    .setOnClickListener(v -> {
                        ActivityUtils.startActivity(CustomerServiceActivity.class);
                    });

            mineUnLoginLayout.findViewById(R.id.my_wallet_layout)
                    .setOnClickListener(v -> gotoLogin());

            mineAlreadyLoginLayout.findViewById(R.id.my_wallet_layout)
                    .setOnClickListener(v -> {
                        ActivityUtils.startActivity(MyWalletActivity.class);
                    });

            mineUnLoginLayout.findViewById(R.id.my_voucher_layout)
                    .setOnClickListener(v -> gotoLogin());

            mineAlreadyLoginLayout.findViewById(R.id.my_voucher_layout)
                    .setOnClickListener(v -> {
                        ActivityUtils.startActivity(MyVoucherActivity.class);
                        HfUploader.addUplaodInfo(new UploadInfo(14, "个人中心", 6, "个人中心-我的代金券", 1));
                    });

            mineUnLoginLayout.findViewById(R.id.header_icon)
                    .setOnClickListener(v -> gotoLogin());

            // In the signed-in layout, the avatar opens settings instead of login.
            mineAlreadyLoginLayout.findViewById(R.id.header_icon)
                    .setOnClickListener(v -> {
                        ActivityUtils.startActivity(SettingActivity.class);
                        HfUploader.addUplaodInfo(new UploadInfo(14, "个人中心", 3, "个人中心-头像", 1));
                    });

            // The manual check passes true as its first flag and no callback, so the update dots
            // are not changed from here.
            mineUnLoginLayout.findViewById(R.id.check_update)
                    .setOnClickListener(v -> {
                        AppUpdateChecker.checkUpdate(getActivity(), true, true, null);
                    });

            mineAlreadyLoginLayout.findViewById(R.id.check_update)
                    .setOnClickListener(v -> {
                        AppUpdateChecker.checkUpdate(getActivity(), true, true, null);
                    });
    }

    @Override
    public void showMessageStatus(ModelMessageStatusBean.DataBean dataBean) {
        // Maps the three status flags to the game, gift and collection dots, all in the signed-in
        // layout.
        ImageView mineGamePointView = (ImageView) mineAlreadyLoginLayout.findViewById(R.id.ic_mine_game_point);
        ImageView mineGiftPointView = (ImageView) mineAlreadyLoginLayout.findViewById(R.id.ic_mine_gift_point);
        ImageView mineCollectionPointView = (ImageView) mineAlreadyLoginLayout.findViewById(R.id.ic_mine_collection_point);
        mineGamePointView.setVisibility(dataBean.isGame() ? View.VISIBLE : View.GONE);
        mineGiftPointView.setVisibility(dataBean.isGift() ? View.VISIBLE : View.GONE);
        mineCollectionPointView.setVisibility(dataBean.isCollection() ? View.VISIBLE : View.GONE);

        // Uses messagePointView from onHiddenChanged, so that view must have been looked up before
        // this callback fires.
        new MessageUtils().setOnUnReadListener(unread -> messagePointView.setVisibility(unread ? View.VISIBLE : View.GONE));
    }

    /**
     * Same target as clickLogin; used by the signed-out rows wired in initListener.
     */
    private void gotoLogin() {
        ActivityUtils.startActivity(AccountLoginActivity.class);
    }

    @OnClick(R.id.click_login)
    public void clickLogin() {
        ActivityUtils.startActivity(AccountLoginActivity.class);
    }

    @OnClick(R.id.click_register)
    public void clickRegister() {
        ActivityUtils.startActivity(RegisterActivity.class);
    }

    /**
     * 设置
     */
    @OnClick(R.id.tv_username)
    public void setting() {
        // Tapping the username records an event, then opens settings.
        HfUploader.addUplaodInfo(new UploadInfo(14, "个人中心", 4, "个人中心-个人设置", 1));
        ActivityUtils.startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    /**
     * 显示总账户余额
     */
    @Override
    public void showHfMoney(double hfMoney) {
        // Replaces the stored money text from refreshUserInfo with the presenter's balance;
        // String.valueOf shows 12.5 as 12.5 and 10 as 10.0.
        tvMoney.setText(String.valueOf(hfMoney));
    }

    /**
     * 显示总优惠券
     */
    @Override
    public void showCouponCount(int couponCount) {
        tvMyVoucher.setText(String.valueOf(couponCount));
    }

    /**
     * 显示我的游戏
     */
    @Override
    public void showMyGames(List<MineBean.DataBean.MyGameBean> list) {
        // Only cached here; it is read when the signed-in my-games row is tapped.
        myGameList = list;
    }

    /**
     * 获取Html游戏数量
     */
    @Override
    public void showH5GameCount(int h5GameCount) {
        this.h5GameCount = h5GameCount;
    }

    /**
     * 最近玩过
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void showLatelyPlay(List<MineBean.DataBean.LatelyPlayBean> list) {
        // An empty list shows the placeholder image, which switches to the category tab when
        // tapped.
        imgNoRecentPlay.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        // A new adapter is built on each call, so every response fully replaces the previous grid.
        RecentPlayAdapter baseAdapter = new RecentPlayAdapter(R.layout.item_recent_play, list);
        // Three columns per row.
        ryRecentPlay.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        baseAdapter.notifyDataSetChanged();
        ryRecentPlay.setAdapter(baseAdapter);
        // The click reads from the list captured by this call, so positions match the adapter
        // built here.
        baseAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            GameBean bean = new GameBean();
            bean.setGameType(list.get(position).getGameType());
            // The game id is converted to its decimal string form for setGameId.
            bean.setGameId(list.get(position).getGameId() + "");
            bean.setPlayType(list.get(position).getPlayType());
            bundle.putParcelable("intent_tag", bean);
            ActivityUtils.startActivity(bundle, HomeGameDetailActivity.class);
            // Records the tapped game's name and id after starting the detail screen.
            HfUploader.addUplaodInfo(new UploadInfo(14, "个人中心", 13, "个人中心-最近玩过", 1, list.get(position).getGameName(), String.valueOf(list.get(position).getGameId())));
        });
    }

    /**
     * 跳转游戏分类
     */
    @OnClick(R.id.img_no_recent_play)
    public void toClassify() {
        ((MainActivity) Objects.requireNonNull(getActivity())).selectTab(1);
    }

    @Override
    public void showUser(MineBean.DataBean.UserBean user) {
        // Both values are saved before refreshUserInfo runs, so it reads the new nickname and
        // portrait.
        SPUtils.getInstance().put("nick_name", user.getNick_name());
        SPUtils.getInstance().put("head_portrait", user.getHead_portrait());
        refreshUserInfo();
    }

    @Override
    public void showAvatar(String avatarUrl) {
        // Keeping the URL makes refreshUserInfo load it ahead of the stored portrait for as long
        // as this fragment instance lives.
        headImageUrl = avatarUrl;
        ToastUtils.showShort("头像修改成功");
        refreshUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results for the pick-image code are handled; a cancelled pick uploads nothing.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            List<String> pathList = Durban.parseResult(data);
            // Every returned path is uploaded separately, so picking two images issues two
            // uploads.
            for (String path : pathList) {
                File file = new File(path);
                ((MinePresenter) mPresenter).uploadHeadPortrait(file);
            }
        }
    }

    @Override
    public void pageStatusManager(int flag) {

    }
}
