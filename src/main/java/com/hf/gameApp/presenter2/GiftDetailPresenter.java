package com.hf.gameApp.presenter2;

import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GiftDetailBean;
import com.hf.gameApp.view.GiftDetailView;

public class GiftDetailPresenter extends BasePresenterImpl<GiftDetailView> implements com.hf.gameApp.mvp.presenter.GiftDetailPresenter {

    private com.hf.gameApp.mvp.model.GiftDetailPresenter giftDetailModel = new com.hf.gameApp.mvp.model.GiftDetailPresenter(this);

    /**
     * All three failure paths show the same loading-then-empty state.
     */
    @Override
    public void netWorkError(Throwable throwable) {
        mView.showLoading();
        mView.showEmpty();

    }

    @Override
    public void dataError(Throwable throwable) {
        mView.showLoading();
        mView.showEmpty();
    }

    @Override
    public void requestGiftDetailById(int id) {
        giftDetailModel.onEnable(id);
    }

    @Override
    public void onGiftDetail(GiftDetailBean.DataBean dataBean) {
        mView.showGiftDetail(dataBean);
    }

    @Override
    public void requestGiftReceive(int id) {
        // Same model as the detail request, through onDisable instead of onEnable.
        giftDetailModel.onDisable(id);
    }

    @Override
    public void requestGiftDetail() {
        // Only hides loading; no request is sent.
        mView.hideLoading();
    }

    @Override
    public void onResponseError() {
        mView.showLoading();
        mView.showEmpty();
    }


}
