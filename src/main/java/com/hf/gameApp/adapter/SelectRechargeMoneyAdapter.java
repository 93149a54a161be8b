/*
 * Binds the preset recharge amounts to rows, giving the selected one the selected background and
 * white text and the others the default pair. Selection lives in each bean's isSelect flag, so
 * moving the highlight means changing those flags and refreshing the adapter.
 */
package com.hf.gameApp.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.bean.SelectRechargeMoneyBean;

import java.util.List;

/**
 * Preset recharge amounts ("10元" ...); the picked one is highlighted.
 */
public class SelectRechargeMoneyAdapter extends BaseQuickAdapter<SelectRechargeMoneyBean, BaseViewHolder> {

    public SelectRechargeMoneyAdapter(int layoutResId, @Nullable List<SelectRechargeMoneyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectRechargeMoneyBean item) {
        helper.setText(R.id.tv_money, item.getTitle());
        // Background and text colour are both set on every bind, so a recycled row drops the
        // previous highlight.
        helper.setBackgroundRes(R.id.tv_money, item.isSelect()
                ? R.drawable.shape_classify_rv_selected_item : R.drawable.shape_classify_rv_default_item);
        helper.setTextColor(R.id.tv_money, ContextCompat.getColor(BaseApplication.application,
                item.isSelect() ? R.color.white : R.color.classify_item_tv_default_color));
    }
}
