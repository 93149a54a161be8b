/*
 * Binds each hot search label into an item layout chosen by the caller, putting its code name into
 * hotsign_tv; convert passes items straight to bindItem, and holders are not recycled.
 */
package com.hf.gameApp.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.bean.HotSignBean;

import java.util.List;

public class HotSignRvAdapter extends BaseQuickAdapter<HotSignBean.DataBean.SearchLabelBean, BaseViewHolder> {
    public HotSignRvAdapter(@Nullable List<HotSignBean.DataBean.SearchLabelBean> data, int layoutTypeId) {
        super(layoutTypeId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSignBean.DataBean.SearchLabelBean item) {
        bindItem(helper, (HotSignBean.DataBean.SearchLabelBean) item);
    }


    protected void bindItem(BaseViewHolder helper, HotSignBean.DataBean.SearchLabelBean item) {
        helper.setIsRecyclable(false);
        helper.setText(R.id.hotsign_tv, item.getCodeName());
        // Taps on hotsign_tv go to the adapter's child-click listener rather than to a listener
        // set here.
        helper.addOnClickListener(R.id.hotsign_tv);
    }

}
