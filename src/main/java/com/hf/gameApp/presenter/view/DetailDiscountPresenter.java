/*
 * Contract for a game's discount details, keyed by game id, with one result and three failure
 * callbacks.
 */
package com.hf.gameApp.presenter.view;

import com.hf.gameApp.bean.DetailDiscountBean;

public interface DetailDiscountPresenter {

    void requestDetailDiscount(String gameId);

    void onDetailDiscount(DetailDiscountBean bean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
