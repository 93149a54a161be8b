/*
 * WeChat login contract: requestWeChatLogin takes a code, and results return as a login bean, a
 * uid bean or three error callbacks.
 */
package com.hf.gameApp.mvp.presenter;

import com.hf.gameApp.bean.UidBean;
import com.hf.gameApp.bean.WeChatLoginBean;

public interface IWeChatLoginPresenter {

    void requestWeChatLogin(String code);

    void onWeChatLogin(WeChatLoginBean loginBean);

    void onWeChatUid(UidBean uidBean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
