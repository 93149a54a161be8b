package com.hf.gameApp.browse;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hf.gameApp.AppHarness;

/** Taps for the browse tests: a shown text (or the row of a list that shows it), as a user does. */
final class Taps {
    private Taps() {
    }

    /** Taps the shown TextView with the text, or the nearest clickable view holding it; false if none is shown. */
    static boolean tapText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            return false;
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View && v != root) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** Scrolls the list to the row showing the text and taps it. */
    static void tapRow(RecyclerView list, String text) {
        if (!AppHarness.listShows(list, text) || !tapText(list, text)) {
            throw new AssertionError(text + " is not shown in the list: " + AppHarness.shownTexts(list));
        }
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
