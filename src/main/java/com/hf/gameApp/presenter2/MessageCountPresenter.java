/*
 * Presenter that asks MessageCountPresenterImpl for the unread count and passes the returned bean
 * straight to the view with no code check. All three error callbacks are empty, so a failure
 * leaves the view as it was.
 */
package com.hf.gameApp.presenter2;

import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.MessageCountBean;
import com.hf.gameApp.presenter.impl.MessageCountPresenterImpl;
import com.hf.gameApp.view.MessageCountView;

public class MessageCountPresenter extends BasePresenterImpl<MessageCountView> implements com.hf.gameApp.mvp.presenter.MessageCountPresenter {
    private MessageCountPresenterImpl model = new MessageCountPresenterImpl(this);

    @Override
    public void requestMessageCount() {
        model.getUnreadMessageCount();
    }

    @Override
    public void onMessageCount(MessageCountBean bean) {
        mView.showMessageCount(bean);
    }

    @Override
    public void dataError(Throwable e) {
    }

    @Override
    public void netWorkError(Throwable e) {
    }

    @Override
    public void onResponseError() {
    }

}
