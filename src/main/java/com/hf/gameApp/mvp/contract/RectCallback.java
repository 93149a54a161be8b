/*
 * Declares a paged recharge history request filtered by trade type and date type.
 */
package com.hf.gameApp.mvp.contract;

public interface RectCallback {

    void loadRechargeHistory(int page, int pageSize, int tradeType, int dateType);
}
