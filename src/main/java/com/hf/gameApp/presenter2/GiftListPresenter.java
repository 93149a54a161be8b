package com.hf.gameApp.presenter2;

import android.util.Log;

import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GiftListBean;
import com.hf.gameApp.view.GiftListView;

import java.util.List;

public class GiftListPresenter extends BasePresenterImpl<GiftListView>
        implements com.hf.gameApp.mvp.presenter.GiftListPresenter {

    /**
     * Set only by requestGiftReceive. It tells a failed receive apart from a failed list load.
     */
    private boolean receiving;
    private com.hf.gameApp.mvp.model.GiftListPresenter giftListModel = new com.hf.gameApp.mvp.model.GiftListPresenter(this);

    @Override
    public void netWorkError(Throwable throwable) {
        // A failed receive clears the flag and hides loading so the existing list stays. A failed
        // list load shows the empty state instead.
        if (receiving) {
            receiving = false;
            mView.hideLoading();
        } else {
            mView.showEmpty();
        }
    }

    @Override
    public void dataError(Throwable throwable) {

        if (receiving) {
            receiving = false;
            mView.hideLoading();
        } else {
            mView.showEmpty();
        }
    }

    @Override
    public void requestGiftListByGame(String gameId, int start) {
        giftListModel.requestGiftListByGame(gameId, start);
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
    public void onGiftReceived() {
        // The view reloads the received gift's row through requestGiftListByGame.
        mView.reloadReceivedGift();
    }

    @Override
    public void requestGiftReceive(int giftId) {
        receiving = true;
        giftListModel.receiveGift(giftId);
    }

    @Override
    public void onResponseError() {
        if (receiving) {
            receiving = false;
            mView.hideLoading();
        } else {
            mView.showEmpty();
        }
    }

}
