// Stand-in for BaseRecyclerViewAdapterHelper's LoadMoreView: the load-more row and its loading/failed/end views, written from this app's calls.
package com.chad.library.adapter.base.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LoadMoreView {
    public static final int LOADING = 0, FAILED = 1, ENDED = 2;

    protected abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();

    public View create(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    /** Shows only the child view of the given state in a row made by {@link #create}. */
    public void show(View row, int state) {
        int[] ids = {getLoadingViewId(), getLoadFailViewId(), getLoadEndViewId()};
        for (int i = 0; i < ids.length; i++) {
            View child = row.findViewById(ids[i]);
            if (child != null) child.setVisibility(i == state ? View.VISIBLE : View.GONE);
        }
    }
}
