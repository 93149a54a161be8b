/*
 * Home topic contract: a request by topicId and playType, answered by onHomeTopItem or one of
 * three error callbacks.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.HomeTopItemBean;

public interface HomeTopPresenter {

    void requestHomeTopItem(String topicId, String playType);

    void onHomeTopItem(HomeTopItemBean homeTopItemBean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
