/*
 * Checks the classify tab, the second tab, where the zone buttons, the chip row and the drop-down
 * filter menu narrow the game list that the server returns. Each filter change reloads the list
 * later, so the tests act through the views and then poll with runUntil until the wanted games
 * show and the others are gone. openMenu opens the filter pop-up and returns its content view,
 * from which the rank, theme and type rows are tapped.
 */
package com.hf.gameApp.browse;

import static com.hf.gameApp.AppHarness.*;
import static com.hf.gameApp.browse.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.classify.ClassifyFragment;
import com.hf.gameApp.ui.search.SearchActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ClassifyTest {
    @Test
    public void classifyTabShowsTheZonesGamesAndFiltersThemByZoneAndChip() throws Exception {
        MainActivity main = startApp();
        selectTab(main, 1);
        RecyclerView games = main.findViewById(R.id.content_rv);
        // The end-of-list footer appearing with the game means the short first page has fully
        // loaded, so the absence check that follows is not racing a later page.
        runUntil(() -> listShows(games, "Star Harbor") && listShows(games, "没有更多了"), "the discount zone's games");
        assertFalse(listShows(games, "Blade Echo"));
        main.findViewById(R.id.bt_tv).performClick();
        // Waiting for the old zone's game to go away shows that the list was replaced rather than
        // added to.
        runUntil(() -> listShows(games, "Blade Echo") && !listShows(games, "Star Harbor"), "the BT zone's games");
        // The chips show side by side: a later one is tapped without scrolling.
        assertTrue(tapText(main.findViewById(R.id.filter_rv), "RPG"));
        runUntil(() -> listShows(games, "Sky Legion") && !listShows(games, "Blade Echo"), "the BT RPG games");
    }

    @Test
    public void popupFiltersRankOrderZoneResetAndEmptyResult() throws Exception {
        MainActivity main = startApp();
        selectTab(main, 1);
        RecyclerView games = main.findViewById(R.id.content_rv);
        // The short first page ends paging with no further request: the footer says so.
        runUntil(() -> listShows(games, "Pocket Farm") && listShows(games, "没有更多了"), "the discount zone's games");
        // A theme narrows the discount zone: Pocket Farm stays and Iron Frontier leaves.
        tapRow(openMenu(main).findViewById(R.id.labelRv), "Cartoon");
        runUntil(() -> listShows(games, "Pocket Farm") && !listShows(games, "Iron Frontier"), "the Cartoon theme's games");
        assertTrue(tapText(openMenu(main).findViewById(R.id.rankRv), "New"));
        // Choosing a rank drops the theme picked before, so Iron Frontier, which is outside that
        // theme, comes back.
        runUntil(() -> listShows(games, "Iron Frontier") && listShows(games, "没有更多了"), "the theme dropped for the rank");
        // The list is scrolled to its start so that the first shown text is the first row, which
        // the newest-first order must put there.
        games.scrollToPosition(0);
        runUntil(() -> "Iron Frontier".equals(shownTexts(games).get(0)), "the newest game first");
        // A zone change drops the filters: Quick Draw has no theme at all.
        main.findViewById(R.id.h5_tv).performClick();
        runUntil(() -> listShows(games, "Quick Draw"), "the whole H5 zone");
        // The menu offers the types that the zone's games have.
        View menu = openMenu(main);
        // The first entry is the menu's "all" option; the others are the types found among the H5
        // zone's games.
        assertEquals(List.of("全部", "Casual", "Action"), shownTexts(menu.findViewById(R.id.typeRv)));
        tapRow(menu.findViewById(R.id.typeRv), "Action");
        runUntil(() -> listShows(games, "Quick Draw") && !listShows(games, "Tile Pop"), "the H5 action game");
        tapRow(main.findViewById(R.id.filter_rv), "RPG");
        // When the type and the chip together match no game, the status view shows the empty page
        // instead of a list.
        runUntil(() -> shownTexts(main.findViewById(R.id.multipleStatusView)).contains("暂无数据"), "the empty page for no H5 RPG game");
    }

    @Test
    public void moreCategoriesFromSearchAfterThePagingEndShowsTheDiscountZoneAgain() throws Exception {
        MainActivity main = startApp();
        selectTab(main, 1);
        RecyclerView games = main.findViewById(R.id.content_rv);
        runUntil(() -> listShows(games, "Star Harbor") && listShows(games, "没有更多了"), "the discount zone's games");
        main.findViewById(R.id.bt_tv).performClick();
        runUntil(() -> listShows(games, "Blade Echo") && listShows(games, "没有更多了"), "the BT zone to its end");
        // The classify tab's own search field is used, so the fragment is looked up among the main
        // activity's fragments by its type.
        ClassifyFragment tab = (ClassifyFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ClassifyFragment).findFirst().get();
        tab.getView().findViewById(R.id.search_et).performClick();
        SearchActivity search = openNext(SearchActivity.class);
        tapText(search.getWindow().getDecorView(), "更多分类");
        // The search page sets a result code, which is then delivered to the main activity by hand
        // once the search page has closed.
        int code = shadowOf(search).getResultCode();
        closeTop();
        shadowOf(main).receiveResult(new Intent(main, SearchActivity.class), code, null);
        // Although the BT zone's paging had already ended, the result must reset the tab to the
        // discount zone's first page.
        runUntil(() -> listShows(games, "Star Harbor") && !listShows(games, "Blade Echo"), "the discount zone's first page");
    }

    /** Taps the filter button and returns the menu it drops down. */
    static View openMenu(MainActivity main) {
        main.findViewById(R.id.menu_fl).performClick();
        // Idling the main looper lets the pop-up show before its view is fetched.
        ShadowLooper.idleMainLooper();
        // The pop-up is the latest one that the application created, and its content view holds
        // the rank, theme and type lists.
        return shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
    }
}
