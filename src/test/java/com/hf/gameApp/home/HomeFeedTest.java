/*
 * Drives the home tab of the app under Robolectric: paging the feed by pulling up, refreshing it
 * by pulling down, playing an H5 game from its row, and the header shortcuts before and after
 * login. The static helpers rows, rowView and pull scroll the RecyclerView one position at a time
 * and idle the main looper so rows get bound, and TopicsAndNewsTest imports them.
 * GameFragment.pageSize is static, so it is shared by every test in the process, and
 * restorePageSize sets it back to 20 after each test.
 */
package com.hf.gameApp.home;

import static com.hf.gameApp.AppHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.game.activity.WebActivity;
import com.hf.gameApp.ui.game.fragment.GameFragment;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;
import com.hf.gameApp.ui.mine.message.MessageActivity;
import com.hf.gameApp.ui.mine.my_game.MyGameActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    /**
     * Runs after every test, a failed one included, so the smaller page size one test sets never
     * carries over to the next test in the same JVM.
     */
    @After
    public void restorePageSize() {
        GameFragment.pageSize = 20;
    }

    @Test
    public void feedPagesOnPullUpStopsAfterAShortPageAndRefreshStartsOver() throws Exception {
        GameFragment.pageSize = 4; // the server's 9 games come as pages of 4, 4 and 1
        MainActivity main = startApp();
        waitForHomeFeed(main, "Blade Echo");
        RecyclerView feed = homeFeed(main);
        View layout = (View) feed.getParent(); // the pull-to-refresh layout
        // Before any pull-up this game is absent, and the same check after the refresh shows the
        // rebuild went back to a single page.
        assertFalse(listShows(feed, "Sky Legion"));

        // Two pull-ups reach the end of the feed: the first brings games 5 to 8, the second brings
        // only the ninth.
        pull(feed, layout, false);
        waitForHomeFeed(main, "Quick Draw");
        pull(feed, layout, false);
        waitForHomeFeed(main, "Word Garden");
        // rows flattens the texts of every row, so a page appended twice would show up as a count
        // above 1.
        List<String> rows = rows(feed);
        assertEquals(rows.toString(), 1, Collections.frequency(rows, "Iron Frontier"));
        assertEquals(1, Collections.frequency(rows, "Word Garden"));
        // A count of exactly 2 goes with the ranking section appearing once. If later pages
        // spliced the section in again, the count would rise.
        assertTrue("the hot ranking section is spliced in once", Collections.frequency(rows, "Tile Pop") == 2);
        // The item count is compared, not the texts, so any further rows appended by a fourth
        // request would show even if their texts repeated.
        int shown = feed.getAdapter().getItemCount();
        pull(feed, layout, false); // the last page was short: nothing more is asked for
        assertEquals(shown, feed.getAdapter().getItemCount());

        pull(feed, layout, true); // refresh: the header and the first page only
        // The refresh reply comes back asynchronously, so the test polls until the ninth game is
        // gone. An assertion made right after pull would still see the old list.
        runUntil(() -> !listShows(feed, "Word Garden"), "the refresh to rebuild the feed");
        assertEquals(1, Collections.frequency(rows(feed), "Iron Frontier"));
        assertFalse(listShows(feed, "Sky Legion"));
    }

    @Test
    public void anH5GamesRowPlaysItsPageInsteadOfDownloading() throws Exception {
        MainActivity main = startApp();
        waitForHomeFeed(main, "Tile Pop");
        // For an H5 game the row's download progress bar acts as the play button, so the expected
        // result is a WebActivity and not a download.
        row(homeFeed(main), "Tile Pop").findViewById(R.id.downloadProgressBar).performClick();
        Intent play = nextStarted(WebActivity.class);
        assertNotNull("the H5 game was not opened", play);
        assertEquals("Tile Pop", play.getStringExtra("title"));
        // served fetches the URL from the test server, so the check covers the page content as
        // well as the intent extras.
        String page = served(play.getStringExtra("url"));
        assertTrue(page, page.contains("Match tiles in the browser."));
    }

    @Test
    public void headerShortcutsAskALoggedOutUserToLogIn() throws Exception {
        MainActivity main = startApp();
        View home = null; // the classify tab has views of the same ids
        // Every fragment is scanned and the view of the last GameFragment is kept, so the lookups
        // below never reach the classify tab's views that share these ids.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            home = f instanceof GameFragment ? f.getView() : home;
        }
        // While logged out, both shortcuts lead to the login page. After loginAsSeedUser, the
        // message shortcut opens MessageActivity and the service one opens MyGameActivity with
        // flag 1.
        assertNotNull(tap(home, R.id.msg_fl, AccountLoginActivity.class));
        assertNotNull(tap(home, R.id.service_iv, AccountLoginActivity.class));
        loginAsSeedUser(main);
        assertNotNull(tap(home, R.id.msg_fl, MessageActivity.class));
        assertEquals(1, tap(home, R.id.service_iv, MyGameActivity.class).getIntExtra("flag", 0));
    }

    /** Taps the view (one tap a frame, as ButterKnife's click handlers allow) and returns the page it started. */
    private static Intent tap(View parent, int id, Class<? extends android.app.Activity> page) {
        parent.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, so the started activity is
        // recorded before nextStarted reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted(page);
    }

    /** The texts of every row of the list, scrolled through as a user does, one entry per TextView. */
    static List<String> rows(RecyclerView list) {
        // The TreeMap is keyed by adapter position. It keeps rows in list order, and a row seen
        // from several scroll positions overwrites its own entry instead of being added twice.
        TreeMap<Integer, List<String>> byRow = new TreeMap<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only attached children can be read, so the list is scrolled to each position and
            // laid out before its children are collected.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                byRow.put(list.getChildAdapterPosition(row), shownTexts(row));
            }
        }
        List<String> all = new ArrayList<>();
        byRow.values().forEach(all::addAll);
        return all;
    }

    /** The first shown view with the id in the list's rows, scrolling down to it. */
    static View rowView(RecyclerView list, int id) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                View v = list.getChildAt(c).findViewById(id);
                // isShown skips matching views that are gone or sit inside hidden parents, so an
                // empty slot in a row is not returned.
                if (v != null && v.isShown()) {
                    return v;
                }
            }
        }
        throw new AssertionError("no row shows " + list.getResources().getResourceEntryName(id));
    }

    /** Scrolls the list to its end (pull up) or top (pull down) and drags the refresh layout as a finger does. */
    static void pull(RecyclerView list, View layout, boolean down) {
        // The list is scrolled to the edge first so the refresh layout takes the drag as a pull
        // rather than as a scroll of the list.
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // The gesture starts at the layout's centre. It makes 30 moves of 20 pixels each, 10 ms
        // apart, which travel 600 pixels and match the ACTION_UP position at t+400.
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 30; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + (down ? 20 : -20) * i, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y + (down ? 600 : -600), 0));
        // Half a second of looper time lets the release and the load request it posts run before
        // the caller checks the list.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }
}
