/*
 * Sends a new nickname for the logged-in user and reports the server reply or the failure to the
 * presenter given at construction. The body is ModelBody's signed common fields plus uid and
 * nickname. The nickname goes out as passed, with no trimming or length check here. The bean is
 * forwarded whatever its status, so deciding success is up to the presenter.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.CommonThreeFieldBean;
import com.hf.gameApp.mvp.contract.ErrorCallback;
import com.hf.gameApp.presenter.CommonThreeFieldPresenter;
import com.hf.gameApp.utils.RxJavaCustomTransform;

/**
 * Saves the typed nickname of the stored user.
 */
public class NickNameModelImp implements ErrorCallback {

    /**
     * This receives every outcome of updateNickname, including both failure kinds.
     */
    private CommonThreeFieldPresenter view;

    public NickNameModelImp(CommonThreeFieldPresenter view) {
        this.view = view;
    }

    @Override
    public void updateNickname(String nickname) {
        MainApiClient.getInstance().getRetrofit().create(MineApi.class)
                .updateNickname(ModelBody.of("uid", ModelBody.uid(), "nickname", nickname))
                .compose(RxJavaCustomTransform.<CommonThreeFieldBean>defaultSchedulers())
                .subscribe(new BaseObserver<CommonThreeFieldBean>() {
                    @Override
                    public void onSuccess(CommonThreeFieldBean bean) {
                        view.onNicknameResult(bean);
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
