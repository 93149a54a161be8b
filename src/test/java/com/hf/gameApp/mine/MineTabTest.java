/*
 * Exercises the mine tab. Logged-out entries lead to login, a played H5 game appears under
 * recently played and in my games, and a fresh account shows a placeholder that leads to the
 * classify tab. The logged-in tests call loginFresh, so no earlier play or collection is present.
 * Pages are opened with openNext and closed with closeTop in stack order, so each step is back on
 * MainActivity before the next tab action.
 */
package com.hf.gameApp.mine;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.ui.game.activity.WebActivity;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;
import com.hf.gameApp.ui.mine.my_game.MyGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @Test
    public void loggedOutTheMineEntriesOpenTheLoginPage() throws Exception {
        MainActivity main = AppHarness.startApp();
        for (int entry : new int[]{R.id.my_gift_layout, R.id.my_game_layout, R.id.my_collection_layout, R.id.my_voucher_layout}) {
            MineSteps.tapMineEntry(main, false, entry);
            // openNext fails if the login page did not open, so all four entries are checked.
            // closeTop brings back the mine tab for the next entry.
            AppHarness.openNext(AccountLoginActivity.class);
            AppHarness.closeTop();
        }
    }

    @Test
    public void playedGameShowsUnderRecentlyPlayedAndMyGames() throws Exception {
        MainActivity main = AppHarness.startApp();
        AppHarness.loginFresh(main);
        HomeGameDetailActivity game = AppHarness.openDetail(main, "Tile Pop");
        game.findViewById(R.id.mixTextProgressBar).performClick();
        AppHarness.openNext(WebActivity.class);
        // Two closeTop calls unwind the web page and then the detail page.
        AppHarness.closeTop();
        AppHarness.closeTop();

        RecyclerView recent = main.findViewById(R.id.ry_recent_play);
        // The play count goes out as the game opens; the mine tab reads the server again each time it is shown.
        AppHarness.runUntil(() -> {
            // Leaving for tab 0 and coming back to tab 3 shows the mine tab anew, so each poll
            // gets a fresh read.
            AppHarness.selectTab(main, 0);
            AppHarness.selectTab(main, 3);
            return AppHarness.listShows(recent, "Tile Pop");
        }, "the recently played game");
        assertFalse(main.findViewById(R.id.img_no_recent_play).isShown());
        View cell = AppHarness.row(recent, "Tile Pop");
        for (int id : new int[]{R.id.img_game_icon, R.id.tv_game_title, R.id.btn_play}) {
            View v = cell.findViewById(id);
            // Each part of the cell must be shown, have width and end inside the cell, so a layout
            // that pushes one past the row's edge fails.
            assertTrue(v.isShown() && v.getWidth() > 0 && v.getRight() <= cell.getWidth());
        }
        cell.findViewById(R.id.btn_play).performClick();
        AppHarness.openNext(WebActivity.class);
        AppHarness.closeTop();
        // Tapping the row itself, not its play button, opens the game's detail page instead of the
        // game.
        AppHarness.row(recent, "Tile Pop").performClick();
        HomeGameDetailActivity again = AppHarness.openNext(HomeGameDetailActivity.class);
        AppHarness.runUntil(() -> MineSteps.texts(again).contains("Tile Pop"), "the game's detail");
        AppHarness.closeTop();

        MineSteps.tapMineEntry(main, true, R.id.my_game_layout);
        MyGameActivity games = AppHarness.openNext(MyGameActivity.class);
        // The label checked shows the H5 count of 1. The menu's third child is then tapped so the
        // list holding the game loads.
        assertTrue(MineSteps.texts(games).contains("H5游戏(1)"));
        ((RecyclerView) games.findViewById(R.id.ry_menu)).getChildAt(2).performClick();
        AppHarness.runUntil(() -> MineSteps.texts(games).contains("Tile Pop"), "the H5 game in my games");
    }

    @Test
    public void withNothingPlayedThePlaceholderLeadsToTheGameTypes() throws Exception {
        MainActivity main = AppHarness.startApp();
        AppHarness.loginFresh(main);
        View none = main.findViewById(R.id.img_no_recent_play);
        // A new account has no recent play, so the placeholder must appear once the tab has
        // loaded.
        AppHarness.runUntil(none::isShown, "the no-recent-play placeholder");
        none.performClick();
        AppHarness.runUntil(() -> MineSteps.texts(main).contains("筛选"), "the classify tab");
        // A mine-tab label must no longer be shown, which proves the placeholder switched the main
        // tab.
        assertFalse(MineSteps.texts(main).contains("我的礼包"));
    }
}
