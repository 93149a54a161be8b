/*
 * Talks to GiftApi about one gift: requestGiftDetail loads it by gid and receiveGift claims it,
 * and both send the uid from ModelBody.uid(). Each response is checked against an exact status
 * string before the view hears of it. A match forwards the data or the claim notice; anything else
 * becomes onResponseError. Network and data errors from BaseObserver go straight to the view. The
 * two calls share no state beyond the view, so they can run in either order.
 */
package com.hf.gameApp.mvp.model;

import android.accounts.NetworkErrorException;

import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.api.GiftApi;
import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.GiftDetailBean;
import com.hf.gameApp.bean.ReceiveGiftBean;
import com.hf.gameApp.mvp.contract.ToggleCallback;
import com.hf.gameApp.presenter.impl.ModelBody;
import com.hf.gameApp.utils.RxJavaCustomTransform;

/**
 * Gift detail (requestGiftDetail) and claiming the gift (receiveGift); a claim reports back
 * through onGiftReceived, which reloads the detail with the code.
 */
public class GiftDetailPresenter implements ToggleCallback {

    /**
     * The interface that every outcome of both requests is reported to. It is set once in the
     * constructor.
     */
    private com.hf.gameApp.mvp.presenter.GiftDetailPresenter view;

    public GiftDetailPresenter(com.hf.gameApp.mvp.presenter.GiftDetailPresenter view) {
        this.view = view;
    }

    @Override
    public void requestGiftDetail(int id) {
        MainApiClient.getInstance().getRetrofit().create(GiftApi.class)
                .getGiftDetail(ModelBody.of("gid", id, "uid", ModelBody.uid()))
                .compose(RxJavaCustomTransform.<GiftDetailBean>defaultSchedulers())
                .subscribe(new BaseObserver<GiftDetailBean>() {
                    @Override
                    public void onSuccess(GiftDetailBean bean) {
                        // Only this exact status counts as success. A null status falls to the
                        // else branch, because equals is called on the literal.
                        if ("YHGBIF_00".equals(bean.getStatus())) {
                            // Only the data part of the bean reaches the view, not the status or
                            // message.
                            view.onGiftDetail(bean.getData());
                        } else {
                            view.onResponseError();
                        }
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
    public void receiveGift(int id) {
        // The claim sends the gid and uid together with fixed ext and password values.
        MainApiClient.getInstance().getRetrofit().create(GiftApi.class)
                .obtainGift(ModelBody.of("gid", id, "uid", ModelBody.uid(), "ext", "1|0", "password", ""))
                .compose(RxJavaCustomTransform.<ReceiveGiftBean>defaultSchedulers())
                .subscribe(new BaseObserver<ReceiveGiftBean>() {
                    @Override
                    public void onSuccess(ReceiveGiftBean bean) {
                        // A successful claim is checked against a different status string from the
                        // one the detail load uses, so the two checks cannot share a constant.
                        if ("YHGBIF_05".equals(bean.getStatus())) {
                            view.onGiftReceived();
                        } else {
                            // A failed claim toasts the server's message before the view is told,
                            // while a failed detail load shows no toast.
                            ToastUtils.showShort(bean.getMsg());
                            view.onResponseError();
                        }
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
