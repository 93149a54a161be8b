/*
 * Loads vouchers and clears expired ones by forwarding to CashCouponModelImp, then routes each
 * answer to MyCouponView. Loading ends with finishLoading after a result, a network error or a
 * data error, while onResponseError does nothing. The clear result is passed to the view
 * unchecked.
 */
package com.hf.gameApp.presenter2;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.MyHaveexpiredBean;
import com.hf.gameApp.bean.UnuseFragmentBean;
import com.hf.gameApp.mvp.contract.ItemCallback;
import com.hf.gameApp.presenter.impl.CashCouponModelImp;
import com.hf.gameApp.presenter.MyExpiredPresenter;
import com.hf.gameApp.view.MyCouponView;

public class CashCouponPresenter extends BasePresenterImpl<MyCouponView> implements MyExpiredPresenter {

    private static final String TAG = "CashCouponPresenterImp";

    private final String statusCode = "GDS_00";

    /**
     * Only this field decides success in onVouchersLoaded; a mismatch shows the server's message
     * instead of the list.
     */
    private final String expectedStatus = "GDS_00";

    private final String dataLoadedMessage = "获取数据成功";

    private ItemCallback model;

    public CashCouponPresenter() {
        model = new CashCouponModelImp(this);
    }

    public void loadVouchers(String voucherStatus, int start, int size) {
        // start and size are passed unchanged to the model for paging.
        model.loadVouchers(voucherStatus, start, size);
    }

    public void clearExpiredVouchers(String uid) {
        model.clearExpiredVouchers(uid);
    }

    @Override
    public void onVouchersLoaded(UnuseFragmentBean unuseBean) {
        if (TextUtils.equals(unuseBean.getStatus(), expectedStatus)) {
            // Populate the coupon list via mView
            mView.showVouchers(unuseBean);
        } else {
            ToastUtils.showShort(unuseBean.getMsg());
        }
        // Runs on both branches so the loading state ends whether or not the list was shown.
        mView.finishLoading();
    }
    /**
     * Passes the answer to clearing the expired vouchers to the view
     *
     * @param expiredBean the server's answer to the clearing
     */
    @Override
    public void onExpiredCleared(MyHaveexpiredBean expiredBean) {
        mView.onExpiredCleared(expiredBean);
    }
    @Override
    public void netWorkError(Throwable throwable) {
        // Only a network failure toasts and switches the page status to 4; data errors just end
        // loading.
        ToastUtils.showShort(R.string.network_connection_unused);
        mView.pageStatusManager(4);
        mView.finishLoading();
    }

    @Override
    public void dataError(Throwable throwable) {
        mView.finishLoading();
    }

    @Override
    public void onResponseError() {

    }
}
