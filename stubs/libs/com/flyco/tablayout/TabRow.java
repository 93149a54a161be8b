// Tab row shared by this stand-in's SlidingTabLayout and SegmentTabLayout (FlycoTabLayout), written from this app's calls.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/** One equal-width text tab per title; a tap selects it, or reselects the current one. */
abstract class TabRow extends LinearLayout {
    final int accent;
    int current;
    private OnTabSelectListener listener;

    /**
     * XML styling attributes are ignored and every colour comes from the theme's colorAccent,
     * unlike FlycoTabLayout, which reads its own tl_ attributes.
     */
    TabRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        accent = value.data;
    }

    void setTitles(CharSequence[] titles) {
        removeAllViews();
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad, pad, pad);
            tab.setOnClickListener(v -> onTabClick(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(Math.max(0, Math.min(current, titles.length - 1)));
    }

    void onTabClick(int index) {
        if (index == current) {
            if (listener != null) listener.onTabReselect(index);
            return;
        }
        setCurrentTab(index);
        if (listener != null) listener.onTabSelect(index);
    }

    public void setCurrentTab(int index) {
        current = index;
        for (int i = 0; i < getChildCount(); i++) style((TextView) getChildAt(i), i == index);
        invalidate();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    abstract void style(TextView tab, boolean selected);
}
