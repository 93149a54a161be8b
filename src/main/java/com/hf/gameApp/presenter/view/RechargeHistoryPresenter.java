/*
 * Contract for recharge history, paged by index and size and filtered by trade type and date type,
 * with one result and three failure callbacks.
 */
package com.hf.gameApp.presenter.view;

import com.hf.gameApp.bean.RechargeHistoryBean;

public interface RechargeHistoryPresenter {

    void requestRechargeHistory(int pageIndex, int pageSize, int tradeType, int dateType);

    void onRechargeHistory(RechargeHistoryBean history);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
