/*
 * Shows the user's gift list. requestMyGifts passes paging to GiftsRequest, which calls onMyGifts
 * with the already extracted list or one of the error hooks. Every path that reaches the view ends
 * loading.
 */
package com.hf.gameApp.presenter2;

import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.MyGiftsBean;
import com.hf.gameApp.mvp.contract.RangeCallback;
import com.hf.gameApp.presenter.impl.GiftsRequest;
import com.hf.gameApp.view.MyGiftsView;

import java.util.List;

public class MyGiftsPresenter extends BasePresenterImpl<MyGiftsView>
        implements com.hf.gameApp.presenter.MyGiftsPresenter {

    private RangeCallback giftsModel = new GiftsRequest(this);

    @Override
    public void requestMyGifts(int pageIndex, int pageSize) {
        giftsModel.loadMyGifts(pageIndex, pageSize);
    }

    @Override
    public void onMyGifts(List<MyGiftsBean.DataBean> myGifts) {
        // There is no status check here, because the model hands over the list directly. The list
        // is shown before loading is finished.
        mView.showGifts(myGifts);
        mView.finishLoading();
    }

    @Override
    public void onResponseError() {

    }

    @Override
    public void netWorkError(Throwable e) {
        ToastUtils.showShort(R.string.network_connection_unused);
        mView.pageStatusManager(4);
        mView.finishLoading();
    }

    @Override
    public void dataError(Throwable e) {
        // Unlike the network path, a data error shows the exception message and leaves the page
        // status unchanged.
        ToastUtils.showShort("数据错误：" + e.getMessage());
        mView.finishLoading();
    }
}
