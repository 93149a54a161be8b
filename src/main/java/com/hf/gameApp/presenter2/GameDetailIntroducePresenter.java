/*
 * Fetches a game's introduction by id and type through introduceModel and hands the returned bean
 * to a GameDetailIntroView. Only data errors are logged. Network and response errors are ignored,
 * so the view keeps what it already shows.
 */
package com.hf.gameApp.presenter2;

import android.util.Log;

import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GameDetailIntroduceBean;
import com.hf.gameApp.view.GameDetailIntroView;

/**
 * @ClassName GameDetailIntroducePresenter
 * @Description 游戏详情介绍Presenter实现类
 */
public class GameDetailIntroducePresenter extends BasePresenterImpl<GameDetailIntroView> implements com.hf.gameApp.presenter.GameDetailIntroducePresenter {

    /**
     * Built with this presenter, so onGameIntroduce and the error callbacks receive the model's
     * results.
     */
    private final com.hf.gameApp.mvp.contract.PairStringCallback introduceModel = new com.hf.gameApp.presenter.impl.GameIntroduceModel(this);

    /**
     * 获取游戏详情介绍
     *
     * @param gameId   游戏Id
     * @param gameType 游戏类型
     */
    @Override
    public void requestGameIntroduce(String gameId, String gameType) {
        introduceModel.requestGameIntroduce(gameId, gameType);
    }

    /**
     * 返回游戏详情介绍信息
     *
     * @param intro
     */
    @Override
    public void onGameIntroduce(GameDetailIntroduceBean intro) {
        // The bean goes to the view without a status check.
        mView.showIntroduce(intro);
    }

    @Override
    public void netWorkError(Throwable throwable) {

    }

    @Override
    public void dataError(Throwable throwable) {
        // The error is only written to the Android log at info level under this tag. The user sees
        // nothing.
        Log.i("getGameDetailInfo: ", throwable.toString());
    }

    /**
     * 非正常响应
     */
    @Override
    public void onResponseError() {

    }
}
