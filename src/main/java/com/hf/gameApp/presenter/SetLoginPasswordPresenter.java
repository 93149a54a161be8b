package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.RegisterBean;
import com.hf.gameApp.bean.SetLoginPasswordBean;
import com.hf.gameApp.bean.UidBean;

public interface SetLoginPasswordPresenter {

    void submitLoginPassword(String value, String code);

    void submitPasswordChange(String password, String code);

    void onRegisterForPassword(RegisterBean registerBean);

    boolean isPasswordEmpty();

    boolean isPasswordFormatValid();

    void onPasswordSet(SetLoginPasswordBean setLoginPasswordBean);

    void onUidForPassword(UidBean uidBean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
