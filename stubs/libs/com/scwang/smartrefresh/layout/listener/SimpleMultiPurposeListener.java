// Stand-in for SmartRefreshLayout's SimpleMultiPurposeListener, written from this app's calls.
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Refresh and load-more listener that also hears when the header has finished a refresh. */
public class SimpleMultiPurposeListener implements OnRefreshListener, OnLoadMoreListener {
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    /** Called after a refresh has finished; header is null for the built-in header. */
    public void onHeaderFinish(RefreshHeader header, boolean success) {
    }
}
