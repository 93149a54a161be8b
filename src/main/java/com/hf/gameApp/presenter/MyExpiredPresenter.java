/*
 * Voucher view contract filled by CashCouponModelImp: onVouchersLoaded receives pages and
 * onExpiredCleared receives the clear result. It declares no request methods.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.MyHaveexpiredBean;
import com.hf.gameApp.bean.UnuseFragmentBean;

public interface MyExpiredPresenter {

    void onVouchersLoaded(UnuseFragmentBean unuseBean);

    void onExpiredCleared(MyHaveexpiredBean expiredBean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
