/*
 * Binds hot-search games to item_search_hot_game cells, setting each name and loading each icon
 * through Glide with rounded corners. The context passed to the constructor is the one Glide ties
 * each image request to.
 */
package com.hf.gameApp.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.bean.GameInfo;
import com.hf.gameApp.utils.CommonUtils;
import com.hf.gameApp.utils.RoundedCornersUtils;

import java.util.List;

/**
 * "大家都在搜" games: icon and name. The whole cell is a child click, the only click the search
 * screen listens to.
 */
public class SearchHotAdapter extends BaseQuickAdapter<GameInfo, BaseViewHolder> {
    private final Context context;

    public SearchHotAdapter(Context context, @Nullable List<GameInfo> data) {
        super(R.layout.item_search_hot_game, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GameInfo item) {
        // Registers the cell id with the adapter's child-click listener, so the screen receives
        // the position of the tapped game.
        helper.addOnClickListener(R.id.ll_hot_game);
        helper.setText(R.id.tv_hot_game_name, item.getGameName());
        // The corner radius is 10 dp, converted to pixels for the current screen density.
        Glide.with(context).load(item.getGameIcon()).apply(RoundedCornersUtils.roundingRadius(CommonUtils.dp2px(10)))
                .into((ImageView) helper.getView(R.id.iv_hot_game_icon));
    }
}
