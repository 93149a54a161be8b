/*
 * Runs the change-password form: three length-capped fields feed a PasswordChangePresenter through
 * the AccountInfoView getters. On success the page logs the event, wipes the default preference
 * store and sends the user to the account login page. A link opens the forgot-password page while
 * keeping this one on the back stack.
 */
package com.hf.gameApp.ui.mine.setting;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.PasswordChangePresenter;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;
import com.hf.gameApp.ui.mine.login.ForgetPasswordActivity;
import com.hf.gameApp.utils.EditTextHintUtil;
import com.hf.gameApp.utils.EditTextUtil;
import com.hf.gameApp.view.AccountInfoView;

/**
 * 修改密码页面.
 */
public class ChangePasswordActivity extends BaseActivity implements AccountInfoView {
    @BindView(R.id.edt_old_pwd)
    EditText edtOldPwd;
    @BindView(R.id.img_clear_old_pwd)
    ImageView imgClearOldPwd;
    @BindView(R.id.edt_new_pwd)
    EditText edtNewPwd;
    @BindView(R.id.img_clear_new_pwd)
    ImageView imgClearNewPwd;
    @BindView(R.id.edt_new_again_pwd)
    EditText edtNewAgainPwd;
    @BindView(R.id.img_clear_new_again_pwd)
    ImageView imgClearNewAgainPwd;

    @Override
    protected BasePresenterImpl createPresenter() {
        // Same delegation as the other settings pages; the cast in sure relies on newPresenter
        // returning a PasswordChangePresenter.
        return newPresenter();
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_password);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        EditTextHintUtil.setHint(edtOldPwd, 13, "请输入原密码");
        EditTextHintUtil.setHint(edtNewPwd, 13, "请输入新密码");
        EditTextHintUtil.setHint(edtNewAgainPwd, 13, "请再次输入新密码");
        EditTextUtil.clearEditText(edtOldPwd, imgClearOldPwd);
        EditTextUtil.clearEditText(edtNewPwd, imgClearNewPwd);
        EditTextUtil.clearEditText(edtNewAgainPwd, imgClearNewAgainPwd);
        // Each field is capped at 12 characters, so pasting 15 characters keeps the first 12;
        // setFilters replaces any filters the field already had.
        edtOldPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        edtNewPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        edtNewAgainPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
    }

    protected PasswordChangePresenter newPresenter() {
        return new PasswordChangePresenter();
    }

    @OnClick(R.id.back)
    public void back(){
        finish();
    }

    @OnClick(R.id.tv_forget_pwd)
    public void forgetPwd(){
        // The event is recorded before navigating, and this page is not finished, so back returns
        // to the form.
        HfUploader.addUplaodInfo(new UploadInfo(17,"个人设置",8,
                "个人设置-忘记密码",1));
        ActivityUtils.startActivity(ForgetPasswordActivity.class);
    }

    @OnClick(R.id.btn_sure)
    public void sure() {
        ((PasswordChangePresenter) mPresenter).changePassword();
    }

    @Override
    public void onPasswordChanged() {
        HfUploader.addUplaodInfo(new UploadInfo(17,"个人设置",6,
                "个人设置-修改登录密码",1));
        // Clearing the whole default preference store removes the saved login state along with
        // every other stored value, so the user must sign in again; finish then drops this page.
        SPUtils.getInstance().clear();
        ActivityUtils.startActivity(AccountLoginActivity.class);
        finish();
    }

    @Override
    public String getNewPassword() {
        // Returned as typed, without trimming, so leading or trailing spaces count toward the
        // password and the 12-character cap.
        return edtNewPwd.getText().toString();
    }

    @Override
    public String getOldPassword() {
        return edtOldPwd.getText().toString();
    }

    @Override
    public String getRepeatedPassword() {
        return edtNewAgainPwd.getText().toString();
    }

    @Override
    public void pageStatusManager(int state) {

    }
}
