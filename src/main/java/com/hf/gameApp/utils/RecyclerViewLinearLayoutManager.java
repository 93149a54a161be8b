/*
 * A LinearLayoutManager that keeps a failed layout pass from crashing the app.
 */
package com.hf.gameApp.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * LinearLayoutManager that survives the inconsistency of lists cleared and refilled before
 * notifyDataSetChanged.
 */
public class RecyclerViewLinearLayoutManager extends LinearLayoutManager {

    public RecyclerViewLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // If the adapter's count changed without a notification, the pass throws
        // IndexOutOfBoundsException; the exception is logged and that layout is skipped instead of
        // crashing.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogUtils.d("RecyclerViewLinearLayoutManager: " + e.getMessage());
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Turning predictive animations off removes the pre-layout pass, which can hit the same
        // stale positions.
        return false;
    }
}
