/*
 * Game open logging contract: logGameOpen takes a gameId, and the result comes back as a
 * CommonThreeFieldBean or an error.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.CommonThreeFieldBean;

public interface ThreeFieldResultPresenter {

    void logGameOpen(int gameId);

    void onGameOpenLogged(CommonThreeFieldBean bean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
