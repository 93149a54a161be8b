/*
 * Overrides interception only: it remembers where a touch began and gives mostly horizontal moves
 * up to its children.
 */
package com.hf.gameApp.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Takes only vertical drags, so a horizontal list inside (the screenshots) keeps its own swipes.
 */
public class MyNestedScrollView extends NestedScrollView {
    private final int touchSlop;
    private float downX, downY;

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Records the start of the gesture, which each later move is compared against.
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(ev.getX() - downX), dy = Math.abs(ev.getY() - downY);
            // With slop 24, dx 40 and dy 10, the move is not intercepted and the child keeps the
            // swipe; vertical or tiny moves fall to the normal rules.
            if (dx > touchSlop && dx > dy) return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
