/*
 * Asks serviceModel for the customer-service contact and, when the status matches, passes the
 * value from getServerQQ to the TitleView through setQqNumber. Any other status shows the server's
 * message as a toast.
 */
package com.hf.gameApp.presenter2;

import android.text.TextUtils;

import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.CustomerServiceBean;
import com.hf.gameApp.view.TitleView;

/**
 * @ClassName CustomerServicePresenter
 * @Description 请求在线客服Presenter实现类
 */
public class CustomerServicePresenter extends BasePresenterImpl<TitleView> implements com.hf.gameApp.presenter.view.CustomerServicePresenter {

    private static final String SUCCESS_STATUS = "YHYZQM_000";
    /**
     * Built with this presenter, so its response arrives in onCustomerService.
     */
    private com.hf.gameApp.mvp.contract.VoidCallback serviceModel = new com.hf.gameApp.presenter.impl.CustomerServicePresenter(this);

    @Override
    public void requestCustomerService() {
        serviceModel.getCustomerServiceQq();
    }

    @Override
    public void onCustomerService(CustomerServiceBean bean) {
        // TextUtils.equals compares a null status without throwing, and a null status simply
        // counts as a mismatch against the constant.
        if (TextUtils.equals(bean.getStatus(), SUCCESS_STATUS)) {
            mView.setQqNumber(bean.getData().getServerQQ());
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort(bean.getMsg());
        }
    }

    /**
     * Failures are ignored here; the QQ number stays unchanged.
     */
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
