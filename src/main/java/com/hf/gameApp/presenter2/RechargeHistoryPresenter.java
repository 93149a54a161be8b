/*
 * Pages through the recharge history with filters. requestRechargeHistory forwards them to the
 * history model, which replies through onRechargeHistory. The records go to the view only when the
 * reply code matches.
 */
package com.hf.gameApp.presenter2;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.RechargeHistoryBean;
import com.hf.gameApp.mvp.contract.RectCallback;
import com.hf.gameApp.view.RechargeHistoryView;

public class RechargeHistoryPresenter extends BasePresenterImpl<RechargeHistoryView>
        implements com.hf.gameApp.presenter.view.RechargeHistoryPresenter {

    private static final String SUCCESS_CODE = "0";
    private RectCallback rechargeHistoryModel = new com.hf.gameApp.presenter.impl.RechargeHistoryPresenter(this);

    @Override
    public void requestRechargeHistory(int pageIndex, int pageSize, int tradeType, int dateType) {
        rechargeHistoryModel.loadRechargeHistory(pageIndex, pageSize, tradeType, dateType);
    }

    @Override
    public void onRechargeHistory(RechargeHistoryBean history) {
        // This reply is judged by getCode equal to "0", not by a status string like the other
        // presenters here.
        if (TextUtils.equals(history.getCode(), SUCCESS_CODE)) {
            mView.showRechargeHistory(history.getData());
        } else {
            ToastUtils.showShort(history.getMsg());
        }
    }

    @Override
    public void onResponseError() {

    }

    /**
     * Only network errors change the page status. Response and data errors are ignored.
     */
    @Override
    public void netWorkError(Throwable e) {
        ToastUtils.showShort(R.string.network_connection_unused);
        mView.pageStatusManager(4);
    }

    @Override
    public void dataError(Throwable e) {

    }
}
