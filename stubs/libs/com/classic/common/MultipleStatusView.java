// Stand-in for MultipleStatusView: shows its XML children (the content) or a loading, empty, error or no-network view built in code, written from this app's calls.
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hf.gameApp.R;

import java.util.Arrays;

public class MultipleStatusView extends FrameLayout {
    private static final int CONTENT = 0, LOADING = 1, EMPTY = 2, ERROR = 3, NO_NETWORK = 4;
    private final View[] statusViews = new View[5];
    private int status = CONTENT;
    private OnClickListener retryListener;

    /**
     * The XML attributes that name custom loading, empty, error or no-network layouts are not read
     * here; the library inflates those layouts, or its default ones, in place of these code-built
     * views.
     */
    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The listener gets the clicked view: R.id.empty_retry_view, R.id.no_network_retry_view or the error view. */
    public void setOnRetryClickListener(OnClickListener listener) {
        retryListener = listener;
    }

    /** 0 content, 1 loading, 2 empty, 3 error, 4 no network. */
    public int getViewStatus() {
        return status;
    }

    public void showContent() {
        show(CONTENT);
    }

    public void showLoading() {
        show(LOADING);
    }

    public void showEmpty() {
        show(EMPTY);
    }

    public void showError() {
        show(ERROR);
    }

    public void showNoNetwork() {
        show(NO_NETWORK);
    }

    private void show(int newStatus) {
        status = newStatus;
        if (newStatus != CONTENT && statusViews[newStatus] == null) {
            statusViews[newStatus] = newStatus == LOADING ? new ProgressBar(getContext()) : retryView(newStatus);
            addView(statusViews[newStatus], new LayoutParams(newStatus == LOADING ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT,
                    newStatus == LOADING ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStatusView = Arrays.asList(statusViews).contains(child);
            child.setVisibility((isStatusView ? child == statusViews[newStatus] : newStatus == CONTENT) ? VISIBLE : GONE);
        }
    }

    private View retryView(int forStatus) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        if (forStatus == EMPTY) {
            view.setId(R.id.empty_retry_view);
            view.setText("暂无数据");
        } else if (forStatus == NO_NETWORK) {
            view.setId(R.id.no_network_retry_view);
            view.setText("网络连接失败，点击重试");
        } else {
            view.setText("加载失败，点击重试");
        }
        view.setOnClickListener(v -> {
            if (retryListener != null) retryListener.onClick(v);
        });
        return view;
    }
}
