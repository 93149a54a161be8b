package com.hf.gameApp.presenter2;

import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GiftBean;
import com.hf.gameApp.view.GiftView;
import com.hf.gameApp.utils.LogUtils;

import java.util.List;

public class GiftPresenter extends BasePresenterImpl<GiftView> implements com.hf.gameApp.presenter.listener.GiftPresenter {

    private com.hf.gameApp.presenter.impl.GiftDataSource giftModel = new com.hf.gameApp.presenter.impl.GiftDataSource(this);

    @Override
    public void netWorkError(Throwable throwable) {
        mView.showEmpty();
        mView.pageStatusManager(4);
    }

    @Override
    public void dataError(Throwable throwable) {
        mView.showEmpty();
        mView.pageStatusManager(3);
    }

    @Override
    public void requestGifts(String userKey, String gameId, int pkgRand) {
        // The full-page status 1 is set only when no load-more or refresh is under way, so paging
        // leaves the page as it is.
        if (!mView.canLoadMore() && !mView.isRefreshing()) {
            mView.pageStatusManager(1);
        }
        giftModel.onStart(userKey, gameId, pkgRand);
    }

    @Override
    public void onGifts(List<GiftBean.DataBean> giftBeans) {
        mView.showGifts(giftBeans);
    }

    @Override
    public void requestGiftCodes(String playType, String hotGiftBag, int index) {
        LogUtils.d("热门礼包hotGiftBag:" + hotGiftBag + "  playType:" + playType);
        // Same rule as requestGifts.
        if (!mView.canLoadMore() && !mView.isRefreshing()) {
            mView.pageStatusManager(1);
        }
        giftModel.onStop(playType, hotGiftBag, index);
    }

    /**
     * Unlike the error callbacks, this path sets no page status.
     */
    @Override
    public void onResponseError() {
        mView.showEmpty();
    }

}
