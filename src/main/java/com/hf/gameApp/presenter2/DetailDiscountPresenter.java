/*
 * Requests a game's discount details through discountModel and hands the returned bean to the
 * DetailDiscountView without checking it. All three error callbacks are empty, so a failure leaves
 * the view unchanged.
 */
package com.hf.gameApp.presenter2;

import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.DetailDiscountBean;
import com.hf.gameApp.view.DetailDiscountView;

/**
 * @ClassName DetailDiscountPresenter.java
 * @Description 游戏详情打折信息Presenter实现类
 */
public class DetailDiscountPresenter extends BasePresenterImpl<DetailDiscountView> implements com.hf.gameApp.presenter.view.DetailDiscountPresenter {

    /**
     * Built with this presenter, so onDetailDiscount receives the model's result.
     */
    private final com.hf.gameApp.presenter.impl.DetailDiscountPresenter discountModel = new com.hf.gameApp.presenter.impl.DetailDiscountPresenter(this);

    /**
     * Passes gameId straight to the model without any checks.
     */
    @Override
    public void requestDetailDiscount(String gameId) {
        discountModel.requestDetailDiscount(gameId);
    }

    @Override
    public void onDetailDiscount(DetailDiscountBean bean) {
        // The whole bean is passed on as received. Any status check is left to the view, because
        // none is made here.
        mView.showDiscount(bean);
    }

    @Override
    public void netWorkError(Throwable throwable) {

    }

    @Override
    public void dataError(Throwable throwable) {

    }

    @Override
    public void onResponseError() {

    }
}
