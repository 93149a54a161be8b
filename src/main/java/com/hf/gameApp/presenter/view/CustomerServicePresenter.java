/*
 * Contract for loading customer-service info: one request, one bean result and three failure
 * callbacks.
 */
package com.hf.gameApp.presenter.view;

import com.hf.gameApp.bean.CustomerServiceBean;

public interface CustomerServicePresenter {

    void requestCustomerService();

    void onCustomerService(CustomerServiceBean bean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
