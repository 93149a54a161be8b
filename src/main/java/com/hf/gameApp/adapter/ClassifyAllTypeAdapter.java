/*
 * Binds the game-type navigation list. Header, content and footer types each map to their own
 * layout, and every row writes the type's code name into R.id.tv, coloured by its isSelect flag.
 */
package com.hf.gameApp.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.bean.GameTypeBean;
import com.hf.gameApp.utils.ResUtils;

import java.util.List;

/**
 * 游戏分类导航Adapter
 */

public class ClassifyAllTypeAdapter extends BaseMultiItemQuickAdapter<GameTypeBean, BaseViewHolder> {

    public static final int TYPE_HEADER = 0x00;
    public static final int TYPE_CONTENT = 0x01;
    public static final int TYPE_FOOTER = 0x02;

    @Override
    protected void convert(BaseViewHolder viewHolder, GameTypeBean item) {
        bindTypeItem(viewHolder , item);
    }

    public ClassifyAllTypeAdapter(List<GameTypeBean> data) {
        super(data);
        addItemType(TYPE_HEADER, R.layout.item_classify_all_type_header);
        addItemType(TYPE_CONTENT, R.layout.item_classify_all_type_content);
        addItemType(TYPE_FOOTER, R.layout.item_classify_all_type_footer);
    }


    protected void bindTypeItem(BaseViewHolder helper, GameTypeBean item) {
        // All three layouts go through this method, so each must contain R.id.tv.
        if (item.isSelect()){
            helper.setTextColor(R.id.tv,ResUtils.getColor(R.color.classify_item_tv_all_type_color));
        }else
            helper.setTextColor(R.id.tv,ResUtils.getColor(R.color.classify_item_tv_default_color));
        helper.setText(R.id.tv ,item.getCodeName());
    }
}
