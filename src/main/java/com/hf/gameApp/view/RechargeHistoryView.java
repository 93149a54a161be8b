/*
 * Receives the list of recharge history records to show.
 */
package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.RechargeHistoryBean;

import java.util.List;

public interface RechargeHistoryView extends BaseView {
    void showRechargeHistory(List<RechargeHistoryBean.DataBean> beans);
}
