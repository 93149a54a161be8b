/*
 * Fetches one topic's detail and hands the result or the failure to the presenter passed in. The
 * body comes from ModelBody with id, palyType, platformType "2" and the uid from ModelBody.uid.
 * RxJavaCustomTransform's default schedulers are applied before subscribing. Each BaseObserver
 * callback forwards to the matching presenter method and does nothing else.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.hf.gameApp.api.HomeApi;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.HomeTopItemBean;
import com.hf.gameApp.mvp.contract.ResultCallback;
import com.hf.gameApp.presenter.HomeTopPresenter;
import com.hf.gameApp.utils.RxJavaCustomTransform;

/**
 * Topic detail: the bean is forwarded without a status check.
 */
public class HomeTopItemModelImp implements ResultCallback {

    /**
     * This is the receiver of every outcome of requestHomeTopItem. It is assigned only in the
     * constructor.
     */
    private HomeTopPresenter view;

    public HomeTopItemModelImp(HomeTopPresenter view) {
        this.view = view;
    }

    @Override
    public void requestHomeTopItem(String topicId, String palyType) {
        MainApiClient.getInstance().getRetrofit().create(HomeApi.class)
                .getHomeTopItem(ModelBody.of("id", topicId, "palyType", palyType, "platformType", "2", "uid", ModelBody.uid()))
                .compose(RxJavaCustomTransform.<HomeTopItemBean>defaultSchedulers())
                .subscribe(new BaseObserver<HomeTopItemBean>() {
                    @Override
                    public void onSuccess(HomeTopItemBean bean) {
                        view.onHomeTopItem(bean);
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
