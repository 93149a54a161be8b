/*
 * Binds the "my games" tabs to rows, writing each title with its count and colouring the title and
 * indicator by whether the tab is selected. Because the adapter is raw-typed, the list must hold
 * only MyGameMenuBean items, or the cast in convert throws.
 */
package com.hf.gameApp.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.bean.MyGameMenuBean;

import java.text.MessageFormat;
import java.util.List;

/**
 * "My games" tabs (已安装 / 下载中 / H5游戏), each with its count, e.g. "已安装(3)". Items must be
 * MyGameMenuBean.
 */
public class MyGameMenuAdapter extends BaseQuickAdapter {

    public MyGameMenuAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        MyGameMenuBean bean = (MyGameMenuBean) item;
        // The count is turned into a String first so that MessageFormat inserts it as it is: a
        // count of 1200 gives "已安装(1200)" rather than a grouped "1,200".
        helper.setText(R.id.tv_menu_title, MessageFormat.format("{0}({1})", bean.getTitle(), String.valueOf(bean.getCount())));
        helper.setTextColor(R.id.tv_menu_title, ContextCompat.getColor(BaseApplication.application,
                bean.isSelect() ? R.color.danlanse : R.color.grey_color));
        helper.setVisible(R.id.view_indicator, bean.isSelect());
    }
}
