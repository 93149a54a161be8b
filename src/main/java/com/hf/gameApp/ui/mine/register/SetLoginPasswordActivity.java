/*
 * Takes a new login password, entered twice, and submits it with the phone and verification code
 * from the launching Bundle. The "flag" extra picks the path. MODE_REGISTER calls
 * submitLoginPassword and MODE_RESET_PASSWORD calls resetPassword on RegisterPasswordPresenter.
 * The two fields are exposed through getPassword and getRepeatedPassword as part of
 * ProfileEditView. Success lands in onRegistered, which opens MainActivity, or in onPasswordReset,
 * which opens AccountLoginActivity; both finish this screen.
 */
package com.hf.gameApp.ui.mine.register;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.BarUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.RegisterPasswordPresenter;
import com.hf.gameApp.view.ProfileEditView;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;
import com.hf.gameApp.utils.EditTextHintUtil;
import com.hf.gameApp.utils.EditTextUtil;

public class SetLoginPasswordActivity extends BaseActivity implements ProfileEditView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitleTxt;
    @BindView(R.id.new_pwd)
    EditText newPwdEdt;
    @BindView(R.id.new_pwd_again)
    EditText newPwdAgainEdt;
    @BindView(R.id.pwd_delete_img)
    ImageView pwdDeleteImg;
    @BindView(R.id.pwd_again_delete_img)
    ImageView pwdAgainDeleteImg;

    /**
     * Both stay null when the activity is started without extras.
     */
    private String phone;
    private String verifyCode;

    /**
     * Values of the "flag" extra.
     */
    public static final int MODE_RESET_PASSWORD = 101;
    public static final int MODE_REGISTER = 102;
    /**
     * Without any extras mode stays 0, which matches neither case in sure(), so the confirm button
     * then does nothing.
     */
    private int mode = 0;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set_login_password);
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            phone = bundle.getString("phone");
            verifyCode = bundle.getString("verifyCode");
            // With extras present but no "flag" key, the mode defaults to registration.
            mode = bundle.getInt("flag", MODE_REGISTER);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        mToolbar.setNavigationIcon(R.drawable.ic_chevron_left_black_24dp);
        toolbarTitleTxt.setText("设置登陆密码");
        toolbarTitleTxt.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
        //设置输入框的文字提示
        EditTextHintUtil.setHint(newPwdEdt, 13, "请输入6-12位登录密码");
        EditTextHintUtil.setHint(newPwdAgainEdt, 13, "请再次输入登录密码");
        //设置密码输入长度
        newPwdEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        // Both fields are capped at 12 characters, typed or pasted; setFilters replaces any
        // filters the field already had.
        newPwdAgainEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        EditTextUtil.clearEditText(newPwdEdt, pwdDeleteImg);
        EditTextUtil.clearEditText(newPwdAgainEdt, pwdAgainDeleteImg);

    }

    @Override
    protected void initListener() {
        super.initListener();
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    protected RegisterPasswordPresenter newPresenter() {
        return new RegisterPasswordPresenter();
    }

    @Override
    public void pageStatusManager(int type){

    }

    @OnClick(R.id.btn_sure)
    public void sure() {
        // Only the mode decides the call; both paths pass the same phone and code taken from the
        // intent.
        switch (mode) {
            case MODE_RESET_PASSWORD:
                ((RegisterPasswordPresenter) mPresenter).resetPassword(phone, verifyCode);
                break;
            case MODE_REGISTER:
                ((RegisterPasswordPresenter) mPresenter).submitLoginPassword(phone, verifyCode);
                break;
        }
    }

    @Override
    public void onRegistered() {
        // The login flag is stored before MainActivity is started, and selectMenu 3 travels as an
        // extra to that screen.
        HfUploader.addUplaodInfo(new UploadInfo(16,"注册",
                2,"注册-完成注册",1));
        Bundle bundle = new Bundle();
        bundle.putInt("selectMenu", 3);
        SPUtils.getInstance().put(PrefKeys.KEY_LOGIN_SUCCESS,true);
        ActivityUtils.startActivity(bundle, MainActivity.class);
        finish();
    }

    @Override
    public void onPasswordReset() {
        // Starts AccountLoginActivity with no extras, then finishes this screen.
        ActivityUtils.startActivity(AccountLoginActivity.class);
        finish();
    }

    @Override
    public String getPassword() {
        // Raw text, at most 12 characters because of the filter set in initView.
        return newPwdEdt.getText().toString();
    }

    @Override
    public String getRepeatedPassword() {
        return newPwdAgainEdt.getText().toString();
    }
}
