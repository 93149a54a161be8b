/*
 * Binds each transaction record to a row of the caller's layout, copying its type text, goods
 * name, amount and creation time into four TextViews.
 */
package com.hf.gameApp.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.bean.RechargeHistoryBean;

import java.util.List;

/**
 * One transaction: kind (充值 / 消费), what was bought, amount and time.
 */
public class RechargeHistoryAdapter extends BaseQuickAdapter<RechargeHistoryBean.DataBean, BaseViewHolder> {

    public RechargeHistoryAdapter(int layoutResId, @Nullable List<RechargeHistoryBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeHistoryBean.DataBean item) {
        helper.setText(R.id.tv_trade_type, item.getTradeTypeStr());
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        // The amount gets the 元 suffix, so an amount of 30 shows as "30元".
        helper.setText(R.id.tv_amount, item.getAmount() + "元");
        helper.setText(R.id.tv_create_time, item.getCreateTime());
    }
}
