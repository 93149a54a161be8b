/*
 * Loads extra news for one game and shows it in the news view. requestMoreNews forwards the game
 * id to MoreNewsRequest, which replies through onMoreNews or the error hooks.
 */
package com.hf.gameApp.presenter2;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.MoreNewsBean;
import com.hf.gameApp.mvp.contract.ProgressCallback;
import com.hf.gameApp.presenter.impl.MoreNewsRequest;
import com.hf.gameApp.view.MoreNewsView;

public class MoreNewsPresenter extends BasePresenterImpl<MoreNewsView>
        implements com.hf.gameApp.presenter.MoreNewsPresenter {

    private static final String NEWS_SUCCESS_CODE = "SG_00";
    private ProgressCallback newsModel = new MoreNewsRequest(this);

    @Override
    public void requestMoreNews(int gameId) {
        newsModel.requestMoreNews(gameId);
    }

    @Override
    public void onMoreNews(MoreNewsBean bean) {
        if (TextUtils.equals(bean.getStatus(), NEWS_SUCCESS_CODE)) {
            mView.showMoreNews(bean.getData());
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
        // The refresh is finished and the page status is reset whether or not the status matched,
        // so a rejected response still ends the refresh.
        mView.finishRefresh();
        mView.pageStatusManager(0);
    }

    @Override
    public void onResponseError() {

    }

    @Override
    public void netWorkError(Throwable e) {
        ToastUtils.showShort(R.string.network_connection_unused);
        mView.pageStatusManager(4);
        mView.finishRefresh();
    }

    @Override
    public void dataError(Throwable e) {
        // A data error only ends the refresh. It shows no toast and leaves the page status
        // unchanged.
        mView.finishRefresh();
    }
}
