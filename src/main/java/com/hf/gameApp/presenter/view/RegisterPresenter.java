/*
 * Contract for phone registration. It covers checks for the phone and the code, sending and
 * submitting the code with their result callbacks, stopping the countdown, and failure hooks.
 */
package com.hf.gameApp.presenter.view;

import com.hf.gameApp.bean.RegisterBean;

public interface RegisterPresenter {

    void sendVerifyCode();

    void onVerifyCodeSent(RegisterBean bean);

    void stopCountdown();

    void onVerifyCodeChecked(RegisterBean bean);

    boolean isPhoneValid();

    boolean isVerifyCodeValid();

    void submitVerifyCode();

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
