/*
 * Home discount page view, with separate calls for the discount data, the HTC bean, the loading
 * state, and load versus refresh errors.
 */
package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.GameHTCBean;
import com.hf.gameApp.bean.HomeDiscountBean;

public interface HomeDiscountView extends BaseView {

    void showDiscount(HomeDiscountBean bean);

    void showHtc(GameHTCBean bean);

    void showLoadError(Throwable e);

    void showRefreshError(Throwable e);

    void showLoading();
}
