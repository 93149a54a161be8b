/*
 * Tests the collection list against the test server. A game collected on its detail page is
 * listed, opens its detail, and can be removed through the swipe menu and a confirmation dialog.
 * openCollection taps the collection entry and waits until the loading view is hidden, so callers
 * see either the loaded list or its empty state. The removal is checked twice: on the open page,
 * and on a page opened again, whose content can only come from the server.
 */
package com.hf.gameApp.mine;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.ui.mine.my_collection.MyCollectionActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyCollectionTest {
    private static MyCollectionActivity openCollection(MainActivity main) throws Exception {
        MineSteps.tapMineEntry(main, true, R.id.my_collection_layout);
        MyCollectionActivity page = AppHarness.openNext(MyCollectionActivity.class);
        // Waiting on the loading view rather than on rows lets the same helper serve both empty
        // and filled collections.
        AppHarness.runUntil(() -> !page.findViewById(R.id.status_loading).isShown(), "the collection to load");
        return page;
    }

    @Test
    public void gameCollectedOnItsDetailPageIsListedAndCanBeRemoved() throws Exception {
        MainActivity main = AppHarness.startApp();
        AppHarness.loginFresh(main);
        HomeGameDetailActivity detail = AppHarness.openDetail(main, "Star Harbor");
        detail.findViewById(R.id.rl_game_col).performClick();
        // The detail page's label changes only after the collect request has been answered, so the
        // wait covers the request.
        AppHarness.runUntil(() -> MineSteps.texts(detail).contains("已收藏"), "the game to be collected");
        AppHarness.closeTop();

        MyCollectionActivity page = openCollection(main);
        SwipeMenuRecyclerView list = page.findViewById(R.id.recycler_view);
        assertTrue(AppHarness.listShows(list, "Star Harbor"));
        // Exactly one item is expected, since the fresh account had nothing collected before this.
        assertEquals(1, list.getAdapter().getItemCount());
        ((ViewGroup) AppHarness.row(list, "Star Harbor").findViewById(R.id.swipe_content)).getChildAt(0).performClick();
        HomeGameDetailActivity shown = AppHarness.openNext(HomeGameDetailActivity.class);
        AppHarness.runUntil(() -> MineSteps.texts(shown).contains("已收藏"), "the collected game's detail");
        AppHarness.closeTop();
        // Coming back from the detail page reloads the list, so the test waits for the row before
        // reading its view to swipe.
        AppHarness.runUntil(() -> AppHarness.listShows(list, "Star Harbor"), "the collection to reload");

        // The user swipes the row open and taps its delete button, then confirms.
        SwipeMenuLayout swiped = (SwipeMenuLayout) list.getChildAt(0);
        // The assertion makes sure the right menu really opened, so the click below hits a button
        // that is shown.
        AppHarness.swipeLeft(list, swiped);
        assertTrue(swiped.isRightMenuOpen());
        ((ViewGroup) swiped.findViewById(R.id.swipe_right)).getChildAt(0).performClick();
        // ShadowDialog records the last dialog shown, which here is the confirmation built with
        // MaterialDialog.
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppHarness.shownTexts(confirm.getView()).contains("您确定取消收藏该游戏?"));
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        // The deletion waits for the server's reply, so the toast is polled. The same page then
        // shows its empty text.
        AppHarness.runUntil(() -> "删除成功!".equals(ShadowToast.getTextOfLatestToast()), "the removal");
        assertTrue(MineSteps.texts(page).contains("暂无数据"));

        // The server no longer holds it: opening the page again shows the empty list.
        AppHarness.closeTop();
        MyCollectionActivity again = openCollection(main);
        assertTrue(MineSteps.texts(again).contains("暂无数据"));
        assertFalse(AppHarness.listShows(again.findViewById(R.id.recycler_view), "Star Harbor"));
    }

    @Test
    public void newAccountHasAnEmptyCollection() throws Exception {
        MainActivity main = AppHarness.startApp();
        AppHarness.loginFresh(main);
        MyCollectionActivity page = openCollection(main);
        assertTrue(MineSteps.texts(page).contains("暂无数据"));
        // An adapter count of 0 confirms the empty text is not drawn over leftover rows.
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
