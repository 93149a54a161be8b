package com.hf.gameApp.presenter.view;

import com.hf.gameApp.bean.RegisterBean;

public interface RegisterPresenter {

    void requestRegister();

    void onRegisterResult(RegisterBean bean);

    void requestVerifyCode();

    void onVerifyCodeResult(RegisterBean bean);

    boolean isPhoneValid();

    boolean isPasswordValid();

    void clearInputs();

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
