/*
 * Binds each tab's title, text colour and icon from a MainTabBean, switching between the bean's
 * selected and unselected icon resources and two colour resources according to isSelect.
 */
package com.hf.gameApp.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.bean.MainTabBean;

import java.util.List;

public class MainTabAdapter extends BaseQuickAdapter {

    public MainTabAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item must be a MainTabBean; convert casts without a check, so another type throws
        // ClassCastException.
        bindItem(helper, (MainTabBean) item);
    }

    protected void bindItem(BaseViewHolder helper, MainTabBean tabBean) {
        ImageView imageView = ((ImageView)helper.getView(R.id.tab_icon));
        TextView textView = ((TextView)helper.getView(R.id.menu_txt));
        textView.setText(tabBean.getTitle());
        if (tabBean.isSelect()){
            // Colours and drawables are resolved against BaseApplication.application rather than
            // the adapter's own context.
            textView.setTextColor(ContextCompat.getColor(BaseApplication.application, R.color.danlanse));
            imageView.setImageDrawable(ContextCompat.getDrawable(BaseApplication.application, tabBean.getSelectIcon()));
        } else {
            textView.setTextColor(ContextCompat.getColor(BaseApplication.application,R.color.grey_color));
            imageView.setImageDrawable(ContextCompat.getDrawable(BaseApplication.application, tabBean.getUnSelectIcon()));
        }
    }

}
