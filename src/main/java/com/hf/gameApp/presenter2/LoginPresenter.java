/*
 * Drives sign-in by account and password or by QQ, then finishes with a uid lookup. Each entry
 * point forwards to the LoginContract model. The model answers through onAccountLogin or
 * onQqLogin, which store the profile through SPUtils and call getUid. Its reply reaches
 * onUidLoaded. Only that last step requests a token, saves the uid and tells the view that login
 * succeeded, so a first-stage success alone never completes login.
 */
package com.hf.gameApp.presenter2;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.AccountLoginBean;
import com.hf.gameApp.bean.QQLoginBean;
import com.hf.gameApp.bean.UidBean;
import com.hf.gameApp.constant.TokenManager;
import com.hf.gameApp.mvp.contract.LoginContract;
import com.hf.gameApp.view.AccountLoginView;

public class LoginPresenter extends BasePresenterImpl<AccountLoginView> implements com.hf.gameApp.mvp.view.LoginView {

    private static final String ACCOUNT_SUCCESS_CODE = "YHDL_000";
    private static final String UID_SUCCESS_CODE = "YHYZ_000";
    private static final String QQ_SUCCESS_CODE = "20000000";

    /**
     * The model gets this presenter as its callback, so every response method below runs on this
     * same instance.
     */
    private LoginContract loginModel = new com.hf.gameApp.mvp.presenter.LoginPresenter(this);

    @Override
    public void requestLogin() {
        // Both fields are checked before any request is made. An empty account stops here even
        // when a password is filled in, and only its toast is shown.
        if (TextUtils.isEmpty(mView.getAccountText())) {
            ToastUtils.showShort("账号不能为空!");
            return;
        }
        if (TextUtils.isEmpty(mView.getPasswordText())) {
            ToastUtils.showShort("密码不能为空!");
            return;
        }
        loginModel.loginWithAccount(mView.getAccountText(), mView.getPasswordText());
    }

    @Override
    public void loginWithQq(String nickName, String openId, String headImgUrl, int loginType) {
        loginModel.loginWithQq(nickName, openId, headImgUrl, loginType);
    }

    @Override
    public void onQqLogin(QQLoginBean bean) {
        // Only the success status stores anything. Other statuses are dropped with no toast,
        // unlike the account path below.
        if (TextUtils.equals(bean.getStatus(), QQ_SUCCESS_CODE)) {
            // The value saved is whatever the password field holds, even though this path is a QQ
            // login.
            SPUtils.getInstance().put("pwd", mView.getPasswordText());
            SPUtils.getInstance().put("phone", bean.getUser_phone());
            SPUtils.getInstance().put("sid", bean.getSid());
            // The QQ path writes 2 and the account path writes 3, so code reading loginFlag can
            // tell which path last succeeded.
            SPUtils.getInstance().put("loginFlag", 2);
            SPUtils.getInstance().put("money", bean.getMoney());
            SPUtils.getInstance().put("email", bean.getUser_email());
            SPUtils.getInstance().put("head_portrait", bean.getHead_portrait());
            loginModel.getUid();
        }
    }

    @Override
    public void onAccountLogin(AccountLoginBean bean) {
        if (TextUtils.equals(bean.getStatus(), ACCOUNT_SUCCESS_CODE)) {
            SPUtils.getInstance().put("pwd", mView.getPasswordText());
            SPUtils.getInstance().put("phone", bean.getData().getUser().getUser_phone());
            SPUtils.getInstance().put("sid", bean.getSid());
            SPUtils.getInstance().put("loginFlag", 3);
            // The account's money value is converted with String.valueOf before it is stored.
            SPUtils.getInstance().put("money", String.valueOf(bean.getData().getUser().getMoney()));
            SPUtils.getInstance().put("username", bean.getData().getUser().getUser_name());
            SPUtils.getInstance().put("email", bean.getData().getUser().getUser_email());
            SPUtils.getInstance().put("head_portrait", bean.getData().getUser().getHead_portrait());
            SPUtils.getInstance().put("channel_id", bean.getData().getUser().getChannel_id());
            loginModel.getUid();
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void onUidLoaded(UidBean bean) {
        if (TextUtils.equals(bean.getStatus(), UID_SUCCESS_CODE)) {
            TokenManager.requestToken(0);
            ToastUtils.showShort("登陆成功!");
            // The stored uid is the piece after the first underscore. For a user id "ab_123" the
            // saved uid is "123".
            String[] result = bean.getUserId().split("_");
            SPUtils.getInstance().put("uid", result[1]);
            mView.onLoginSuccess();
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void onResponseError() {

    }

    @Override
    public void netWorkError(Throwable e) {
        mView.pageStatusManager(1);
    }

    @Override
    public void dataError(Throwable e) {
        mView.pageStatusManager(2);
    }
}
