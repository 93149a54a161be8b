/*
 * Password change contract: checks for the old, new and repeated password, a changePassword
 * request, its CommonBean result and three error callbacks.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.CommonBean;

public interface CommonStatusPresenter {

    void changePassword();

    void onChangePasswordResult(CommonBean passwordChangeBean);

    boolean isOldPasswordValid();

    boolean isNewPasswordValid();

    boolean isRepeatedPasswordValid();

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
