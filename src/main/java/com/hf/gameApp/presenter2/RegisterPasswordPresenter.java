/*
 * Sets or resets the login password. submitLoginPassword and resetPassword both validate the
 * password and its repeat, then pass the password with the given phone and verify code to the
 * model. A set-password success stores the returned account details in preferences and requests
 * the uid; onUidForPassword stores the uid part and tells the view the account is registered. A
 * reset success wipes all preferences and marks the user logged out before telling the view. Every
 * step toasts the server message on any other status, and the error callbacks are empty.
 */
package com.hf.gameApp.presenter2;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.RegisterBean;
import com.hf.gameApp.bean.SetLoginPasswordBean;
import com.hf.gameApp.bean.UidBean;
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.mvp.contract.SubmitCallback;
import com.hf.gameApp.presenter.impl.AccountPresenter;
import com.hf.gameApp.presenter.SetLoginPasswordPresenter;
import com.hf.gameApp.view.ProfileEditView;

/**
 * Register a password
 * Responsible for interaction logic
 */
public class RegisterPasswordPresenter extends BasePresenterImpl<ProfileEditView> implements SetLoginPasswordPresenter {

    private static final String REGISTER_SUCCESS_CODE = "YHZC_000";
    private static final String UID_SUCCESS_CODE = "YHYZ_000";
    /**
     * Status that marks a reset as done in onResetPasswordResult.
     */
    private static final String PASSWORD_SET_STATUS = "YHZHMM_012";
    private static final int MIN_PASSWORD_LENGTH = 6;

    private SubmitCallback model;

    public RegisterPasswordPresenter() {
        model = new AccountPresenter(this);
    }

    @Override
    public void submitLoginPassword(String phone, String verifyCode) {
        // The repeat check runs only once the password itself passes, so at most one toast
        // appears.
        if (isPasswordValid() && isRepeatedPasswordValid()) {
            model.setLoginPassword(mView.getPassword(), phone, verifyCode);
        }
    }
    @Override
    public void resetPassword(String phone, String verifyCode) {
        if (isPasswordValid() && isRepeatedPasswordValid()) {
            model.resetPassword(mView.getPassword(), phone, verifyCode);
        }
    }
    @Override
    public void onResetPasswordResult(RegisterBean registerBean) {
        if (TextUtils.equals(registerBean.getStatus(), PASSWORD_SET_STATUS)) {
            // clear() comes first; writing KEY_LOGIN_SUCCESS before it would erase the false flag
            // along with everything else.
            SPUtils.getInstance().clear();
            SPUtils.getInstance().put(PrefKeys.KEY_LOGIN_SUCCESS, false);
            ToastUtils.showShort(registerBean.getMsg());
            mView.onPasswordReset();

        } else {
            ToastUtils.showShort(registerBean.getMsg());
        }
    }
    /**
     * Check the validity of the password
     *
     * @return true if the password is not empty and long enough
     */
    @Override
    public boolean isPasswordValid() {
        if (TextUtils.isEmpty(mView.getPassword())) {
            ToastUtils.showShort("密码不能为空");
            return false;
        } else if (mView.getPassword().length() < MIN_PASSWORD_LENGTH) {
            ToastUtils.showShort("请输入6-12的密码");
            return false;
        }
        return true;
    }
    /**
     * Check the repeated password
     *
     * @return true if it is not empty and matches the password
     */
    @Override
    public boolean isRepeatedPasswordValid() {
        if (TextUtils.isEmpty(mView.getRepeatedPassword())) {
            ToastUtils.showShort("请再次输入密码");
            return false;
        } else if (!TextUtils.equals(mView.getPassword(), mView.getRepeatedPassword())) {
            ToastUtils.showShort("两次输入密码不一致");
            return false;
        }
        return true;
    }
    /**
     * Save your information according to your user information
     */
    @Override
    public void onPasswordSet(SetLoginPasswordBean setLoginPasswordBean) {
        if (TextUtils.equals(setLoginPasswordBean.getStatus(), REGISTER_SUCCESS_CODE)) {
            // Stores the repeated entry, which equaled getPassword when submitLoginPassword
            // checked it.
            SPUtils.getInstance().put("pwd", mView.getRepeatedPassword());
            SPUtils.getInstance().put("phone", setLoginPasswordBean.getUser_phone());
            SPUtils.getInstance().put("sid", setLoginPasswordBean.getSid());
            // This route writes loginFlag 3; the WeChat route writes 1.
            SPUtils.getInstance().put("loginFlag", 3);
            // Money is stored as text via String.valueOf.
            SPUtils.getInstance().put("money", String.valueOf(setLoginPasswordBean.getMoney()));
            SPUtils.getInstance().put("username", setLoginPasswordBean.getUser_name());
            SPUtils.getInstance().put("email", setLoginPasswordBean.getUser_email());
            SPUtils.getInstance().put("head_portrait", setLoginPasswordBean.getHead_portrait());
            // The uid request is chained here, so onUidForPassword runs only after the account
            // details are saved.
            model.getUid();
        } else {
            ToastUtils.showShort(setLoginPasswordBean.getMsg());
        }
    }

    @Override
    public void onUidForPassword(UidBean uidBean) {
        if (TextUtils.equals(uidBean.getStatus(), UID_SUCCESS_CODE)) {
            // Keeps the second underscore-separated piece; for example, "user_42" stores "42".
            String[] split = uidBean.getUserId().split("_");
            SPUtils.getInstance().put("uid", split[1]);
            mView.onRegistered();
        } else {
            ToastUtils.showShort(uidBean.getMsg());
        }
    }
    @Override
    public void netWorkError(Throwable throwable) {
    }

    @Override
    public void dataError(Throwable throwable) {
    }

    @Override
    public void onResponseError() {
    }


}
