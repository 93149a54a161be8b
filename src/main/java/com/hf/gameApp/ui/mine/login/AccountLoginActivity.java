/*
 * Drives the login screen. It offers account-and-password login through LoginPresenter, links to
 * registration and password recovery, and WeChat or QQ sign-in through ThirdLogin. The presenter
 * reads the credentials through getAccountText and getPasswordText. Third-party results return
 * through onActivityResult, which passes them to UMShareAPI. On success the callback hands name,
 * uid and avatar to loginWithQq. onLoginSuccess stores a login flag in SPUtils and closes the
 * screen. Most taps also queue an UploadInfo record through HfUploader.
 */
package com.hf.gameApp.ui.mine.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.LoginPresenter;
import com.hf.gameApp.ui.mine.register.RegisterActivity;
import com.hf.gameApp.utils.EditTextHintUtil;
import com.hf.gameApp.utils.EditTextUtil;
import com.hf.gameApp.view.AccountLoginView;
import com.hf.gameApp.widget.umeng.LoginCallback;
import com.hf.gameApp.widget.umeng.ThirdLogin;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class AccountLoginActivity extends BaseActivity implements AccountLoginView{

    @Override
    protected BasePresenterImpl createPresenter() {
        return createAccountLoginPresenter();
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        // Light status-bar mode is set right after the content view, so the status bar matches the
        // login layout.
        BarUtils.setStatusBarLightMode(this,true);
    }

    /**
     * These fields are filled by AccountLoginActivity_ViewBinding; they are null outside the bound
     * lifetime.
     */
    @BindView(R.id.account)
    AppCompatEditText accountEdt;
    @BindView(R.id.password)
    AppCompatEditText passwordEdit;
    @BindView(R.id.account_delete_img)
    ImageView accountDeleteImg;
    @BindView(R.id.pwd_delete_img)
    ImageView pwdDeleteImg;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        EditTextHintUtil.setHint(accountEdt,13,"用户名/手机号");
        EditTextHintUtil.setHint(passwordEdit,13,"密码");
        // Each input is paired with its own delete icon, account with accountDeleteImg and
        // password with pwdDeleteImg.
        EditTextUtil.clearEditText(accountEdt,accountDeleteImg);
        EditTextUtil.clearEditText(passwordEdit,pwdDeleteImg);
    }

    /**
     * login and both third-party callbacks cast mPresenter to LoginPresenter, so an override of
     * this factory must return that type.
     */
    protected LoginPresenter createAccountLoginPresenter(){
        return new LoginPresenter();
    }

    @Override
    protected void initEngines() {
        super.initEngines();
        HfUploader.addUplaodInfo(new UploadInfo(14,"个人中心",1,"个人中心-登录",1));
    }

    @OnClick(R.id.back)
    public void back(){
        finish();
    }

    /**
     * 注册
     */
    @OnClick(R.id.register)
    public void register(){
        ActivityUtils.startActivity(RegisterActivity.class);
        HfUploader.addUplaodInfo(new UploadInfo(15,"登录",4,"登录-注册",1));
    }

    /**
     * 登录
     */
    @OnClick(R.id.btn_login)
    public void login(){
        ((LoginPresenter)mPresenter).requestLogin();
        // The record is queued right after the request starts, so it is logged whether or not the
        // login succeeds.
        HfUploader.addUplaodInfo(new UploadInfo(15,"登录",1,"登录-登录",1));
    }

    /**
     * 忘记密码
     */
    @OnClick(R.id.forget_pwd)
    public void forgetPassword(){
        ActivityUtils.startActivity(ForgetPasswordActivity.class);
    }

    /**
     * 微信登录
     */
    @OnClick(R.id.weChat_login)
    public void weChatLogin(){
        HfUploader.addUplaodInfo(new UploadInfo(15,"登录",2,"登录-微信登录",1));
        // Only onSucceed acts; the start, complete, failure, cancel and onFailed hooks are empty,
        // so a failed or cancelled sign-in leaves the screen unchanged.
        new ThirdLogin().login(SHARE_MEDIA.WEIXIN, mActivity, new LoginCallback() {
            @Override
            public void onAuthStart() {

            }

            @Override
            public void onAuthComplete() {

            }

            @Override
            public void onAuthFailed() {

            }

            @Override
            public void onAuthCancel() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onSucceed(Map<String, String> data) {
                // The uid, name and iconurl entries are read from the returned map; a missing key
                // yields null, which is logged and passed on as is.
                Log.i("weChatLogin: ", "uid: "+data.get("uid") + " name: "+ data.get("name")+" avatar: "+data.get("iconurl"));
                ((LoginPresenter)mPresenter).loginWithQq(data.get("name"),data.get("uid"),data.get("iconurl"),2);
            }
        });
    }

    /**
     * qq登录
     */
    @OnClick(R.id.qq_login)
    public void qqLogin(){
        HfUploader.addUplaodInfo(new UploadInfo(15,"登录",3,"登录-QQ登录",1));
        new ThirdLogin().login(SHARE_MEDIA.QQ, mActivity, new LoginCallback() {
            @Override
            public void onAuthStart() {

            }

            @Override
            public void onAuthComplete() {

            }

            @Override
            public void onAuthFailed() {

            }

            @Override
            public void onAuthCancel() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onSucceed(Map<String, String> data) {
                // This handling matches the WeChat callback exactly: same log tag, same presenter
                // method and same final argument.
                Log.i("weChatLogin: ", "uid: "+data.get("uid") + " name: "+ data.get("name")+" avatar: "+data.get("iconurl"));
                ((LoginPresenter)mPresenter).loginWithQq(data.get("name"),data.get("uid"),data.get("iconurl"),2);
            }
        });
    }

    @Override
    public void pageStatusManager(int status) {

    }

    @Override
    public void onLoginSuccess() {
        // The flag is written before finish, so it is already stored when the previous screen
        // resumes.
        SPUtils.getInstance().put(PrefKeys.KEY_LOGIN_SUCCESS,true);
        finish();
    }

    @Override
    public String getAccountText() {
        // Returns the raw text, untrimmed and possibly empty; getPasswordText behaves the same
        // way.
        return accountEdt.getText().toString();
    }

    @Override
    public String getPasswordText() {
        return passwordEdit.getText().toString();
    }

    /**
     * Every result is forwarded to UMShareAPI so that the WeChat and QQ flows started by
     * ThirdLogin can deliver their outcome to the LoginCallback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //友盟登录相关
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
