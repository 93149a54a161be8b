// Stand-in for FlycoTabLayout's SlidingTabLayout: text tabs with an underline indicator, kept in step with a ViewPager, written from this app's calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class SlidingTabLayout extends TabRow {
    private final Paint indicator = new Paint();
    private ViewPager pager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator.setColor(accent);
    }

    /**
     * This stub does no checks on the titles, whereas the library throws IllegalStateException
     * when the titles are null or empty, or when their count differs from the pager's page count.
     */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        pager = viewPager;
        setTitles(titles);
        setCurrentTab(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
            }
        });
    }

    /** Titles come from the pager adapter's getPageTitle. */
    public void setViewPager(ViewPager viewPager) {
        String[] titles = new String[viewPager.getAdapter().getCount()];
        for (int i = 0; i < titles.length; i++) titles[i] = String.valueOf(viewPager.getAdapter().getPageTitle(i));
        setViewPager(viewPager, titles);
    }

    @Override
    void onTabClick(int index) {
        super.onTabClick(index);
        if (pager != null) pager.setCurrentItem(index);
    }

    @Override
    void style(TextView tab, boolean selected) {
        tab.setTextColor(selected ? accent : 0xFF666666);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(current);
        if (tab != null) {
            float height = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), indicator);
        }
    }
}
