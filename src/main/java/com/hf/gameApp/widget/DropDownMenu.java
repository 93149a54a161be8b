/*
 * setDropDownMenu builds a vertical layout: a tab row above a frame that stacks the content, a dim
 * mask and the popup views. current holds the open tab's index, or -1, and openMenu, closeMenu and
 * updateTabs keep the popups, the mask and the tab colours in step with it.
 */
package com.hf.gameApp.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hf.gameApp.R;

import java.util.List;

/**
 * Filter tabs over a content view. A tap on a tab opens its popup view over the content (with a
 * dimmed mask); a tap on the open tab or the mask closes it.
 */
public class DropDownMenu extends LinearLayout {
    /**
     * Tab i and popup i share index i, because tabBar's children and popupContainer's children are
     * parallel lists.
     */
    private final LinearLayout tabBar;
    private final FrameLayout popupContainer = new FrameLayout(getContext());
    private final View mask = new View(getContext());
    /**
     * -1 means closed; isShowing, setTabText and closeMenu all read this value.
     */
    private int current = -1;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        tabBar.setBackgroundColor(Color.WHITE);
    }

    /**
     * contentView is moved here from wherever it sits in the layout.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Clearing all three lets a second call rebuild the menu from scratch.
        removeAllViews();
        tabBar.removeAllViews();
        popupContainer.removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabTexts.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            tab.setSingleLine();
            final int index = i;
            // Tapping the open tab closes it; tapping any other tab switches straight to that
            // tab's popup.
            tab.setOnClickListener(v -> {
                if (current == index) closeMenu();
                else openMenu(index);
            });
            // Width 0 with weight 1 splits the bar equally among the tabs.
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            // popupViews needs at least as many entries as tabTexts; any extra entries are
            // ignored.
            View popup = popupViews.get(i);
            popup.setVisibility(GONE);
            popup.setBackgroundColor(Color.WHITE);
            popupContainer.addView(popup, new FrameLayout.LayoutParams(-1, -2));
        }
        addView(tabBar, new LayoutParams(-1, -2));
        // A view can have only one parent, so addView would throw if the content were still
        // attached.
        if (contentView.getParent() != null) ((ViewGroup) contentView.getParent()).removeView(contentView);
        FrameLayout container = new FrameLayout(getContext());
        container.addView(contentView, new FrameLayout.LayoutParams(-1, -1));
        mask.setBackgroundColor(0x88000000);
        mask.setVisibility(GONE);
        mask.setOnClickListener(v -> closeMenu());
        // Children added later draw on top, so the order is content, then mask, then popups.
        container.addView(mask, new FrameLayout.LayoutParams(-1, -1));
        popupContainer.setVisibility(GONE);
        container.addView(popupContainer, new FrameLayout.LayoutParams(-1, -2));
        // Height 0 with weight 1 gives the content all the space under the tab bar.
        addView(container, new LayoutParams(-1, 0, 1));
        updateTabs();
    }

    public void setTabText(String text) {
        // Relabels the open tab, for example with the picked filter; does nothing when the menu is
        // closed.
        if (current >= 0) ((TextView) tabBar.getChildAt(current)).setText(text);
    }

    public boolean isShowing() {
        return current >= 0;
    }

    /**
     * The position of the picked row is not needed to close.
     */
    public void closeMenu(int position) {
        closeMenu();
    }

    public void closeMenu() {
        if (current < 0) return;
        popupContainer.getChildAt(current).setVisibility(GONE);
        popupContainer.setVisibility(GONE);
        mask.setVisibility(GONE);
        current = -1;
        updateTabs();
    }

    private void openMenu(int index) {
        for (int i = 0; i < popupContainer.getChildCount(); i++) {
            // Hides every other popup, so switching tabs never shows two at once.
            popupContainer.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        popupContainer.setVisibility(VISIBLE);
        mask.setVisibility(VISIBLE);
        current = index;
        updateTabs();
    }

    private void updateTabs() {
        // The open tab takes the R.color.danlanse colour and the others dark grey.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            ((TextView) tabBar.getChildAt(i)).setTextColor(i == current
                    ? ContextCompat.getColor(getContext(), R.color.danlanse) : Color.DKGRAY);
        }
    }
}
