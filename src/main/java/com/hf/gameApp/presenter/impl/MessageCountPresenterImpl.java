/*
 * Asks the main server for the current user's unread counts and passes the bean or the error to
 * the presenter given at construction. The uid comes from ModelBody.uid, so a logged-out user
 * still triggers a request with the logged-out value. Nothing is cached or retried; every call
 * makes a fresh request.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineMessageApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.MessageCountBean;
import com.hf.gameApp.mvp.contract.ActionCallback;
import com.hf.gameApp.mvp.presenter.MessageCountPresenter;
import com.hf.gameApp.utils.RxJavaCustomTransform;

/**
 * Unread notice and letter counts of the stored user ("" when logged out).
 */
public class MessageCountPresenterImpl implements ActionCallback {

    /**
     * This is the only receiver of results. Every callback forwards to it without filtering.
     */
    private MessageCountPresenter view;

    public MessageCountPresenterImpl(MessageCountPresenter view) {
        this.view = view;
    }

    @Override
    public void getUnreadMessageCount() {
        MainApiClient.getInstance().getRetrofit().create(MineMessageApi.class)
                .getUnreadMessageCount(ModelBody.of("uid", ModelBody.uid()))
                .compose(RxJavaCustomTransform.<MessageCountBean>defaultSchedulers())
                .subscribe(new BaseObserver<MessageCountBean>() {
                    @Override
                    public void onSuccess(MessageCountBean bean) {
                        view.onMessageCount(bean);
                    }

                    @Override
                    public void netWorkError(Throwable e) throws NetworkErrorException {
                        view.netWorkError(e);
                    }

                    @Override
                    public void dataError(Throwable e) throws Exception {
                        view.dataError(e);
                    }
                });
    }
}
