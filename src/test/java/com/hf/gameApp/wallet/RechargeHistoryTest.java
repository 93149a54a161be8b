/*
 * Robolectric tests of the recharge history. A new account makes a recharge whose payment fails,
 * opens the history from the wallet, and then checks the row, paging to the end, refreshing and
 * the filter menu. historyAfterRecharge builds that state step by step. pull fakes a finger drag
 * with MotionEvents, and pick opens a DropDownMenu tab by its label and clicks one of its rows.
 * pull is public because MyVoucherTest reuses it to trigger its load-more.
 */
package com.hf.gameApp.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.ui.mine.my_wallet.MyWalletActivity;
import com.hf.gameApp.ui.mine.my_wallet.RechargeActivity;
import com.hf.gameApp.ui.mine.my_wallet.RechargeHistoryActivity;
import com.hf.gameApp.widget.DropDownMenu;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RechargeHistoryTest {
    /** Opens the filter tab showing tabText and picks the row at position. */
    static void pick(RechargeHistoryActivity history, String tabText, int position) {
        // Depends on DropDownMenu's child layout: child 0 is the tab bar, and the third child
        // inside child 1 holds one ListView per tab, in tab order.
        DropDownMenu menu = history.findViewById(R.id.dropDownMenu);
        ListView rows = null;
        // Only the first two tabs are checked. If neither label matches, rows stays null and the
        // test fails at the isShown call.
        for (int i = 0; i < 2; i++) {
            android.widget.TextView tab = (android.widget.TextView) ((android.view.ViewGroup) menu.getChildAt(0)).getChildAt(i);
            if (tab.getText().toString().equals(tabText)) {
                Stand.tap(tab);
                rows = (ListView) ((android.view.ViewGroup) ((android.view.ViewGroup) menu.getChildAt(1)).getChildAt(2)).getChildAt(i);
            }
        }
        assertTrue(rows.isShown());
        shadowOf(rows).performItemClick(position);
        // Picking a row has to close the menu.
        assertFalse(menu.isShowing());
    }

    /** Pulls the list up (or down) with a finger, as a user asks for the next page (or a refresh). */
    public static void pull(View list, boolean down) {
        long t = SystemClock.uptimeMillis();
        // An upward pull starts 10 px above the bottom edge and moves by -30 per step. A downward
        // pull starts 10 px from the top and moves by +30. For example, a 1000 px tall view pulled
        // up goes from y 990 to 990 - 20*30 = 390.
        int x = list.getWidth() / 2, y = down ? 10 : list.getHeight() - 10, step = down ? 30 : -30;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves 10 ms apart, followed by the lift at 300 ms, make one steady drag.
        for (int i = 1; i <= 20; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, y + 20 * step, 0));
        // Runs the main-looper work that the gesture posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new account recharges (unpaid) the amount and opens its history from the wallet. */
    static RechargeHistoryActivity historyAfterRecharge(String amount) throws Exception {
        MyWalletActivity wallet = WalletTest.openWallet(Stand.startAsNewUser());
        Stand.tap(wallet.findViewById(R.id.btn_recharge));
        RechargeActivity recharge = AppHarness.openNext(RechargeActivity.class);
        Stand.type(recharge.findViewById(R.id.input_recharge_money), amount);
        Stand.tap(recharge.findViewById(R.id.btn_recharge));
        // Payment fails with this toast, which leaves the recharge unpaid. The toast is awaited
        // before the recharge page is closed.
        Stand.waitToast("支付失败，请稍后重试");
        AppHarness.closeTop();
        Stand.tap(wallet.findViewById(R.id.detail));
        RechargeHistoryActivity history = AppHarness.openNext(RechargeHistoryActivity.class);
        // The history shows the amount with 元 appended, so "66" appears as "66元".
        AppHarness.runUntil(() -> AppHarness.listShows(history.findViewById(R.id.ry_history), amount + "元"), "the recharge in the history");
        return history;
    }

    @Test
    public void historyListsTheUnpaidRecharge() throws Exception {
        RechargeHistoryActivity history = historyAfterRecharge("66");
        assertTrue(AppHarness.shownTexts(history.findViewById(R.id.ry_history)).containsAll(List.of("充值", "app平台币", "66元")));
    }

    @Test
    public void filtersNarrowTheHistoryAndPagingEndsAfterTheLastPage() throws Exception {
        RechargeHistoryActivity history = historyAfterRecharge("12");
        RecyclerView rows = history.findViewById(R.id.ry_history);
        View refresh = history.findViewById(R.id.srl_refreshLayout);
        pull(refresh, false);
        AppHarness.runUntil(() -> AppHarness.shownTexts(refresh).contains("没有更多数据了"), "the end of the history");
        // After reaching the end, the list still holds only the single recharge the new account
        // made.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        pull(refresh, true); // a refresh starts paging over
        AppHarness.runUntil(() -> !AppHarness.shownTexts(refresh).contains("没有更多数据了"), "the refresh to allow paging again");
        pull(refresh, false);
        AppHarness.runUntil(() -> AppHarness.shownTexts(refresh).contains("没有更多数据了"), "the end of the history again");
        assertEquals(1, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());

        MultipleStatusView status = history.findViewById(R.id.multiple_status_view);
        // Picking row 2 of the tab labelled 所有记录 leaves the list empty. The wait is for
        // MultipleStatusView status 2, which the wait's label names as the empty spending list.
        pick(history, "所有记录", 2);
        AppHarness.runUntil(() -> status.getViewStatus() == 2, "the empty spending list");
        assertEquals(0, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        // Row 1 of the tab labelled 只看消费 brings the 12元 recharge back.
        pick(history, "只看消费", 1);
        AppHarness.runUntil(() -> AppHarness.listShows(rows, "12元"), "the recharges");
        // The time filter's row 1 still shows the recharge, and only that one row.
        pick(history, "所有时间", 1);
        AppHarness.runUntil(() -> AppHarness.listShows(rows, "12元"), "this week's recharges");
        assertEquals(1, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
    }
}
