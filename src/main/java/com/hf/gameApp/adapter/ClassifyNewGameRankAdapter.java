/*
 * Binds game category entries for a list in which every item is drawn as one text cell. Each item
 * is cast to GameTypeBean, its codeName becomes the text, and its select flag chooses between the
 * default and the selected color and background.
 */
package com.hf.gameApp.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.bean.GameTypeBean;
import com.hf.gameApp.utils.ResUtils;

import java.util.List;

public class ClassifyNewGameRankAdapter extends BaseMultiItemQuickAdapter {

    public static final int ITEM_TYPE_FIRST = 0;
    public static final int ITEM_TYPE_SECOND = 1;
    public static final int ITEM_TYPE_THIRD = 2;

    public ClassifyNewGameRankAdapter(List data) {
        super(data);
        // All three type codes map to the same layout, so an item is bound identically whichever
        // type it reports.
        addItemType(ITEM_TYPE_FIRST, R.layout.item_classify_rv_title_content);
        addItemType(ITEM_TYPE_SECOND, R.layout.item_classify_rv_title_content);
        addItemType(ITEM_TYPE_THIRD, R.layout.item_classify_rv_title_content);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Any item that is not a GameTypeBean makes this cast throw ClassCastException.
        bindItem(helper, (GameTypeBean) item);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, GameTypeBean item) {
        int adapterPosition = baseViewHolder.getAdapterPosition();
        // The default style is applied first and then overridden when the item is selected, so a
        // reused holder never keeps the selected look of a previous item.
        baseViewHolder.setTextColor(R.id.tv, ResUtils.getColor(R.color.classify_item_tv_default_color));
        baseViewHolder.setBackgroundRes(R.id.tv, R.drawable.shape_classify_rv_default_item);
        Log.i("showGameHotRv: ", item.isSelect() + " - " + adapterPosition);
        if (item.isSelect()) {
            baseViewHolder.setTextColor(R.id.tv, ResUtils.getColor(R.color.classify_item_tv_selected_color));
            baseViewHolder.setBackgroundRes(R.id.tv, R.drawable.shape_classify_rv_selected_item);
        }
        baseViewHolder.setText(R.id.tv, item.getCodeName());
    }
}
