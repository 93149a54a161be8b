/*
 * Loads gift lists for a GiftView, either as a keyword search or as hot gifts by play type,
 * through one giftModel. Both requests set page status 1 beforehand, but only when the view is
 * neither able to load more nor refreshing. Every failure path calls showEmpty; network failures
 * also set page status 4 and data errors set status 3.
 */
package com.hf.gameApp.presenter2;

import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GiftBean;
import com.hf.gameApp.view.GiftView;
import com.hf.gameApp.utils.LogUtils;

import java.util.List;

public class GiftPresenter extends BasePresenterImpl<GiftView> implements com.hf.gameApp.presenter.listener.GiftPresenter {

    /**
     * Built with this presenter, so both request kinds return through the same onGifts and error
     * callbacks.
     */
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
    public void searchGifts(String keyword, String hotGiftBag, int start) {
        // For example, if canLoadMore is true or isRefreshing is true, the status is left alone
        // and only the request goes out.
        if (!mView.canLoadMore() && !mView.isRefreshing()) {
            mView.pageStatusManager(1);
        }
        giftModel.searchGifts(keyword, hotGiftBag, start);
    }

    @Override
    public void onGifts(List<GiftBean.DataBean> giftBeans) {
        // Results from both searchGifts and requestHotGifts arrive here and are shown the same
        // way.
        mView.showGifts(giftBeans);
    }

    @Override
    public void requestHotGifts(String playType, String hotGiftBag, int start) {
        LogUtils.d("热门礼包hotGiftBag:" + hotGiftBag + "  playType:" + playType);
        // Same rule as searchGifts.
        if (!mView.canLoadMore() && !mView.isRefreshing()) {
            mView.pageStatusManager(1);
        }
        giftModel.requestHotGifts(playType, hotGiftBag, start);
    }

    @Override
    public void onResponseError() {
        // Unlike the other two failures, a bad response changes no page status.
        mView.showEmpty();
    }

}
