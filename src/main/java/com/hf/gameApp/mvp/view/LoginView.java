package com.hf.gameApp.mvp.view;

import com.hf.gameApp.bean.AccountLoginBean;
import com.hf.gameApp.bean.QQLoginBean;
import com.hf.gameApp.bean.UidBean;

public interface LoginView {

    void requestLogin();

    void loginWithCredentials(String userId, String name, String figureUrl, int sex);

    void onQqLogin(QQLoginBean bean);

    void onAccountLogin(AccountLoginBean bean);

    void onUidLoaded(UidBean bean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
