/*
 * Binds each GameScoreBean from the constructor's list to an item_game_score row, copying its
 * score, assessment and description text into three TextViews with no formatting and no click
 * handling.
 */
package com.hf.gameApp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.bean.GameScoreBean;

import java.util.List;

/**
 * Score legend rows: score, assessment and description.
 */
public class GameScoreAdapter extends BaseQuickAdapter<GameScoreBean, BaseViewHolder> {

    public GameScoreAdapter(List<GameScoreBean> data) {
        super(R.layout.item_game_score, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameScoreBean item) {
        helper.setText(R.id.tv_score, item.getGamescore());
        helper.setText(R.id.tv_assess, item.getGameassess());
        helper.setText(R.id.tv_content, item.getGamecontent());
    }
}
