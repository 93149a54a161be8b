/*
 * Forwards a game-open log request to threeFieldModel. Only a network failure produces any
 * feedback, as a toast. The logged result and the other error callbacks are ignored.
 */
package com.hf.gameApp.presenter2;

import com.hf.gameApp.R;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.CommonThreeFieldBean;
import com.hf.gameApp.view.PlainView;

public class CommonThreeFieldPresenter extends BasePresenterImpl<PlainView> implements com.hf.gameApp.presenter.ThreeFieldResultPresenter {

    /**
     * Built with this presenter, so the result of logGameOpen comes back to onGameOpenLogged or to
     * the error methods.
     */
    private com.hf.gameApp.mvp.contract.IntValueCallback threeFieldModel = new com.hf.gameApp.presenter.impl.DeleteGamePresenter(this);

    @Override
    public void logGameOpen(int gameId) {
        threeFieldModel.logGameOpen(gameId);
    }


    @Override
    public void netWorkError(Throwable throwable) {
        com.blankj.utilcode.util.ToastUtils.showShort(R.string.network_connection_unused);
    }

    @Override
    public void onGameOpenLogged(CommonThreeFieldBean bean) {

    }

    @Override
    public void dataError(Throwable throwable) {

    }

    @Override
    public void onResponseError() {

    }
}
