/*
 * Helpers shared by the detail tests, built on AppHarness and Robolectric's main looper. click
 * refuses views a user could not hit and then runs the work the tap posted. Waits poll a condition
 * through AppHarness.runUntil, and list checks scroll the shown RecyclerViews. Gift rows are found
 * by climbing from their name up to their claim button.
 */
package com.hf.gameApp.detail;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;

import org.robolectric.util.ReflectionHelpers;

/** Steps the detail tests share: taps, waits for a text or a listed text, the gift rows, the detail's tabs and button. */
final class Steps {
    private Steps() {
    }

    /** Taps the view, shown with a size as a user sees it, and lets the main looper run (butterknife re-enables its taps from there). */
    static void click(View v) {
        // Fails on a hidden or zero-size view, so a test cannot tap what a user could not.
        org.junit.Assert.assertTrue(v + " is not shown with a size", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View page(android.app.Activity a) {
        // The decor view is the root of the activity's window, so searches from it cover the whole
        // page.
        return a.getWindow().getDecorView();
    }

    static void waitShows(android.app.Activity a, String text) throws InterruptedException {
        AppHarness.runUntil(() -> AppHarness.find(page(a), text) != null, a.getClass().getSimpleName() + " to show " + text);
    }

    /** Scrolls the shown lists under root, as a user does, until one shows the text. */
    static boolean listShows(View root, String text) {
        // Hidden subtrees are skipped, so a list in an unselected tab does not count.
        if (!root.isShown()) return false;
        if (root instanceof android.support.v7.widget.RecyclerView && AppHarness.listShows((android.support.v7.widget.RecyclerView) root, text)) return true;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
            if (listShows(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    static void waitListShows(android.app.Activity a, String text) throws InterruptedException {
        AppHarness.runUntil(() -> listShows(page(a), text), a.getClass().getSimpleName() + " to list " + text);
    }

    /** The gift row's claim button (its text tells the state), found from the gift's name; null while not listed. */
    static TextView giftButton(android.app.Activity a, String gift) {
        if (!listShows(page(a), gift)) return null;
        View v = AppHarness.find(page(a), gift);
        while (v.findViewById(R.id.tv_gift_give) == null) v = (View) v.getParent();
        return v.findViewById(R.id.tv_gift_give);
    }

    /** Whether the gift's row shows the state (领取, 已领取, 已领完). */
    static boolean giftShows(android.app.Activity a, String gift, String state) {
        TextView b = giftButton(a, gift);
        // contentEquals compares the button's CharSequence text, which may be styled, character by
        // character.
        return b != null && state.contentEquals(b.getText());
    }

    static void selectDetailTab(HomeGameDetailActivity detail, int tab) {
        ((TabLayout) detail.findViewById(R.id.tab_indicator)).getTabAt(tab).select();
        // Idling runs the tab switch, so the new tab's views exist when the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the download/play button shows (it draws its text). */
    static String buttonText(HomeGameDetailActivity detail) {
        // The button keeps its text in a field named text, read here by reflection.
        return ReflectionHelpers.getField(detail.findViewById(R.id.mixTextProgressBar), "text");
    }
}
