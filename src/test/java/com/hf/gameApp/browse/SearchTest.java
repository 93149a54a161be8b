/*
 * Checks the search page opened from the home feed: hot games, hot tags, server results, the empty
 * state and the kept keyword history. openSearch waits for the home feed before tapping its search
 * field, and waitForHotLists waits for both hot lists before anything is typed. type sets the
 * field's text, and the search follows from that change alone. Tapping exit_fl leaves the results
 * for the history, and a second tap closes the page. The history must survive closing and
 * reopening.
 */
package com.hf.gameApp.browse;

import static com.hf.gameApp.AppHarness.*;
import static com.hf.gameApp.browse.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.search.SearchActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Test
    public void searchFromHomeShowsHotGamesTagsServerResultsAndKeepsTheHistory() throws Exception {
        MainActivity main = startApp();
        SearchActivity search = openSearch(main);
        RecyclerView results = search.findViewById(R.id.searchGameRv);
        waitForHotLists(search);
        // Several hot games side by side, and several tags to a row.
        RecyclerView hot = search.findViewById(R.id.hotSearch_rv), tags = search.findViewById(R.id.hotsign_rv);
        // The second hot game ending within the list's width shows that the games sit side by
        // side.
        assertTrue(hot.getChildCount() > 1 && hot.getChildAt(1).getRight() <= hot.getWidth());
        // The first two tags sharing a top edge shows that they sit in one row.
        assertEquals(tags.getChildAt(0).getTop(), tags.getChildAt(1).getTop());
        type(search, "frontier");
        runUntil(() -> listShows(results, "Iron Frontier"), "the server's result");
        assertFalse(listShows(results, "Star Harbor"));
        // The first tap leaves the results and shows the history, and the second finishes the
        // page.
        search.findViewById(R.id.exit_fl).performClick();
        runUntil(() -> listShows(search.findViewById(R.id.history_rv), "frontier"), "the keyword in the history");
        search.findViewById(R.id.exit_fl).performClick();
        assertTrue(search.isFinishing());
        closeTop();
        SearchActivity again = openSearch(main);
        runUntil(() -> listShows(again.findViewById(R.id.history_rv), "frontier"), "the kept history");
    }

    @Test
    public void noResultDuplicateKeywordClearingEmptyKeywordAndHistoryTap() throws Exception {
        MainActivity main = startApp();
        SearchActivity search = openSearch(main);
        RecyclerView results = search.findViewById(R.id.searchGameRv);
        // Typing waits for the page's hot lists: had their answers come after the search's, they would show the
        // content over the empty result.
        waitForHotLists(search);
        type(search, "zzz");
        runUntil(() -> shownTexts(search.findViewById(R.id.multipleStatusView)).contains("暂无数据"), "the empty result");
        search.findViewById(R.id.exit_fl).performClick();
        type(search, "pop");
        runUntil(() -> listShows(results, "Tile Pop"), "the result for pop");
        search.findViewById(R.id.exit_fl).performClick();
        type(search, "pop");
        runUntil(() -> listShows(results, "Tile Pop"), "the result for pop again");
        search.findViewById(R.id.exit_fl).performClick();
        RecyclerView history = search.findViewById(R.id.history_rv);
        runUntil(() -> listShows(history, "zzz") && listShows(history, "pop"), "the kept keywords");
        // Searching the same keyword twice keeps it only once in the history.
        assertEquals(1, Collections.frequency(shownTexts(history), "pop"));
        search.findViewById(R.id.tvDeleteRecord).performClick();
        runUntil(() -> !listShows(history, "pop"), "the history cleared");
        search.findViewById(R.id.exit_fl).performClick();
        closeTop();
        SearchActivity again = openSearch(main);
        runUntil(() -> shownTexts(again.findViewById(R.id.history_rv)).contains("暂无搜索历史"), "no history after clearing");
        // An empty field searches the suggested game of the hint.
        runUntil(() -> String.valueOf(((EditText) again.findViewById(R.id.search_et)).getHint()).endsWith("Tile Pop"), "the hint");
        // With the field left empty, tapping search looks up the hint's game.
        again.findViewById(R.id.search_tv).performClick();
        RecyclerView found = again.findViewById(R.id.searchGameRv);
        runUntil(() -> listShows(found, "Tile Pop"), "the hint's game");
        again.findViewById(R.id.exit_fl).performClick();
        // Tapping a kept keyword searches it again.
        RecyclerView kept = again.findViewById(R.id.history_rv);
        runUntil(() -> listShows(kept, "Tile Pop"), "the hint's game kept");
        // tapRow ends the test if the keyword is not shown.
        tapRow(kept, "Tile Pop");
        runUntil(() -> listShows(found, "Tile Pop"), "the kept keyword searched again");
    }

    @Test
    public void hotTagOpensTheClassifyTabFilteredByIt() throws Exception {
        MainActivity main = startApp();
        SearchActivity search = openSearch(main);
        RecyclerView tags = search.findViewById(R.id.hotsign_rv);
        runUntil(() -> listShows(tags, "Cartoon"), "the hot tags");
        tapRow(tags, "Cartoon");
        // A tag tap finishes the search page with a result meant for the main activity.
        assertTrue(search.isFinishing());
        Intent data = shadowOf(search).getResultIntent();
        int code = shadowOf(search).getResultCode();
        closeTop();
        // The result is handed to the main activity by hand, and the main activity then shows the
        // classify tab filtered by the tag.
        shadowOf(main).receiveResult(new Intent(main, SearchActivity.class), code, data);
        RecyclerView games = main.findViewById(R.id.content_rv);
        runUntil(() -> listShows(games, "Star Harbor") && listShows(games, "Pocket Farm") && !listShows(games, "Iron Frontier"),
                "the Cartoon games on the classify tab");
    }

    static SearchActivity openSearch(Activity main) throws Exception {
        // The search field belongs to the home page, so a known feed game must show before it is
        // tapped.
        waitForHomeFeed(main, "Star Harbor");
        main.findViewById(R.id.search_et).performClick();
        return openNext(SearchActivity.class);
    }

    static void waitForHotLists(SearchActivity search) throws InterruptedException {
        runUntil(() -> shownTexts(search.findViewById(R.id.hotSearch_rv)).contains("Tile Pop")
                && listShows(search.findViewById(R.id.hotsign_rv), "Cartoon"), "everyone's searches and the hot tags");
    }

    static void type(Activity search, String text) {
        ((EditText) search.findViewById(R.id.search_et)).setText(text);
    }
}
