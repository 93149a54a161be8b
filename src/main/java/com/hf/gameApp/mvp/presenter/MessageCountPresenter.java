/*
 * Message count contract: one request, one MessageCountBean callback and three error callbacks.
 */
package com.hf.gameApp.mvp.presenter;

import com.hf.gameApp.bean.MessageCountBean;

public interface MessageCountPresenter {

    void requestMessageCount();

    void onMessageCount(MessageCountBean bean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
