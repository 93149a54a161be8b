/*
 * Holds the one list tap that the browse tests share, which fails the test with the list's shown
 * texts when the row is missing.
 */
package com.hf.gameApp.browse;

import android.support.v7.widget.RecyclerView;

import com.hf.gameApp.AppHarness;

/** Taps for the browse tests: the row of a list that shows a text, as a user does. */
final class Taps {
    private Taps() {
    }

    /** Scrolls the list to the row showing the text and taps it. */
    static void tapRow(RecyclerView list, String text) {
        // The list is first scrolled to the text and then tapped, and either step failing stops
        // the test with what the list shows.
        if (!AppHarness.listShows(list, text) || !AppHarness.tapText(list, text)) {
            throw new AssertionError(text + " is not shown in the list: " + AppHarness.shownTexts(list));
        }
    }
}
