/*
 * Shows the profile settings page: avatar, phone and nickname come from the default preference
 * store, and rows open the nickname, phone-binding and password-change pages. Phone and nickname
 * are re-read on every resume so changes made on those pages appear on return, and the cached
 * phoneNumber decides whether the bind row navigates. Avatar picking goes through an
 * AvatarPresenter; the picked result comes back through onActivityResult and is uploaded path by
 * path. Logout wipes the store and closes the page.
 */
package com.hf.gameApp.ui.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.AvatarPresenter;
import com.hf.gameApp.view.RefreshView;
import com.yanzhenjie.durban.Durban;

import java.io.File;
import java.util.ArrayList;

/**
 * 设置个人信息页面.
 */
public class SettingActivity extends BaseActivity implements RefreshView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.header_img)
    ImageView headerImg;
    @BindView(R.id.change_pwd_layout)
    RelativeLayout changePwdLayout;
    @BindView(R.id.bind_phone)
    TextView bindPhoneText;
    @BindView(R.id.nickname)
    TextView nicknameText;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.bind_phone_chevron_right)
    ImageView bindPhoneChevronRightImg;

    /**
     * Starts empty and is refreshed in onResume; bindPhoneLayout reads this cached copy instead of
     * the preference.
     */
    private String phoneNumber = "";
    /**
     * onActivityResult acts only on results carrying this request code.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 1001;
    public static final int FLAG_ZERO = 0;
    public static final int FLAG_ONE = 1;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbarTitle.setText("个人设置");
        // The avatar is loaded only when a URL is stored; otherwise headerImg keeps what the
        // layout gives it.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("head_portrait"))) {
            Glide.with(this).load(SPUtils.getInstance().getString("head_portrait")).into(headerImg);
        }

        // Password change is only offered for login flag 3
        if (SPUtils.getInstance().getInt("loginFlag", 3) == 3){
            line.setVisibility(View.VISIBLE);
            changePwdLayout.setVisibility(View.VISIBLE);
        }else {
            line.setVisibility(View.GONE);
            changePwdLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        phoneNumber = SPUtils.getInstance().getString("phone");
        String nameStr = SPUtils.getInstance().getString("nick_name");
        if (TextUtils.isEmpty(phoneNumber)) {
            bindPhoneText.setText("未设置");
        } else {
            bindPhoneText.setText(phoneNumber);
        }

        if (TextUtils.isEmpty(nameStr)) {
            nicknameText.setText("未设置");
        } else {
            nicknameText.setText(nameStr);
        }

        // INVISIBLE rather than GONE keeps the row's layout unchanged when the arrow hides once a
        // phone is bound.
        if (TextUtils.isEmpty(phoneNumber)) {
            bindPhoneChevronRightImg.setVisibility(View.VISIBLE);
        } else {
            bindPhoneChevronRightImg.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @OnClick(2131296912)
    public void setNickname() {
        ActivityUtils.startActivity(SetNicknameActivity.class);
    }

    @OnClick(2131296340)
    public void bindPhoneLayout() {
        // Once a phone is bound the tap does nothing, so this page never re-binds an existing
        // number.
        if (TextUtils.isEmpty(phoneNumber)) {
            ActivityUtils.startActivity(BindPhoneActivity.class);
        }
    }

    @OnClick(2131296382)
    public void changePwd() {
        ActivityUtils.startActivity(ChangePasswordActivity.class);
    }

    protected AvatarPresenter newPresenter() {
        return new AvatarPresenter(this);
    }

    @OnClick(2131296467)
    public void exitLogin() {
        new MaterialDialog.Builder(this)
                .title(R.string.warm_tip)
                .content("即将退出当前账号")
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .onPositive((dialog, which) -> {
                    HfUploader.addUplaodInfo(new UploadInfo(17,"个人设置",10,
                            "个人设置-退出账号",1));
                    // clear runs before the put, so KEY_LOGIN_SUCCESS ends up stored as false;
                    // reversing them would wipe the false as well. Cancel leaves everything
                    // untouched.
                    SPUtils.getInstance().clear();
                    SPUtils.getInstance().put(PrefKeys.KEY_LOGIN_SUCCESS, false);
                    finish();
                }).show();
    }

    @OnClick(2131296532)
    public void selectImage() {
        ((AvatarPresenter) mPresenter).pickHeadPortrait();
        // The event is recorded as soon as picking starts, whether or not an image is finally
        // chosen.
        HfUploader.addUplaodInfo(new UploadInfo(17,"个人设置",1,
                "个人设置-头像",1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
            ArrayList<String> result = Durban.parseResult(data);
            // Each returned path is uploaded in its own call; an empty result uploads nothing.
            for (String path : result) {
                File file = new File(path);
                ((AvatarPresenter) mPresenter).uploadHeadPortrait(file);
            }
        }
    }

    @Override
    public void showAvatar() {
        // Unlike initView this loads without an empty check, showing whatever head_portrait holds
        // when called.
        Glide.with(this).load(SPUtils.getInstance().getString("head_portrait")).into(headerImg);
    }

    @Override
    public void pageStatusManager(int state) {

    }
}
