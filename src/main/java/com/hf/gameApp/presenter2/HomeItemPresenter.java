/*
 * Requests a home topic's top item through HomeTopItemModelImp and passes the returned bean
 * straight to the view. Errors are only logged, so the view gets no signal and keeps its current
 * content.
 */
package com.hf.gameApp.presenter2;

import android.util.Log;

import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.HomeTopItemBean;
import com.hf.gameApp.mvp.contract.ResultCallback;
import com.hf.gameApp.presenter.impl.HomeTopItemModelImp;
import com.hf.gameApp.presenter.HomeTopPresenter;
import com.hf.gameApp.view.HomeTopItemView;

/**
 * Home top item
 * Responsible for interaction logic
 */
public class HomeItemPresenter extends BasePresenterImpl<HomeTopItemView> implements HomeTopPresenter {

    private ResultCallback model;
    public HomeItemPresenter() {
        model = new HomeTopItemModelImp(this);
    }
    @Override
    public void netWorkError(Throwable throwable) {
        // Logs the throwable under a fixed tag; the view is not notified, and dataError behaves
        // the same.
        Log.i("showHomeItemInfo: ", throwable + " - ");
    }

    @Override
    public void dataError(Throwable throwable) {
        Log.i("showHomeItemInfo: ", throwable + " - ");
    }
    @Override
    public void requestHomeTopItem(String topicId, String playType) {
        model.requestHomeTopItem(topicId, playType);
    }

    @Override
    public void onHomeTopItem(HomeTopItemBean homeTopItemBean) {
        // The bean is shown as is, with no status check in this class.
        mView.showTopItem(homeTopItemBean);
    }

    @Override
    public void onResponseError() {
    }
}
