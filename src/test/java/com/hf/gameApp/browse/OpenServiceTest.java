/*
 * Checks the open-service tab, the third tab, whose view pager holds one list for each day. list
 * reads the RecyclerView of whichever page is current, so every poll follows the tab that was just
 * tapped. Rows are start times with the games and servers under them, paging ends with the footer
 * row, and a new start through the splash screen must show today again.
 */
package com.hf.gameApp.browse;

import static com.hf.gameApp.AppHarness.*;
import static com.hf.gameApp.browse.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.SplashActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenServiceTest {
    @Test
    public void openServiceTabShowsServersByStartTimeForEachDayTab() throws Exception {
        MainActivity main = startApp();
        selectTab(main, 2);
        ViewPager pages = main.findViewById(R.id.viewpager);
        // Both of today's start times, with a server under each, must show before the check that
        // tomorrow's server is absent.
        runUntil(() -> listShows(list(pages), "10:00") && listShows(list(pages), "S1 Dawn")
                && listShows(list(pages), "20:00") && listShows(list(pages), "S5 Ridge"), "today's servers");
        assertFalse(listShows(list(pages), "S2 Dusk"));
        tapText(main.findViewById(R.id.stl_layout), "明天开服");
        runUntil(() -> listShows(list(pages), "S2 Dusk") && listShows(list(pages), "S3 Cloud"), "tomorrow's servers");
        assertFalse(listShows(list(pages), "S1 Dawn"));
        tapText(main.findViewById(R.id.stl_layout), "2日后开服");
        Calendar in2 = Calendar.getInstance();
        in2.add(Calendar.DAY_OF_MONTH, 2);
        // Rows on the later tab are labelled with the month and day, then the time, so the
        // expected label is built from the date two days ahead in the US locale.
        String later = new SimpleDateFormat("MM-dd", Locale.US).format(in2.getTime()) + " 14:00";
        runUntil(() -> listShows(list(pages), later) && listShows(list(pages), "S1 Oasis"), "later servers dated " + later);
    }

    @Test
    public void todaysListEndsAfterItsOnlyPageAndANewStartShowsTodayAgain() throws Exception {
        MainActivity main = startApp();
        selectTab(main, 2);
        ViewPager pages = main.findViewById(R.id.viewpager);
        // Today has exactly one page (3 start times): asking for more ends the list, nothing repeated.
        runUntil(() -> listShows(list(pages), "S5 Ridge") && listShows(list(pages), "没有更多了"), "the end of today's list");
        // A repeated page would add rows and raise this count, so an exact count proves that
        // nothing was loaded twice.
        assertEquals("3 start times, their 3 games and the end row", 7, list(pages).getAdapter().getItemCount());
        tapText(main.findViewById(R.id.stl_layout), "2日后开服");
        runUntil(() -> listShows(list(pages), "S1 Oasis"), "later servers");
        // The user leaves the app and starts it again (same process): the first tab, today, shows today's servers.
        main.finish();
        // The splash is built from the launcher intent, as the home screen would start it, and it
        // opens a new MainActivity, which openNext picks up.
        Robolectric.buildActivity(SplashActivity.class, main.getPackageManager().getLaunchIntentForPackage(main.getPackageName())).setup();
        MainActivity again = openNext(MainActivity.class);
        selectTab(again, 2);
        ViewPager newPages = again.findViewById(R.id.viewpager);
        // The new activity's pager must open on today even though the old one was left on the
        // later tab.
        runUntil(() -> listShows(list(newPages), "S1 Dawn"), "today's servers after a new start");
    }

    /** A game that the list's second page brings folds its many servers under 更多, and a tap unfolds them. */
    @Test
    public void secondPageGameFoldsItsManyServersUnderMore() throws Exception {
        MainActivity main = startApp();
        selectTab(main, 2);
        ViewPager pages = main.findViewById(R.id.viewpager);
        tapText(main.findViewById(R.id.stl_layout), "2日后开服");
        runUntil(() -> listShows(list(pages), "Pocket Farm"), "the second page's game");
        // tapText reports whether a row showing the text was found and tapped.
        assertTrue(tapText(list(pages), "更多"));
        // The unfolded row offers 收起 to fold the servers again.
        assertTrue(shownTexts(list(pages)).contains("收起"));
    }

    /** The open-service list of the page the tabs show. */
    static RecyclerView list(ViewPager pages) {
        // The adapter's item at the current index is that page's fragment, whose view holds the
        // list.
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView().findViewById(R.id.rv);
    }
}
