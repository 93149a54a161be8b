/*
 * Login contract for account and QQ login. loginWithQq takes a nickname, openId, avatar URL and
 * login type; results arrive as bean callbacks, a uid callback or errors.
 */
package com.hf.gameApp.mvp.view;

import com.hf.gameApp.bean.AccountLoginBean;
import com.hf.gameApp.bean.QQLoginBean;
import com.hf.gameApp.bean.UidBean;

public interface LoginView {

    void requestLogin();

    void loginWithQq(String nickName, String openId, String headImgUrl, int loginType);

    void onQqLogin(QQLoginBean bean);

    void onAccountLogin(AccountLoginBean bean);

    void onUidLoaded(UidBean bean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
