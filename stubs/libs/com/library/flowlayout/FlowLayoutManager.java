// Stand-in for the flowlayout library's FlowLayoutManager, written from this app's calls: items left to right, wrapping into rows; vertical scroll.
package com.library.flowlayout;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private int offset, contentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() { return true; }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int right = getWidth() - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowH = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View v = recycler.getViewForPosition(i);
            addView(v);
            measureChildWithMargins(v, 0, 0);
            int w = getDecoratedMeasuredWidth(v), h = getDecoratedMeasuredHeight(v);
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += rowH;
                rowH = 0;
            }
            layoutDecorated(v, x, y - offset, x + w, y - offset + h);
            x += w;
            rowH = Math.max(rowH, h);
        }
        contentHeight = y + rowH + getPaddingBottom();
        offset = Math.max(0, Math.min(offset, contentHeight - getHeight()));
    }

    @Override
    public boolean canScrollVertically() { return true; }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int d = Math.max(-offset, Math.min(dy, Math.max(0, contentHeight - getHeight()) - offset));
        offset += d;
        offsetChildrenVertical(-d);
        return d;
    }
}
