/*
 * Requests a game's welfare data by play type and game id and passes the bean to a
 * GameWelfareView. A network failure shows a toast and sets page status 4. Data and response
 * errors are ignored.
 */
package com.hf.gameApp.presenter2;

import com.hf.gameApp.R;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GameInfoWelfareBean;
import com.hf.gameApp.view.GameWelfareView;

/**
 * @ClassName GameInfoWelfarePresenter
 * @Description 请求游戏福利
 */
public class GameInfoWelfarePresenter extends BasePresenterImpl<GameWelfareView> implements com.hf.gameApp.mvp.presenter.GameWelfarePresenter {

    /**
     * Built with this presenter, so onGameWelfare and the error callbacks receive its results.
     */
    private final com.hf.gameApp.mvp.model.GameWelfarePresenter welfareModel = new com.hf.gameApp.mvp.model.GameWelfarePresenter(this);

    @Override
    public void netWorkError(Throwable throwable) {
        com.blankj.utilcode.util.ToastUtils.showShort(R.string.network_connection_unused);
        mView.pageStatusManager(4);
    }

    @Override
    public void requestGameWelfare(String playType, String gameId) {
        // The argument order here is play type, then game id.
        welfareModel.requestGameWelfare(playType, gameId);
    }

    @Override
    public void onGameWelfare(GameInfoWelfareBean gameInfoWelfareBean) {
        mView.showWelfare(gameInfoWelfareBean);
    }

    @Override
    public void dataError(Throwable throwable) {

    }

    @Override
    public void onResponseError() {

    }
}
