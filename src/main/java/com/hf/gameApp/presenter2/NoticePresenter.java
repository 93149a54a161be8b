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

    @Override
    public void netWorkError(Throwable e) {
        ToastUtils.showShort(R.string.network_connection_unused);
        mView.showLoading();
        mView.pageStatusManager(4);
        mView.hideLoading();
    }

    @Override
    public void dataError(Throwable e) {
        mView.showLoading();
        mView.hideLoading();
    }

    @Override
    public void onResponseError() {
        mView.showLoading();
        mView.hideLoading();
    }

    @Override
    public void requestNotices(int offset) {
        noticeModel.onSelected(offset);
    }

    @Override
    public void onNotices(List<NoticeBean.NoticeMsgBean> notices) {
        mView.showNotices(notices);
    }
}
