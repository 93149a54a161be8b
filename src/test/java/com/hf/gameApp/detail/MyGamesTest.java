/*
 * Checks the My games page. A played H5 game lands in its H5 tab and a confirmed swipe delete
 * removes it; a game being downloaded lands in its downloading tab and its row opens the detail.
 * Each test first acts on a game's detail page, closes back to the main page and reaches My games
 * through myGamesTab; lists are checked by scrolling, and counts by the tab labels.
 */
package com.hf.gameApp.detail;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.db.dao.DownloadRecordDao;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.ui.game.activity.WebActivity;
import com.hf.gameApp.ui.mine.my_game.MyGameActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyGamesTest {
    /**
     * Goes through main tab 3 to the My games entry inside mine_already_login_layout, and
     * Steps.click fails unless that layout is shown. tab is the position in the page's menu list:
     * 1 for downloading and 2 for H5 here.
     */
    private static MyGameActivity myGamesTab(MainActivity main, int tab) throws Exception {
        AppHarness.selectTab(main, 3);
        Steps.click(main.findViewById(R.id.mine_already_login_layout).findViewById(R.id.my_game_layout));
        MyGameActivity games = AppHarness.openNext(MyGameActivity.class);
        Steps.click(((RecyclerView) games.findViewById(R.id.ry_menu)).findViewHolderForAdapterPosition(tab).itemView);
        return games;
    }

    /** An H5 game the player has started is listed under My games, H5 tab, until a confirmed swipe delete removes it. */
    @Test
    public void playedH5GameIsListedInMyGamesAndCanBeRemoved() throws Exception {
        MainActivity main = AppHarness.startApp();
        AppHarness.loginFresh(main);
        HomeGameDetailActivity detail = AppHarness.openDetail(main, "Quick Draw");
        Steps.click(detail.findViewById(R.id.mixTextProgressBar));
        AppHarness.openNext(WebActivity.class);
        // Two closes: first the game's web page, then the detail, which leaves the main page on
        // top.
        AppHarness.closeTop();
        AppHarness.closeTop();
        AppHarness.selectTab(main, 3);
        Steps.waitListShows(main, "Quick Draw");
        MyGameActivity games = myGamesTab(main, 2);
        Steps.waitListShows(games, "Quick Draw");
        // No deletion toast has been shown yet, so the one awaited below can only come from this
        // swipe delete.
        assertFalse(ShadowToast.showedToast("删除成功!"));
        Steps.waitShows(games, "H5游戏(1)");

        View row = AppHarness.find(Steps.page(games), "Quick Draw");
        while (!(row.getParent() instanceof SwipeMenuRecyclerView)) row = (View) row.getParent();
        SwipeMenuRecyclerView list = (SwipeMenuRecyclerView) row.getParent();
        AppHarness.swipeLeft(list, row);
        // The first child of the right-hand swipe menu is the delete button; the confirming dialog
        // follows.
        Steps.click(((ViewGroup) row.findViewById(R.id.swipe_right)).getChildAt(0));
        Steps.click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        AppHarness.runUntil(() -> ShadowToast.showedToast("删除成功!"), "the removal");
        assertFalse(AppHarness.listShows(list, "Quick Draw"));
        Steps.waitShows(games, "H5游戏(0)");
    }

    /** A game being downloaded is listed under My games, downloading tab, and its row opens the game, also after an install redraws the list. */
    @Test
    public void downloadingGameIsListedInMyGames() throws Exception {
        MainActivity main = AppHarness.startApp();
        AppHarness.loginFresh(main);
        HomeGameDetailActivity detail = AppHarness.openDetail(main, "Star Harbor");
        Steps.click(detail.findViewById(R.id.mixTextProgressBar));
        // Confirms the dialog that the download button raises; the record then waits for Wi-Fi, as
        // the row shows.
        Steps.click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        AppHarness.closeTop();
        MyGameActivity games = myGamesTab(main, 1);
        Steps.waitListShows(games, "Star Harbor");
        Steps.waitShows(games, "等待Wi-Fi智能下载");
        // Reads the package name from the first record waiting for Wi-Fi; with no such record,
        // get(0) throws.
        String pkg = DownloadRecordDao.queryFormPauseWaitWifiStatus().get(0).getPkgName();
        // A package-added broadcast like the one the system sends on install; idling the main
        // looper delivers it and lets the list redraw before it is checked again.
        games.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
        shadowOf(Looper.getMainLooper()).idle();
        Steps.waitListShows(games, "Star Harbor");
        View row = AppHarness.find(Steps.page(games), "Star Harbor");
        while (!(row.getParent() instanceof SwipeMenuRecyclerView)) row = (View) row.getParent();
        // Taps the row's content rather than its swipe menu, and that tap must open the game's
        // detail.
        Steps.click(((ViewGroup) row.findViewById(R.id.swipe_content)).getChildAt(0));
        AppHarness.openNext(HomeGameDetailActivity.class);
    }
}
