/*
 * Clips a flow layout to a fixed three-row height (78dp) when its content is taller, and switches
 * between clipped and full height through an external TextView. The caller must supply that
 * TextView, the adapter and the item position before the first measure, because onMeasure
 * dereferences all three. onMeasure reads the expand flag at that position. openContent and
 * closeContent flip the flag and request one remeasure to the target height.
 */
package com.hf.gameApp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hf.gameApp.adapter.OpenServiceItemAdapter;
import com.hf.gameApp.utils.CommonUtils;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.OpenCloseAnimationUtil;
import com.nex3z.flowlayout.FlowLayout;

import java.util.List;

/**
 *  Class  超过三行时可折叠、展开的流式布局
 *
 */
public class OpenServiceFlowLayout extends FlowLayout {
    /**
     * Full content height from the latest superclass measure; openContent reuses it as the
     * expanded height.
     */
    private int defaultHeight;
    private int width;
    /**
     * Collapsed height in pixels, converted once at construction; for example 234px if one dp is
     * 3px.
     */
    private int threeRowHeight;
    private TextView tvMore;
    private boolean isClickAction;
    private OpenCloseAnimationUtil util;
    private boolean needOpen = false;
    private int position;
    /**
     * Expand flags indexed by position, taken from the adapter; this layout reads and writes
     * whatever list getExpandStates returned.
     */
    private List<Boolean> booleans;
    private OpenServiceItemAdapter adapter;
    /**
     * Height applied on the single measure pass that follows openContent or closeContent.
     */
    private int clickActionHeight;


    public void setPosition(int position) {
        this.position = position;
    }
    public void setAdapter(OpenServiceItemAdapter adapter) {
        this.adapter = adapter;
        booleans = adapter.getExpandStates();

    }

    public OpenServiceFlowLayout(Context context) {
        super(context);
        threeRowHeight = getThreeRowHeight();
    }

    public OpenServiceFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        threeRowHeight = getThreeRowHeight();
    }

    public void setTvMore(TextView tvMore) {
        this.tvMore = tvMore;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Read right after super.onMeasure, so this is the unclipped height of all children.
        defaultHeight = this.getMeasuredHeight();
        width = this.getMeasuredWidth();

        int newHeight;
        // isClickAction applies to one measure only; later measures recompute from the
        // stored expand state and the three-row check.
        if (isClickAction) {//点击事件
            isClickAction = false;
            newHeight = clickActionHeight;
            LogUtils.d("clickAction 高度: " + newHeight);
            this.setMeasuredDimension(width, newHeight);
        } else {//初始化高度
            newHeight = defaultHeight;
            // Example: with defaultHeight 300 and threeRowHeight 234, the toggle is shown and the
            // measured height is 300 if the flag at position is true, else 234; newHeight here
            // only feeds the log line.
            if (newHeight > threeRowHeight) {//大于三行
                newHeight = threeRowHeight;
                tvMore.setVisibility(VISIBLE);
                if (booleans.get(position)) {//更多展开状态
                    this.setMeasuredDimension(width, defaultHeight);
                    tvMore.setText("收起");
                } else {//更多收起状态
                    this.setMeasuredDimension(width, threeRowHeight);
                    tvMore.setText("更多");
                }
            } else {//小于三行
                // Content fits within three rows, so the toggle is hidden and the natural height
                // is kept whatever the stored flag says.
                tvMore.setVisibility(GONE);
                this.setMeasuredDimension(width, defaultHeight);
            }
            LogUtils.d("init 高度: " + newHeight + "   threeRowHeight: " + threeRowHeight);
        }
    }

    private int getThreeRowHeight() {
        return CommonUtils.dp2px(78.0F);
    }


    public void openContent() {
        // The flag is saved before remeasuring so that later ordinary measures keep the expanded
        // height.
        booleans.set(position, true);
        isClickAction = true;
        // Taken from the previous measure pass, which recorded the unclipped content height.
        clickActionHeight = defaultHeight;
        requestLayout();
        tvMore.setText("收起");
    }

    public void closeContent() {
        booleans.set(position, false);
        isClickAction = true;
        clickActionHeight = threeRowHeight;
        requestLayout();
        tvMore.setText("更多");
    }
}
