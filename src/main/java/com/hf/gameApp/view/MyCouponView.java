package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.MyHaveexpiredBean;
import com.hf.gameApp.bean.UnuseFragmentBean;

/**
 * Expired and unused coupons arrive as separate beans through separate calls.
 */
public interface MyCouponView extends BaseView {
    void showExpired(MyHaveexpiredBean bean);

    void showUnused(UnuseFragmentBean bean);

    void showLoading();
}
