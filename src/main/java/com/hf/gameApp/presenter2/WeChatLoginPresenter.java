/*
 * Logs in with a WeChat authorization code. requestWeChatLogin sends the code; on success
 * onWeChatLogin stores the returned account details in preferences and requests the uid.
 * onWeChatUid then saves the uid part and tells the view. Each step toasts the server message on
 * any other status. The view is handed to the base class in the constructor.
 */
package com.hf.gameApp.presenter2;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.UidBean;
import com.hf.gameApp.bean.WeChatLoginBean;
import com.hf.gameApp.mvp.contract.LoadCallback;
import com.hf.gameApp.presenter.impl.LoginModelImp;
import com.hf.gameApp.mvp.presenter.IWeChatLoginPresenter;
import com.hf.gameApp.view.WeChatLoginView;

/**
 * WeChat login
 * Responsible for interaction logic
 */
public class WeChatLoginPresenter extends BasePresenterImpl<WeChatLoginView> implements IWeChatLoginPresenter {

    private static final String UID_SUCCESS_CODE = "YHYZ_000";
    private static final String LOGIN_SUCCESS_CODE = "20000000";

    private LoadCallback model;

    public WeChatLoginPresenter(WeChatLoginView mView) {
        super(mView);
        model = new LoginModelImp(this);
    }

    @Override
    public void requestWeChatLogin(String code) {
        model.loginWithWeChat(code);
    }

    @Override
    public void onWeChatLogin(WeChatLoginBean loginBean) {
        // Only this status stores anything; otherwise the server message is shown and no uid is
        // requested.
        if (TextUtils.equals(loginBean.getStatus(), LOGIN_SUCCESS_CODE)) {
            SPUtils.getInstance().put("phone", loginBean.getUser_phone());//Save user phone
            SPUtils.getInstance().put("sid", loginBean.getSid());//Save Sid
            // This route writes loginFlag 1; the password route writes 3.
            SPUtils.getInstance().put("loginFlag", 1);//Save the login status flag
            SPUtils.getInstance().put("money", String.valueOf(loginBean.getMoney()));//User money
            // The username comes from the nested data object's nickname, not from a top-level
            // field.
            SPUtils.getInstance().put("username", loginBean.getData().getNickname());
            SPUtils.getInstance().put("email", loginBean.getUser_email());
            SPUtils.getInstance().put("head_portrait", loginBean.getHead_portrait());
            // Chained so the uid is fetched only after the account details are stored.
            model.getUid();
        } else {
            ToastUtils.showShort(loginBean.getMsg());
        }
    }

    @Override
    public void onWeChatUid(UidBean uidBean) {
        if (TextUtils.equals(uidBean.getStatus(), UID_SUCCESS_CODE)) {
            ToastUtils.showShort("登陆成功!");
            // Keeps the second underscore-separated piece; for example, "wx_77" stores "77".
            String[] split = uidBean.getUserId().split("_");
            SPUtils.getInstance().put("uid", split[1]);
            mView.weChatLoginSuccess();
        } else {
            ToastUtils.showShort(uidBean.getMsg());
        }
    }
    @Override
    public void netWorkError(Throwable throwable) {
        // Network errors set page status 1 and data errors 2; neither shows a toast.
        mView.pageStatusManager(1);
    }

    @Override
    public void dataError(Throwable throwable) {
        mView.pageStatusManager(2);
    }

    @Override
    public void onResponseError() {
    }

}
