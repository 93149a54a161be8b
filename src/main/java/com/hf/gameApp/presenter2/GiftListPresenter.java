package com.hf.gameApp.presenter2;

import android.util.Log;

import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GiftListBean;
import com.hf.gameApp.view.GiftListView;

import java.util.List;

public class GiftListPresenter extends BasePresenterImpl<GiftListView>
        implements com.hf.gameApp.mvp.presenter.GiftListPresenter {

    /**
     * Set only by requestGiftListPage. It tells a failed page load apart from a failed first load.
     */
    private boolean loadingMore;
    private com.hf.gameApp.mvp.model.GiftListPresenter giftListModel = new com.hf.gameApp.mvp.model.GiftListPresenter(this);

    @Override
    public void netWorkError(Throwable throwable) {
        // A failed page load clears the flag and hides loading so the existing list stays. A first
        // load shows the empty state instead.
        if (loadingMore) {
            loadingMore = false;
            mView.hideLoading();
        } else {
            mView.showEmpty();
        }
    }

    @Override
    public void dataError(Throwable throwable) {

        if (loadingMore) {
            loadingMore = false;
            mView.hideLoading();
        } else {
            mView.showEmpty();
        }
    }

    @Override
    public void requestGiftListByGame(String userKey, int ukey) {
        giftListModel.onItemIndex(userKey, ukey);
    }

    @Override
    public void onGiftList(List<GiftListBean.DataBean> giftList) {
        if (giftList != null) {
            Log.d("Debug_Log", "data size is:" + giftList.size());

        } else {
            Log.d("Debug_Log", "data is null");

        }
        // A null list is logged and still handed to the view.
        mView.showGiftList(giftList);
    }

    @Override
    public void requestGiftList() {
        // Only shows loading; the fetch goes through requestGiftListByGame.
        mView.showLoading();
    }

    @Override
    public void requestGiftListPage(int index) {
        loadingMore = true;
        giftListModel.onIndex(index);
    }

    @Override
    public void onResponseError() {
        if (loadingMore) {
            loadingMore = false;
            mView.hideLoading();
        } else {
            mView.showEmpty();
        }
    }

}
