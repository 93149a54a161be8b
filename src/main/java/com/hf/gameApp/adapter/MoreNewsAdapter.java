/*
 * Renders one news row: the item is cast to MoreNewsBean.DataBean, the type label gets a yellow,
 * red or blue background chosen by the numeric news type, and the label and title text come
 * straight from the bean.
 */
package com.hf.gameApp.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.bean.MoreNewsBean;
import com.hf.gameApp.utils.ResUtils;

import java.util.List;

public class MoreNewsAdapter extends BaseQuickAdapter {
    public MoreNewsAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item in the list must be a MoreNewsBean.DataBean, or this cast throws
        // ClassCastException.
        bindNews(helper, (MoreNewsBean.DataBean)item);
    }

    /**
     * 数据绑定
     */
    protected void bindNews(BaseViewHolder helper, MoreNewsBean.DataBean newsBean) {
        TextView typeTxt = helper.getView(R.id.tv_news_type);
        TextView titleTxt = helper.getView(R.id.tv_news_title);

        // Type 6 gives yellow; 3, 4, 5 and 7 give red; 0, 1 and 2 give blue. Any other value sets
        // no background, so the label keeps the one it already had.
        if (newsBean.getNewsType() == 6) {
            typeTxt.setBackground(ResUtils.getDrawable(R.mipmap.ic_game_yellow));
        } else if (newsBean.getNewsType() == 3
                || newsBean.getNewsType() == 4
                || newsBean.getNewsType() == 5
                || newsBean.getNewsType() == 7) {
            typeTxt.setBackground(ResUtils.getDrawable(R.mipmap.ic_game_red));
        } else if (newsBean.getNewsType() == 0
                || newsBean.getNewsType() == 1
                || newsBean.getNewsType() == 2) {
            typeTxt.setBackground(ResUtils.getDrawable(R.mipmap.ic_game_blue));
        }
        typeTxt.setText(newsBean.getNewsTypeStr());

        titleTxt.setText(newsBean.getNewsTitle());
    }
}
