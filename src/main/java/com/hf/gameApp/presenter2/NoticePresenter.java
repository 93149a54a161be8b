/*
 * Pages through notices using NoticeRequest. requestNotices sends the page number, and the model
 * calls onNotices with the already extracted list or one of the three failure hooks.
 */
package com.hf.gameApp.presenter2;

import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.NoticeBean;
import com.hf.gameApp.presenter.impl.NoticeRequest;
import com.hf.gameApp.view.NoticeView;

import java.util.List;

public class NoticePresenter extends BasePresenterImpl<NoticeView>
        implements com.hf.gameApp.presenter.screen.NoticePresenter {

    private NoticeRequest noticeModel = new NoticeRequest(this);

    /**
     * Every failure hook stops refreshing and calls onLoadFailed. Only the network one also toasts
     * and changes the page status.
     */
    @Override
    public void netWorkError(Throwable e) {
        ToastUtils.showShort(R.string.network_connection_unused);
        mView.stopRefreshing();
        mView.pageStatusManager(4);
        mView.onLoadFailed();
    }

    @Override
    public void dataError(Throwable e) {
        mView.stopRefreshing();
        mView.onLoadFailed();
    }

    @Override
    public void onResponseError() {
        mView.stopRefreshing();
        mView.onLoadFailed();
    }

    @Override
    public void requestNotices(int page) {
        noticeModel.getNotices(page);
    }

    @Override
    public void onNotices(List<NoticeBean.NoticeMsgBean> notices) {
        // On success the list goes straight to the view, and refreshing is not stopped here.
        mView.showNotices(notices);
    }
}
