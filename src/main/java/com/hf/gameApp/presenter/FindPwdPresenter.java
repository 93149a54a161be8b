/*
 * Password recovery contract: send a verify code and stop its countdown, check the phone and the
 * code, and submit the code, with result callbacks for both requests and three error callbacks.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.FindPwdVerifyCodeBean;
import com.hf.gameApp.bean.RegisterBean;

public interface FindPwdPresenter {

    void sendVerifyCode();

    void onVerifyCodeSent(FindPwdVerifyCodeBean bean);

    void stopCountdown();

    boolean isPhoneValid();

    boolean isVerifyCodeValid();

    void submitVerifyCode();

    void onVerifyCodeChecked(RegisterBean bean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
