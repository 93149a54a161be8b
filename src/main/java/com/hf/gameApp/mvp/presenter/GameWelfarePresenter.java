/*
 * Welfare contract: requestGameWelfare starts a load, and the welfare model calls onGameWelfare,
 * netWorkError or dataError with the outcome.
 */
package com.hf.gameApp.mvp.presenter;

import com.hf.gameApp.bean.GameInfoWelfareBean;

public interface GameWelfarePresenter {

    void requestGameWelfare(String playType, String gameId);

    void onGameWelfare(GameInfoWelfareBean gameInfoWelfareBean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
