/*
 * Fetches voucher pages and clears expired vouchers through MineApi, passing each response to the
 * MyExpiredPresenter given at construction. Neither call checks a status: every parsed bean goes
 * straight to the view, which must inspect it itself. Network and data errors from BaseObserver
 * are forwarded unchanged. The two requests share nothing but the view, so they can be issued in
 * any order.
 */
package com.hf.gameApp.presenter.impl;

import android.accounts.NetworkErrorException;

import com.hf.gameApp.api.MainApiClient;
import com.hf.gameApp.api.MineApi;
import com.hf.gameApp.base.BaseObserver;
import com.hf.gameApp.bean.MyHaveexpiredBean;
import com.hf.gameApp.bean.UnuseFragmentBean;
import com.hf.gameApp.mvp.contract.ItemCallback;
import com.hf.gameApp.presenter.MyExpiredPresenter;
import com.hf.gameApp.utils.RxJavaCustomTransform;

/**
 * Vouchers: a page of one status (1 unused, 2 used, 3 expired) and clearing the expired ones.
 */
public class CashCouponModelImp implements ItemCallback {

    /**
     * The receiver of both results and all errors. It is set once in the constructor.
     */
    private MyExpiredPresenter view;

    public CashCouponModelImp(MyExpiredPresenter view) {
        this.view = view;
    }

    @Override
    public void loadVouchers(String voucherStatus, int start, int size) {
        // voucherStatus is sent as the caller's string, and size goes out under the key end. For
        // example, loadVouchers("1", 0, 10) sends the uid, voucherStatus "1", start 0 and end 10.
        MainApiClient.getInstance().getRetrofit().create(MineApi.class)
                .getUnuseFragment(ModelBody.of("uid", ModelBody.uid(), "voucherStatus", voucherStatus, "start", start, "end", size))
                .compose(RxJavaCustomTransform.<UnuseFragmentBean>defaultSchedulers())
                .subscribe(new BaseObserver<UnuseFragmentBean>() {
                    @Override
                    public void onSuccess(UnuseFragmentBean bean) {
                        // The whole bean is passed on, status and all, so checking for success is
                        // left to the view.
                        view.onVouchersLoaded(bean);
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
    public void clearExpiredVouchers(String uid) {
        // This request sends the uid passed in, not ModelBody.uid() as loadVouchers does, so the
        // caller decides whose expired vouchers are targeted.
        MainApiClient.getInstance().getRetrofit().create(MineApi.class)
                .getExpiredItems(ModelBody.of("uid", uid))
                .compose(RxJavaCustomTransform.<MyHaveexpiredBean>defaultSchedulers())
                .subscribe(new BaseObserver<MyHaveexpiredBean>() {
                    @Override
                    public void onSuccess(MyHaveexpiredBean bean) {
                        // The result arrives in onExpiredCleared rather than onVouchersLoaded, so
                        // the view can tell the two responses apart.
                        view.onExpiredCleared(bean);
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
