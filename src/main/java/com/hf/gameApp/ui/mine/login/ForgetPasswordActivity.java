/*
 * Collects a phone number and verification code for password recovery and hands the work to a
 * FindPwdPresenter, exposing both field values through the AccountSettingView getters. The
 * get-code button checks that the phone field is not empty before asking the presenter to send a
 * code, and showCountdown and endCountdown lock and unlock that button. Pressing next asks the
 * presenter to check the code. When setCodeAccepted reports acceptance, the phone, code and
 * reset-mode flag are passed on to SetLoginPasswordActivity.
 */
package com.hf.gameApp.ui.mine.login;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.presenter2.FindPwdPresenter;
import com.hf.gameApp.view.AccountSettingView;
import com.hf.gameApp.ui.mine.register.SetLoginPasswordActivity;
import com.hf.gameApp.utils.EditTextHintUtil;
import com.hf.gameApp.utils.EditTextUtil;

import java.text.MessageFormat;

public class ForgetPasswordActivity extends BaseActivity implements AccountSettingView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitleTxt;
    @BindView(R.id.phone)
    EditText phoneEdt;
    @BindView(R.id.check_code)
    EditText checkCodeEdt;
    @BindView(R.id.get_check_code)
    TextView getCheckCodeEdt;
    @BindView(R.id.delete_img)
    ImageView deleteImg;

    @Override
    protected BasePresenterImpl createPresenter() {
        // Returns whatever newPresenter builds; the click handlers cast mPresenter to
        // FindPwdPresenter, so anything newPresenter returns must be of that type or the casts
        // throw ClassCastException.
        return newPresenter();
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forget_password);
        // Dark status-bar icons, so they stay visible against the white toolbar set in initView.
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black_24dp);
        toolbarTitleTxt.setText("找回密码");
        toolbarTitleTxt.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
        EditTextHintUtil.setHint(phoneEdt, 13, "请输入11位手机号");
        EditTextHintUtil.setHint(checkCodeEdt, 13, "请输入验证码");
        EditTextUtil.clearEditText(phoneEdt, deleteImg);
    }

    protected FindPwdPresenter newPresenter() {
        return new FindPwdPresenter();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mToolbar.setNavigationOnClickListener(v -> finish());
        getCheckCodeEdt.setOnClickListener(v -> {
            String phone = phoneEdt.getText().toString();
            // Only emptiness is checked here, so any non-empty text, whatever its length, reaches
            // sendVerifyCode.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("手机号不能为空!");
                return;
            }
            ((FindPwdPresenter) mPresenter).sendVerifyCode();
        });
    }

    /**
     * Bound to btn_next by ForgetPasswordActivity_ViewBinding through a debouncing listener; no
     * field is checked here, so empty input goes to submitVerifyCode as it is.
     */
    @OnClick(R.id.btn_next)
    public void next() {
        ((FindPwdPresenter) mPresenter).submitVerifyCode();
    }


    @Override
    public void showCountdown(int seconds) {
        // Disabled while counting so taps cannot ask for another code; the label shows the seconds
        // left, e.g. 60 is shown as "60s".
        getCheckCodeEdt.setEnabled(false);
        getCheckCodeEdt.setText(MessageFormat.format("{0}s",seconds));
    }

    @Override
    public void endCountdown() {
        // Re-enables the button and puts back its original label, so a new code can be requested.
        getCheckCodeEdt.setEnabled(true);
        getCheckCodeEdt.setText("获取验证码");
    }

    @Override
    public String getAccountText() {
        return phoneEdt.getText().toString();
    }

    @Override
    public String getVerifyCodeText() {
        return checkCodeEdt.getText().toString();
    }

    @Override
    public void pageStatusManager(int status) {

    }

    @Override
    public void setCodeAccepted(boolean accepted) {
        // A rejection does nothing. On acceptance the fields are read again at this moment, not
        // cached, and they are sent with MODE_RESET_PASSWORD under the "flag" key.
        if (accepted) {

            Bundle bundle = new Bundle();
            bundle.putString("phone", getAccountText());
            bundle.putString("verifyCode", getVerifyCodeText());
            bundle.putInt("flag", SetLoginPasswordActivity.MODE_RESET_PASSWORD);
            ActivityUtils.startActivity(bundle,SetLoginPasswordActivity.class);
        }
    }
}
