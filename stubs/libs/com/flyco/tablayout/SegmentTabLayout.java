// Stand-in for FlycoTabLayout's SegmentTabLayout: a segmented bar of text tabs, written from this app's calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SegmentTabLayout extends TabRow {
    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable border = new GradientDrawable();
        border.setStroke((int) getResources().getDisplayMetrics().density, accent);
        border.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        setBackground(border);
    }

    public void setTabData(String[] titles) {
        setTitles(titles);
    }

    @Override
    void style(TextView tab, boolean selected) {
        tab.setTextColor(selected ? 0xFFFFFFFF : accent);
        tab.setBackgroundColor(selected ? accent : 0);
    }
}
