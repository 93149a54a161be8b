/*
 * Game introduction contract: a request by gameId and gameType, one result callback and the three
 * shared error callbacks.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.GameDetailIntroduceBean;

public interface GameDetailIntroducePresenter {

    void requestGameIntroduce(String gameId, String gameType);

    void onGameIntroduce(GameDetailIntroduceBean intro);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
