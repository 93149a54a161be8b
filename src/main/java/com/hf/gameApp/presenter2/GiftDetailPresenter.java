package com.hf.gameApp.presenter2;

import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GiftDetailBean;
import com.hf.gameApp.view.GiftDetailView;

public class GiftDetailPresenter extends BasePresenterImpl<GiftDetailView> implements com.hf.gameApp.mvp.presenter.GiftDetailPresenter {

    private com.hf.gameApp.mvp.model.GiftDetailPresenter giftDetailModel = new com.hf.gameApp.mvp.model.GiftDetailPresenter(this);

    /**
     * All three failure paths stop loading and unlock the receive button.
     */
    @Override
    public void netWorkError(Throwable throwable) {
        mView.stopLoading();
        mView.unlockReceiveButton();

    }

    @Override
    public void dataError(Throwable throwable) {
        mView.stopLoading();
        mView.unlockReceiveButton();
    }

    @Override
    public void requestGiftDetailById(int id) {
        giftDetailModel.requestGiftDetail(id);
    }

    @Override
    public void onGiftDetail(GiftDetailBean.DataBean dataBean) {
        mView.showGiftDetail(dataBean);
    }

    @Override
    public void requestGiftReceive(int id) {
        // Same model as the detail request, through receiveGift instead of requestGiftDetail.
        giftDetailModel.receiveGift(id);
    }

    @Override
    public void onGiftReceived() {
        // No request is sent here; the view reloads the detail itself.
        mView.onGiftReceived();
    }

    @Override
    public void onResponseError() {
        mView.stopLoading();
        mView.unlockReceiveButton();
    }


}
