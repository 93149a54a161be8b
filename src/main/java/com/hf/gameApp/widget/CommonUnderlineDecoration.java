/*
 * Reserves a 1 px gap under every row and paints a line in it, spanning the list's inner width
 * minus insets given in dp.
 */
package com.hf.gameApp.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A 1 px line under each row, inset left and right by the given dp (85 dp clears the icon).
 */
public class CommonUnderlineDecoration extends RecyclerView.ItemDecoration {
    /**
     * The insets stay in dp and are converted at each draw with the display density.
     */
    private final int leftDp;
    private final int rightDp;
    private final Paint paint = new Paint();

    public CommonUnderlineDecoration(int leftDp, int rightDp, @ColorInt int color) {
        this.leftDp = leftDp;
        this.rightDp = rightDp;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The 1 px bottom offset gives the line its own space instead of drawing it over the row.
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        float density = parent.getResources().getDisplayMetrics().density;
        float left = parent.getPaddingLeft() + leftDp * density;
        float right = parent.getWidth() - parent.getPaddingRight() - rightDp * density;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Adding the bottom margin places the line below the row's margin, inside the offset
            // gap.
            float top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + 1, paint);
        }
    }
}
