/*
 * Home picture contract: playType, page and pageSize all go in as strings, answered by one bean
 * callback or three error callbacks.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.HomePicBean;

public interface HomePicPresenter {

    void requestHomePics(String playType, String page, String pageSize);

    void onHomePics(HomePicBean homePics);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
