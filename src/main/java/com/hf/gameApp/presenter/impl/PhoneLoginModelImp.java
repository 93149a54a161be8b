/*
 * Runs the two-step phone binding for the stored user. sendVerifyCode asks for a code to be sent
 * to the phone, and bindPhone submits the phone together with that code. Both build their body
 * through ModelBody with ModelBody.uid and forward every outcome unchanged. No state is kept
 * between the two calls, so the presenter must order them and pass the same phone to both.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.CommonBean;
import com.hf.gameApp.mvp.contract.TextInputCallback;
import com.hf.gameApp.presenter.CommonPresenter;
import com.hf.gameApp.utils.RxJavaCustomTransform;

/**
 * Phone binding: send the SMS code to the phone, then bind the phone with that code.
 */
public class PhoneLoginModelImp implements TextInputCallback {

    /**
     * This single receiver gets the results of both steps, through a separate success method for
     * each.
     */
    private CommonPresenter view;

    public PhoneLoginModelImp(CommonPresenter view) {
        this.view = view;
    }

    @Override
    public void sendVerifyCode(String phone) {
        // Only uid and phone are added to the common fields. The reply goes to onVerifyCodeSent
        // whatever its status.
        MainApiClient.getInstance().getRetrofit().create(MineApi.class)
                .bindInfoA(ModelBody.of("uid", ModelBody.uid(), "phone", phone))
                .compose(RxJavaCustomTransform.<CommonBean>defaultSchedulers())
                .subscribe(new BaseObserver<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean bean) {
                        view.onVerifyCodeSent(bean);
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

    @Override
    public void bindPhone(String phone, String vcode) {
        // This adds vcode to the same fields as the first step. Nothing here checks that the phone
        // matches the one the code was sent to.
        MainApiClient.getInstance().getRetrofit().create(MineApi.class)
                .bindInfoB(ModelBody.of("uid", ModelBody.uid(), "phone", phone, "vcode", vcode))
                .compose(RxJavaCustomTransform.<CommonBean>defaultSchedulers())
                .subscribe(new BaseObserver<CommonBean>() {
                    @Override
                    public void onSuccess(CommonBean bean) {
                        view.onBindPhoneResult(bean);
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
