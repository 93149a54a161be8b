/*
 * Collects a phone number and a verification code for registration, delegating the requests to
 * RegisterPresenter. The activity serves as that presenter's TextInputView. It exposes the inputs
 * through getAccountText and getVerifyCodeText, runs the code button through showCountdown and
 * endCountdown, and receives the result in setCodeAccepted. An accepted code starts
 * SetLoginPasswordActivity in register mode with the phone and code. The countdown is stopped when
 * the screen is destroyed.
 */
package com.hf.gameApp.ui.mine.register;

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
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.RegisterPresenter;
import com.hf.gameApp.view.TextInputView;
import com.hf.gameApp.utils.EditTextHintUtil;
import com.hf.gameApp.utils.EditTextUtil;

import java.text.MessageFormat;

public class RegisterActivity extends BaseActivity implements TextInputView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitleTxt;

    @BindView(R.id.phone)
    EditText phoneEdt;
    @BindView(R.id.check_code)
    EditText checkCodeEdt;
    @BindView(R.id.tv_check_code)
    TextView tvCheckCode;
    @BindView(R.id.delete_img)
    ImageView deleteImg;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_register);
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black_24dp);
        toolbarTitleTxt.setText("快速注册");
        toolbarTitleTxt.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
        //设置输入框的文字提示
        EditTextHintUtil.setHint(phoneEdt, 13, "请输入11位手机号");
        EditTextHintUtil.setHint(checkCodeEdt, 13, "请输入验证码");
        EditTextUtil.clearEditText(phoneEdt, deleteImg);
    }

    @Override
    protected void initEngines() {
        super.initEngines();
        HfUploader.addUplaodInfo(new UploadInfo(14,"个人中心",
                2,"个人中心-注册",1));
    }

    protected RegisterPresenter newPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The upload entry is added only for the toolbar's back arrow, right after finish() is
        // requested.
        mToolbar.setNavigationOnClickListener(v -> {
            finish();
            HfUploader.addUplaodInfo(new UploadInfo(16,"注册",
                    1,"注册-验证手机返回",1));
        });
        tvCheckCode.setOnClickListener(v -> {
            // Only an empty phone field is rejected here; any other text, even shorter than eleven
            // digits, leads to sendVerifyCode.
            if(TextUtils.isEmpty(phoneEdt.getText().toString())) ToastUtils.showShort("手机号不能为空!");
            else ((RegisterPresenter) mPresenter).sendVerifyCode();
        });
    }

    /**
     * No arguments are passed; the inputs are exposed through the getters below.
     */
    @OnClick(R.id.btn_next)
    public void next() {
        ((RegisterPresenter) mPresenter).submitVerifyCode();
    }

    /**
     * 显示验证码倒计时秒数
     */
    @Override
    public void showCountdown(int seconds) {
        // The button stays disabled during the countdown until endCountdown runs. For example, 59
        // shows "59s". MessageFormat groups large numbers, so 1000 would show "1,000s".
        tvCheckCode.setEnabled(false);
        tvCheckCode.setText(MessageFormat.format("{0}s", seconds));
    }

    @Override
    public void endCountdown() {
        // Re-enables the button and restores its label so a new code can be requested.
        tvCheckCode.setEnabled(true);
        tvCheckCode.setText("获取验证码");
    }

    @Override
    public String getAccountText() {
        // Returns the raw, untrimmed text, so surrounding spaces are kept.
        return phoneEdt.getText().toString();
    }

    @Override
    public String getVerifyCodeText() {
        return checkCodeEdt.getText().toString();
    }

    @Override
    public void setCodeAccepted(boolean accepted) {
        // Only true opens the next step.
        if (accepted) {
            // The keys "phone", "verifyCode" and "flag" must match those read in
            // SetLoginPasswordActivity.getIntentData.
            Bundle bundle = new Bundle();
            bundle.putString("phone", getAccountText());
            bundle.putString("verifyCode" , getVerifyCodeText());
            bundle.putInt("flag",SetLoginPasswordActivity.MODE_REGISTER);
            ActivityUtils.startActivity(bundle,SetLoginPasswordActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        // mPresenter is still used after super.onDestroy(), so the base class must leave it set.
        super.onDestroy();
        ((RegisterPresenter) mPresenter).stopCountdown();
    }

    @Override
    public void pageStatusManager(int type) {
    }
}
