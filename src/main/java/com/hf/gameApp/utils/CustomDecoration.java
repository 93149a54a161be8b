/*
 * Draws a divider drawable after each visible child and reserves room for it through item offsets,
 * so the line falls in space the layout left empty. Orientation is compared only with
 * LinearLayout.VERTICAL; any other value takes the horizontal path.
 */
package com.hf.gameApp.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Draws a drawable between rows. VERTICAL (1): a line under each row, inset by margin on both
 * sides; HORIZONTAL (0): a line at the right of each item, inset top and bottom.
 */
public class CustomDecoration extends RecyclerView.ItemDecoration {
    /**
     * This is null when the resource cannot be loaded. Both overrides then return early, leaving
     * no gap and no line.
     */
    private final Drawable divider;
    private final int orientation;
    private final int margin;

    public CustomDecoration(Context context, int orientation, @DrawableRes int dividerRes, int margin) {
        this.divider = ContextCompat.getDrawable(context, dividerRes);
        this.orientation = orientation;
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) return;
        // The size is at least 1px, so a drawable with no intrinsic size (-1) still gets a strip.
        // onDraw uses the same size, so the reserved gap and the drawn line always match.
        if (orientation == LinearLayout.VERTICAL) outRect.set(0, 0, 0, Math.max(divider.getIntrinsicHeight(), 1));
        else outRect.set(0, 0, Math.max(divider.getIntrinsicWidth(), 1), 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayout.VERTICAL) {
                // The line starts just below the child's bottom margin, inside the offset that
                // getItemOffsets added.
                int top = child.getBottom() + lp.bottomMargin;
                divider.setBounds(parent.getPaddingLeft() + margin, top,
                        parent.getWidth() - parent.getPaddingRight() - margin, top + Math.max(divider.getIntrinsicHeight(), 1));
            } else {
                int left = child.getRight() + lp.rightMargin;
                // In this case margin trims the top and bottom, whereas in the vertical case it
                // trims the left and right.
                divider.setBounds(left, child.getTop() + margin, left + Math.max(divider.getIntrinsicWidth(), 1), child.getBottom() - margin);
            }
            divider.draw(c);
        }
    }
}
