/*
 * Lets the user bind a phone number: the page reads the typed number and code, passes the button
 * taps to a PhoneBindPresenter, and gets SettingsView callbacks that run the resend countdown and
 * close the page once binding succeeds. The presenter is reached through the inherited mPresenter
 * cast to PhoneBindPresenter, and its countdown is stopped when the page is destroyed.
 */
package com.hf.gameApp.ui.mine.setting;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.PhoneBindPresenter;
import com.hf.gameApp.utils.EditTextHintUtil;
import com.hf.gameApp.utils.EditTextUtil;
import com.hf.gameApp.view.SettingsView;

import java.text.MessageFormat;

/**
 * 绑定手机页面.
 */

public class BindPhoneActivity extends BaseActivity implements SettingsView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.delete_img)
    ImageView deleteImg;
    @BindView(R.id.edt_verify_code)
    EditText edtVerifyCode;
    @BindView(R.id.tv_verify_code)
    TextView tvVerifyCode;

    @Override
    protected BasePresenterImpl createPresenter() {
        // Delegates to newPresenter so a subclass can supply its own presenter; the casts below
        // hold as long as mPresenter is this object, since newPresenter is typed to return a
        // PhoneBindPresenter.
        return newPresenter();
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bind_phone);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // The extra defaults to false, so the tip dialog appears only when the caller sets
        // showDialogTip to true.
        if (getIntent().getBooleanExtra("showDialogTip", false)) {
            showBindPhoneTipDialog();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbarTitle.setText("绑定手机");
        EditTextHintUtil.setHint(edtPhone, 13, "请输入11位手机号");
        EditTextHintUtil.setHint(edtVerifyCode, 13, "请输入验证码");
        EditTextUtil.clearEditText(edtPhone, deleteImg);
    }

    private void showBindPhoneTipDialog() {
        // The dialog has only a confirm button and no callback, so dismissing it leaves the user
        // on this page.
        new MaterialDialog.Builder(this)
                .title(R.string.warm_tip)
                .content("充值前请先绑定手机号!")
                .positiveText(R.string.confirm)
                .show();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    protected PhoneBindPresenter newPresenter() {
        return new PhoneBindPresenter();
    }

    @OnClick(R.id.tv_verify_code)
    public void getBindPhoneVerifyCode() {
        // Only an empty field is rejected; TextUtils.isEmpty does not trim, so a field of only
        // spaces goes on to the presenter.
        if (TextUtils.isEmpty(edtPhone.getText().toString())) {
            ToastUtils.showShort("手机号不能为空!");
            return;
        }
        ((PhoneBindPresenter) mPresenter).sendVerifyCode();
    }

    @OnClick(R.id.btn_sure)
    public void sure() {
        ((PhoneBindPresenter) mPresenter).bindPhone();
    }

    @Override
    public String getPhoneText() {
        return edtPhone.getText().toString();
    }

    @Override
    public String getVerifyCodeText() {
        return edtVerifyCode.getText().toString();
    }

    @Override
    public void onPhoneBound() {
        // SettingActivity re-reads the phone preference in onResume, so its row shows whatever
        // value is stored when this page closes.
        HfUploader.addUplaodInfo(new UploadInfo(17,"个人设置",4,
                "个人设置-绑定手机",1));
        finish();
    }

    @Override
    public void showCountdown(int seconds) {
        // Disabling the button blocks a second request while counting; for example 59 renders as
        // "59s", and since MessageFormat groups digits, 1000 would render as "1,000s".
        tvVerifyCode.setEnabled(false);
        tvVerifyCode.setText(MessageFormat.format("{0}s", seconds));
    }

    @Override
    public void endCountdown() {
        tvVerifyCode.setEnabled(true);
        tvVerifyCode.setText("获取验证码");
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter's countdown so it ends together with the page.
        super.onDestroy();
        ((PhoneBindPresenter) mPresenter).stopCountdown();
    }

    @Override
    public void pageStatusManager(int state) {

    }
}
