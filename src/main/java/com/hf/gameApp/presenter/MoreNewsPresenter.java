/*
 * More news contract: one request by gameId, one MoreNewsBean callback and three error callbacks.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.MoreNewsBean;

public interface MoreNewsPresenter {

    void requestMoreNews(int gameId);

    void onMoreNews(MoreNewsBean bean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
