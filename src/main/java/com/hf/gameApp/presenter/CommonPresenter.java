/*
 * Phone binding contract: send a verify code and stop its countdown, validate the phone and the
 * code, then bind, with a result callback for each request.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.CommonBean;

public interface CommonPresenter {

    void sendVerifyCode();

    void onVerifyCodeSent(CommonBean smsBean);

    void stopCountdown();

    boolean isPhoneValid();

    boolean isVerifyCodeValid();

    void bindPhone();

    void onBindPhoneResult(CommonBean commonBean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
