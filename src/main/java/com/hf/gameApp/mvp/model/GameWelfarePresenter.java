/*
 * Fetches one game's welfare data from HomeApi and hands the response to the view interface stored
 * at construction. requestGameWelfare builds the request body, applies
 * RxJavaCustomTransform.defaultSchedulers and subscribes a BaseObserver whose three callbacks each
 * forward straight to the view. Nothing is cached or returned, so every call makes a new request.
 */
package com.hf.gameApp.mvp.model;

import android.accounts.NetworkErrorException;

import com.hf.gameApp.api.HomeApi;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.GameInfoWelfareBean;
import com.hf.gameApp.mvp.contract.StringPairCallback;
import com.hf.gameApp.presenter.impl.ModelBody;
import com.hf.gameApp.utils.RxJavaCustomTransform;

/**
 * Welfare tab of one game (news and gift bags); the bean is forwarded without a status check.
 */
public class GameWelfarePresenter implements StringPairCallback {

    /**
     * Receives every callback. The constructor stores it exactly as given.
     */
    private com.hf.gameApp.mvp.presenter.GameWelfarePresenter view;

    public GameWelfarePresenter(com.hf.gameApp.mvp.presenter.GameWelfarePresenter view) {
        this.view = view;
    }

    @Override
    public void requestGameWelfare(String playType, String gameId) {
        // The body sends gameId and playType from the caller, platformType fixed at "2" and the
        // uid from ModelBody.uid(). The parameters arrive as playType, gameId, but the body lists
        // gameId first.
        MainApiClient.getInstance().getRetrofit().create(HomeApi.class)
                .getGameWelfare(ModelBody.of("gameId", gameId, "playType", playType, "platformType", "2", "uid", ModelBody.uid()))
                .compose(RxJavaCustomTransform.<GameInfoWelfareBean>defaultSchedulers())
                .subscribe(new BaseObserver<GameInfoWelfareBean>() {
                    @Override
                    public void onSuccess(GameInfoWelfareBean bean) {
                        view.onGameWelfare(bean);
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
