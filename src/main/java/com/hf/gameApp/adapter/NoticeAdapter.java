/*
 * Binds one notice row with its title, subtitle and publish date, and shows an unread dot only
 * when the read flag is the text "0".
 */
package com.hf.gameApp.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.bean.NoticeBean;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean.NoticeMsgBean,BaseViewHolder>{

    /**
     * The list is raw-typed; items are cast to NoticeBean.NoticeMsgBean only as each row binds.
     */
    public NoticeAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean.NoticeMsgBean item) {
        convertNotice(helper,item);
    }

    protected void convertNotice(BaseViewHolder helper, NoticeBean.NoticeMsgBean item){
        helper.setText(R.id.tv_notice_title,item.getNews_title());
        helper.setText(R.id.tv_notice_content,item.getSecond_title());
        helper.setText(R.id.tv_notice_time,item.getPublish_date());
        View view = helper.getView(R.id.view_un_read_point);
        // Any other read value, such as "1", hides the dot with GONE, so it takes no space in the
        // row.
        if (item.getRead().equals("0")){//未读
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }
    }
}
