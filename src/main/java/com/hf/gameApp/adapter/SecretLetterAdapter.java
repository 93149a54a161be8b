/*
 * Binds private letters to rows of the caller's layout, filling in the title, content and send
 * time and turning the unread dot on or off.
 */
package com.hf.gameApp.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.bean.SecretLetterBean;

import java.util.List;

/**
 * Private letters: title, content, time and an unread dot while read is "0".
 */
public class SecretLetterAdapter extends BaseQuickAdapter<SecretLetterBean.PrivateMsgBean, BaseViewHolder> {

    public SecretLetterAdapter(int layoutResId, @Nullable List<SecretLetterBean.PrivateMsgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecretLetterBean.PrivateMsgBean item) {
        helper.setText(R.id.tv_letter_title, item.getLetter_title());
        helper.setText(R.id.tv_letter_content, item.getLetter_content());
        helper.setText(R.id.tv_letter_time, item.getSend_time());
        // The constant comes first, so a null read value hides the dot instead of throwing; any
        // value other than "0" counts as read.
        helper.setVisible(R.id.view_un_read_point, "0".equals(item.getRead()));
    }
}
