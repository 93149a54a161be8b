/*
 * Login password contract: submitLoginPassword and resetPassword both take the phone and the
 * verifyCode, and two checks validate the password and its repeat. Results come back as a set
 * result, a reset result and a uid bean.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.RegisterBean;
import com.hf.gameApp.bean.SetLoginPasswordBean;
import com.hf.gameApp.bean.UidBean;

public interface SetLoginPasswordPresenter {

    void submitLoginPassword(String phone, String verifyCode);

    void resetPassword(String phone, String verifyCode);

    void onResetPasswordResult(RegisterBean registerBean);

    boolean isPasswordValid();

    boolean isRepeatedPasswordValid();

    void onPasswordSet(SetLoginPasswordBean setLoginPasswordBean);

    void onUidForPassword(UidBean uidBean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
