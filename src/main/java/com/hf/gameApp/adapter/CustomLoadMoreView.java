/*
 * Supplies the load-more footer layout and the ids of its three state views, which the list
 * adapter's load-more support shows one at a time while loading, after a failure, or once the end
 * is reached.
 */
package com.hf.gameApp.adapter;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.hf.gameApp.R;

/**
 * List footer with three states: loading, failed (tap to retry) and no more data.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
