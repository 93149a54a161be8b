/*
 * Binds game type entries as single text cells: each item is cast to GameTypeBean, labeled with
 * its codeName and drawn with the selected or default color and background according to its select
 * flag.
 */
package com.hf.gameApp.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.bean.GameTypeBean;
import com.hf.gameApp.utils.ResUtils;

import java.util.List;

public class ClassifyNewGameTypeAdapter extends BaseMultiItemQuickAdapter {

    public static final int ITEM_TYPE_FIRST = 0;
    public static final int ITEM_TYPE_SECOND = 1;
    public static final int ITEM_TYPE_THIRD = 2;

    public ClassifyNewGameTypeAdapter(List data) {
        super(data);
        // The three type codes share one layout, so every item is inflated and bound the same way.
        addItemType(ITEM_TYPE_FIRST, R.layout.item_classify_rv_title_content);
        addItemType(ITEM_TYPE_SECOND, R.layout.item_classify_rv_title_content);
        addItemType(ITEM_TYPE_THIRD, R.layout.item_classify_rv_title_content);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The list must hold only GameTypeBean items, or this cast throws ClassCastException.
        bindItem(helper, (GameTypeBean) item);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, final GameTypeBean item) {
        baseViewHolder.getAdapterPosition();
        // Setting the style in both branches keeps a reused holder from showing the previous
        // item's selection.
        if (item.isSelect()) {
            baseViewHolder.setTextColor(R.id.tv, ResUtils.getColor(R.color.classify_item_tv_selected_color));
            baseViewHolder.setBackgroundRes(R.id.tv, R.drawable.shape_classify_rv_selected_item);
        } else {
            baseViewHolder.setTextColor(R.id.tv, ResUtils.getColor(R.color.classify_item_tv_default_color));
            baseViewHolder.setBackgroundRes(R.id.tv, R.drawable.shape_classify_rv_default_item);
        }
        baseViewHolder.setText(R.id.tv, item.getCodeName());
    }


}
