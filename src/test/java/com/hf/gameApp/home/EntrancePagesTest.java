/*
 * Checks the four entrance buttons under the home feed's banner and the pages they open: events,
 * editors' picks, the leader board and the BT/H5 list. tapEntrance finds an entrance by its label
 * inside the home feed's row, using helpers from HomeFeedTest, and checks that the opened page
 * carries the same title. tab reads a pager tab's list, and openedGameId reads which game a tap
 * sent to the detail page.
 */
package com.hf.gameApp.home;

import static com.hf.gameApp.AppHarness.*;
import static com.hf.gameApp.home.HomeFeedTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.hf.gameApp.R;
import com.hf.gameApp.bean.GameBean;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.ui.game.bt_h5.GameBtH5Activity;
import com.hf.gameApp.ui.game.leader_board.LeaderBoardActivity;
import com.hf.gameApp.ui.game.perfect_game.PerfectGameActivity;
import com.hf.gameApp.ui.game.popular_activity.PopularActivity;
import com.hf.gameApp.ui.game.popular_activity.PopularDetailActivity;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;
import com.hf.gameApp.utils.H5JudgeLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The four entrance buttons under the home feed's banner and the pages they open. */
@RunWith(RobolectricTestRunner.class)
public class EntrancePagesTest {
    /** Taps the entrance that reads the label, as a user does; the page it opens is titled the same. */
    private static <T extends Activity> T tapEntrance(MainActivity main, String label, Class<T> page) throws Exception {
        waitForHomeFeed(main, "Star Harbor");
        // row gives the home feed row holding the label; its direct children are the entrances.
        ViewGroup entrances = (ViewGroup) row(homeFeed(main), label);
        for (int i = 0; i < entrances.getChildCount(); i++) {
            // The loop does not stop at the first match; every child showing the label is tapped.
            if (shownTexts(entrances.getChildAt(i)).contains(label)) entrances.getChildAt(i).performClick();
        }
        T opened = openNext(page);
        assertEquals(label, ((TextView) opened.findViewById(R.id.toolbarTitle)).getText().toString());
        return opened;
    }

    /** The list of the pager's tab, after a tap on the tab as a user does. */
    private static RecyclerView tab(Activity page, int index) {
        ViewGroup tabs = page.findViewById(R.id.ctl_tab_layout);
        // Taps the tab's view in the tab strip, then takes the list from the fragment that the
        // pager's adapter gives for the same index.
        tabs.getChildAt(index).performClick();
        ViewPager pager = page.findViewById(R.id.view_pager);
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.recycler_view);
    }

    private static String openedGameId() {
        Intent detail = nextStarted(HomeGameDetailActivity.class);
        assertNotNull("the game's detail page was not opened", detail);
        // The detail page receives its game as a GameBean under the extra intent_tag, and its id
        // identifies the opened game.
        return ((GameBean) detail.getExtras().getParcelable("intent_tag")).getGameId();
    }

    @Test
    public void eventsShowWhetherTheyEndedAndOpenTheirPageWhichAsksToLogIn() throws Exception {
        PopularActivity events = tapEntrance(startApp(), "热门活动", PopularActivity.class);
        RecyclerView list = events.findViewById(R.id.rv);
        runUntil(() -> listShows(list, "Winter festival"), "the events");
        // A running event offers 详情, and an ended one shows 已结束.
        assertTrue(shownTexts(row(list, "Winter festival")).contains("详情"));
        assertTrue(shownTexts(row(list, "Autumn cup")).contains("已结束"));

        row(list, "Winter festival").findViewById(R.id.event_item).performClick();
        PopularDetailActivity detail = openNext(PopularDetailActivity.class);
        WebView web = detail.findViewById(R.id.eventdetail_x5);
        String page = webPage(web);
        assertTrue(page, page.contains("Winter festival") && page.contains("Join"));
        // The page's Join button asks the app whether the user is logged in; logged out, the login page opens.
        assertFalse(((H5JudgeLogin) shadowOf(web).getJavascriptInterface("android")).judgeLogin());
        assertNotNull(nextStarted(AccountLoginActivity.class));
    }

    @Test
    public void editorsPicksListThePickedGamesEndAfterAShortPageAndOpenAGame() throws Exception {
        PerfectGameActivity picks = tapEntrance(startApp(), "小编推荐", PerfectGameActivity.class);
        RecyclerView list = picks.findViewById(R.id.rv);
        runUntil(() -> listShows(list, "Word Garden"), "the picks");
        assertTrue(listShows(list, "Blade Echo"));
        assertFalse(listShows(list, "Iron Frontier"));
        // Three picks plus one end-of-list row make 4 items, so the list stopped after its first,
        // short page.
        assertEquals("three picks and the end-of-list row", 4, list.getAdapter().getItemCount());
        assertTrue(listShows(list, "没有更多了"));
        row(list, "Blade Echo").performClick();
        // Blade Echo has game id 4.
        assertEquals("4", openedGameId());
    }

    @Test
    public void leaderBoardTabsAskForTheirOwnRankingAndTheHotSectionOpensTheHotTab() throws Exception {
        MainActivity main = startApp();
        LeaderBoardActivity board = tapEntrance(main, "排行榜", LeaderBoardActivity.class);
        RecyclerView discount = tab(board, 0);
        runUntil(() -> listShows(discount, "Pocket Farm"), "the discount ranking");
        // Each tab asks for its own ranking, so a game outside the discount ranking must not
        // appear there.
        assertFalse(listShows(discount, "Blade Echo"));
        RecyclerView newest = tab(board, 1);
        runUntil(() -> listShows(newest, "Sky Legion"), "the new games ranking");
        row(newest, "Sky Legion").findViewById(R.id.rl_hot_num_one).performClick(); // the newest game heads it
        assertEquals("5", openedGameId());
        RecyclerView hot = tab(board, 2);
        runUntil(() -> listShows(hot, "Tile Pop"), "the hot ranking");
        row(hot, "Tile Pop").findViewById(R.id.rl_hot_num_one).performClick(); // the most downloaded heads it
        assertEquals("7", openedGameId());
        // Closes the leader board to reach the home feed again.
        closeTop();

        // The hot section's more button in the home feed opens the leader board straight at the
        // hot tab, pager page 2, with the static rank type set to match.
        rowView(homeFeed(main), R.id.fl_hot_more).performClick();
        board = openNext(LeaderBoardActivity.class);
        assertEquals(2, ((ViewPager) board.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(LeaderBoardActivity.RANK_TYPE_HOT, LeaderBoardActivity.currentRankType);
    }

    @Test
    public void btAndH5TabsListTheirOwnGames() throws Exception {
        GameBtH5Activity page = tapEntrance(startApp(), "BT/H5游戏", GameBtH5Activity.class);
        RecyclerView bt = tab(page, 0);
        runUntil(() -> listShows(bt, "Dune Raiders"), "the BT games");
        // Tile Pop is an H5 game, so the BT tab must leave it out; Blade Echo likewise stays out
        // of the H5 tab.
        assertFalse(listShows(bt, "Tile Pop"));
        RecyclerView h5 = tab(page, 1);
        runUntil(() -> listShows(h5, "Tile Pop"), "the H5 games");
        assertFalse(listShows(h5, "Blade Echo"));
        row(h5, "Quick Draw").performClick();
        // Quick Draw, an H5 game, has id 8.
        assertEquals("8", openedGameId());
    }
}
