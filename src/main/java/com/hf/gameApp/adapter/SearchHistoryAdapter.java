/*
 * Shows each saved SearchHistory as one item_hotsign chip whose hotsign_tv text is the search key.
 */
package com.hf.gameApp.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.gameApp.R;
import com.hf.gameApp.db.SearchHistory;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistory, BaseViewHolder> {
    private static final String logTag = "SearchHistoryAdapter";

    /**
     * The raw List is passed to BaseQuickAdapter as the row data, and every row uses
     * R.layout.item_hotsign.
     */
    public SearchHistoryAdapter(@Nullable List data) {
        super(R.layout.item_hotsign, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistory item) {
        bindHistory(helper, item);
    }

    protected void bindHistory(BaseViewHolder helper, SearchHistory history) {
        helper.setText(R.id.hotsign_tv, history.getSearchKey());
        // Registers hotsign_tv as a child view whose clicks go to the adapter's item-child click
        // listener, so the screen that sets that listener handles the tap.
        helper.addOnClickListener(R.id.hotsign_tv);
    }


}
