/*
 * Holds a text view and a toggle label. setText measures the full text after layout and shows the
 * toggle only when the text runs past COLLAPSED_LINES lines. apply then sets the line limit and
 * the label from expanded and the toggle's visibility.
 */
package com.hf.gameApp.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Text folded to a few lines with a "展开"/"收起" toggle below it; the toggle shows only when the
 * text is longer than that.
 */
public class ExpandableTextView extends LinearLayout {
    private static final int COLLAPSED_LINES = 4;
    private final TextView textView;
    private final TextView toggle;
    /**
     * Reset to collapsed on every setText.
     */
    private boolean expanded;
    private OnExpandStateChangeListener listener;

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggle = new TextView(context);
        toggle.setGravity(Gravity.END);
        toggle.setVisibility(GONE);
        addView(toggle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggle.setOnClickListener(v -> {
            // Flips the state, reapplies the limit, then tells the listener the new state.
            expanded = !expanded;
            apply();
            if (listener != null) listener.onExpandStateChanged(textView, expanded);
        });
    }

    public void setText(CharSequence text) {
        expanded = false;
        // Lifting the limit first lets getLineCount report the full count rather than the old
        // limit.
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setText(text);
        // The full line count is known only after layout.
        textView.post(() -> {
            // Six lines shows the toggle and folds the text to four; four lines or fewer hides the
            // toggle.
            toggle.setVisibility(textView.getLineCount() > COLLAPSED_LINES ? View.VISIBLE : View.GONE);
            apply();
        });
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    private void apply() {
        // The toggle's visibility doubles as the "text is long" flag, so short text is never cut.
        boolean foldable = toggle.getVisibility() == VISIBLE;
        textView.setMaxLines(expanded || !foldable ? Integer.MAX_VALUE : COLLAPSED_LINES);
        toggle.setText(expanded ? "收起" : "展开");
    }
}
