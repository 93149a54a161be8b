/*
 * Binds the message-centre tabs to rows, colouring the title and showing the indicator for the
 * selected tab. The adapter is raw-typed, so convert casts every item to MyGameMenuBean, and any
 * other type fails there with a ClassCastException.
 */
package com.hf.gameApp.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.bean.MyGameMenuBean;

import java.util.List;

/**
 * Message-centre tabs (公告 / 私信). Items must be MyGameMenuBean; the count is the unread number,
 * shown as a badge only when above zero.
 */
public class MessageMenuAdapter extends BaseQuickAdapter {

    public MessageMenuAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        MyGameMenuBean bean = (MyGameMenuBean) item;
        helper.setText(R.id.tv_menu_title, bean.getTitle());
        helper.setTextColor(R.id.tv_menu_title, ContextCompat.getColor(BaseApplication.application,
                bean.isSelect() ? R.color.danlanse : R.color.grey_color));
        // The count text is written even when it is zero and is then hidden by the next line, so a
        // recycled row never shows a stale number.
        helper.setText(R.id.tv_menu_count, String.valueOf(bean.getCount()));
        helper.setVisible(R.id.tv_menu_count, bean.getCount() > 0);
        helper.setVisible(R.id.view_indicator, bean.isSelect());
    }
}
