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

    private final String expectedStatus = "GDS_00";

    private final String dataLoadedMessage = "获取数据成功";

    private ItemCallback model;

    public CashCouponPresenter() {
        model = new CashCouponModelImp(this);
    }

    public void loadCoupons(String containerId, int page, int sort) {
        model.onItemRange(containerId, page, sort);
    }

    public void requestCoupons(String gameUid) {
        model.onItemClick(gameUid);
    }

    @Override
    public void onUnusedCoupons(UnuseFragmentBean unuseBean) {
        if (TextUtils.equals(unuseBean.getStatus(), expectedStatus)) {
            // Populate the coupon list via mView
            mView.showUnused(unuseBean);
        } else {
            ToastUtils.showShort(unuseBean.getMsg());
        }
        mView.showLoading();
    }
    /**
     * Fill the vouchers page with MVP View with the returned expired voucher data
     *
     * @param expiredBean data of the expired coupons
     */
    @Override
    public void onExpiredCoupons(MyHaveexpiredBean expiredBean) {
        mView.showExpired(expiredBean);
    }
    @Override
    public void netWorkError(Throwable throwable) {
        ToastUtils.showShort(R.string.network_connection_unused);
        mView.pageStatusManager(4);
        mView.showLoading();
    }

    @Override
    public void dataError(Throwable throwable) {
        mView.showLoading();
    }

    @Override
    public void onResponseError() {

    }
}
