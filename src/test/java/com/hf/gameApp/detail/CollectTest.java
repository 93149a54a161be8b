/*
 * Checks the collect button on a game's detail page, both logged in and logged out. Steps waits
 * for the button's label, because the collect state arrives from the server after the page opens.
 * Reopening the detail proves that the state outlives the page.
 */
package com.hf.gameApp.detail;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectTest {
    /** Collecting marks the game, a later visit still shows it collected, and a second tap un-collects it. */
    @Test
    public void collectAndUncollectFromDetail() throws Exception {
        MainActivity main = AppHarness.startApp();
        // A fresh login gives an account with nothing collected, so the button starts in its
        // uncollected state.
        AppHarness.loginFresh(main);
        HomeGameDetailActivity detail = AppHarness.openDetail(main, "Pocket Farm");
        Steps.waitShows(detail, "收藏");
        Steps.click(detail.findViewById(R.id.rl_game_col));
        Steps.waitShows(detail, "已收藏");
        AppHarness.closeTop();
        HomeGameDetailActivity again = AppHarness.openDetail(main, "Pocket Farm");
        Steps.waitShows(again, "已收藏");
        Steps.click(again.findViewById(R.id.rl_game_col));
        Steps.waitShows(again, "收藏");
    }

    @Test
    public void collectWhenLoggedOutOpensLogin() throws Exception {
        MainActivity main = AppHarness.startApp();
        HomeGameDetailActivity detail = AppHarness.openDetail(main, "Pocket Farm");
        Steps.click(detail.findViewById(R.id.rl_game_col));
        // Logged out, a tap opens the login page and leaves the label uncollected.
        assertNotNull(AppHarness.nextStarted(AccountLoginActivity.class));
        assertTrue(AppHarness.shownTexts(Steps.page(detail)).contains("收藏"));
    }
}
