/*
 * Requests filtered games (hot flag and a start and end range) through filterModel and passes them
 * to a FilterGameView. Every outcome first calls finishLoading. A network failure then sets page
 * status 4, while data and response errors set status 3.
 */
package com.hf.gameApp.presenter2;

import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.FilterGameBean;
import com.hf.gameApp.view.FilterGameView;

import java.util.List;

public class FilterGamePresenter extends BasePresenterImpl<FilterGameView>
        implements com.hf.gameApp.presenter.FilterGamePresenter {

    /**
     * Built with this presenter, so onFilteredGames and the error callbacks receive the model's
     * results.
     */
    private com.hf.gameApp.mvp.contract.FilterGameRepository filterModel = new com.hf.gameApp.presenter.impl.FilterGameModel(this);

    @Override
    public void netWorkError(Throwable throwable) {
        mView.finishLoading();
        mView.pageStatusManager(4);
    }

    @Override
    public void dataError(Throwable throwable) {
        mView.finishLoading();
        mView.pageStatusManager(3);
    }

    @Override
    public void onResponseError() {
        mView.finishLoading();
        mView.pageStatusManager(3);
    }

    @Override
    public void requestFilteredGames(int isHot, int start, int end) {
        // The three ints go to the model unchanged; no range check is made here.
        filterModel.loadFilterGames(isHot, start, end);
    }

    /**
     * finishLoading runs before the results are handed to the view.
     */
    @Override
    public void onFilteredGames(List<FilterGameBean.DataBean> games) {
        mView.finishLoading();
        mView.showFilteredGames(games);
    }
}
