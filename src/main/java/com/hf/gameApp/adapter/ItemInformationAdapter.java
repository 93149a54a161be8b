/*
 * Binds one news row in a game's detail screen. It shows the title and a type label whose badge
 * background depends on the numeric news type. The first row hides its divider line.
 */
package com.hf.gameApp.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.bean.NewsBean;
import com.hf.gameApp.utils.ResUtils;

import java.util.List;

/**
 * 游戏详情资讯Adapter
 *
 */

public class ItemInformationAdapter extends BaseQuickAdapter {


    public ItemInformationAdapter(@Nullable List data) {
        super(R.layout.item_game_detail_information_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindInformationItem(helper, (NewsBean) item);
    }

    /**
     * description: 游戏详情资讯Adapter
     */
    protected void bindInformationItem(BaseViewHolder helper, NewsBean item) {
        // getLayoutPosition counts any header views, so the hidden line is on whichever row sits
        // at adapter position 0.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.tv_line, false);
        }
        TextView textView = helper.getView(R.id.tv_new_text);
        helper.setText(R.id.tv_name, item.getNewsTitle());
        helper.setText(R.id.tv_new_text, item.getNewsTypeStr());

        // Type 6 gets the yellow badge. Types 3, 4, 5 and 7 get red, so type 4 is traced to red.
        // Types 0, 1 and 2 get blue. Any other value leaves the label's current background
        // untouched.
        if (item.getNewsType() == 6) {
            textView.setBackground(ResUtils.getDrawable(R.mipmap.ic_game_yellow));
        } else if (item.getNewsType() == 3 || item.getNewsType() == 4 || item.getNewsType() == 5 || item.getNewsType() == 7) {
            textView.setBackground(ResUtils.getDrawable(R.mipmap.ic_game_red));
        } else if (item.getNewsType() == 0 || item.getNewsType() == 1 || item.getNewsType() == 2) {
            textView.setBackground(ResUtils.getDrawable(R.mipmap.ic_game_blue));
        }

    }

}
