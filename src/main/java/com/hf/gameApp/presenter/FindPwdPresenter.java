package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.FindPwdVerifyCodeBean;
import com.hf.gameApp.bean.RegisterBean;

public interface FindPwdPresenter {

    void requestFindPwdCode();

    void onVerifyCodeSent(FindPwdVerifyCodeBean bean);

    void requestFindPwdSubmit();

    boolean isFindPwdPhoneValid();

    boolean isFindPwdCodeValid();

    void clearFindPwdForm();

    void onFindPwdRegister(RegisterBean bean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
