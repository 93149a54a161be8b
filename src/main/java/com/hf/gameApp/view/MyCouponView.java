package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.MyHaveexpiredBean;
import com.hf.gameApp.bean.UnuseFragmentBean;

/**
 * A page of vouchers of one status, and the answer to clearing the expired ones, arrive as
 * separate beans through separate calls.
 */
public interface MyCouponView extends BaseView {
    void onExpiredCleared(MyHaveexpiredBean bean);

    void showVouchers(UnuseFragmentBean bean);

    void finishLoading();
}
