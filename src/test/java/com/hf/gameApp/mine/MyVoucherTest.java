/*
 * Robolectric tests of the voucher screen, opened from the mine tab after a fresh login. They
 * check that each of the three tabs lists its vouchers, that the explanation page comes from the
 * server, that clearing expired vouchers survives reopening, and that a failed load-more offers a
 * retry which reloads the first page. showTab is the shared step: it clicks a tab, finds the
 * ViewPager page that holds that tab's list, and waits for either the expected texts or the page's
 * empty marker. Network loss is simulated by closing the server's port, which is reopened in
 * finally.
 */
package com.hf.gameApp.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.classic.common.MultipleStatusView;
import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.mine.my_voucher.MyVoucherActivity;
import com.hf.gameApp.ui.mine.my_voucher.MyVoucherExplainActivity;
import com.hf.gameApp.wallet.RechargeHistoryTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyVoucherTest {
    private static MyVoucherActivity openVouchers(MainActivity main) throws Exception {
        MineSteps.tapMineEntry(main, true, R.id.my_voucher_layout);
        return AppHarness.openNext(MyVoucherActivity.class);
    }

    /** Taps the tab (0 unused, 1 used, 2 expired) and waits for its list to show the texts (or, for none, its empty view). */
    private static RecyclerView showTab(MyVoucherActivity page, int tab, int list, String... texts) throws Exception {
        ((ViewGroup) page.findViewById(R.id.cashcoupon_tab_layout)).getChildAt(tab).performClick();
        // Climbs from the list up to its ViewPager child, so the empty marker is searched for
        // across the whole tab page and not only inside the list.
        RecyclerView rows = page.findViewById(list);
        View pane = rows;
        while (!(pane.getParent() instanceof ViewPager)) pane = (View) pane.getParent();
        View tabPage = pane;
        // With no texts given, the wait is for the empty marker. Otherwise only the first text is
        // waited for, and the containsAll check below covers the rest.
        AppHarness.runUntil(() -> texts.length == 0 ? AppHarness.shownTexts(tabPage).contains("暂无数据")
                : AppHarness.listShows(rows, texts[0]), "the voucher tab to load");
        // The failure message prints every shown text, so a failing run shows what the list held
        // instead.
        assertTrue(AppHarness.shownTexts(rows).toString(), AppHarness.shownTexts(rows).containsAll(List.of(texts)));
        return rows;
    }

    @Test
    public void vouchersAreListedByStateWithTheirExplanation() throws Exception {
        MainActivity main = AppHarness.startApp();
        AppHarness.loginFresh(main);
        // Waits for the mine page's voucher count to read 1 before the list is opened.
        AppHarness.runUntil(() -> "1".contentEquals(((android.widget.TextView) main.findViewById(R.id.tv_my_voucher)).getText()), "the voucher count");
        MyVoucherActivity page = openVouchers(main);
        showTab(page, 0, R.id.unuse_ryview, "10元", "Orders of 100 or more", "来源: New account");
        showTab(page, 1, R.id.havabeen_usedryview, "5元", "适用游戏: Star Harbor");
        showTab(page, 2, R.id.havaexpired_ryview, "20元", "不适用游戏: Tile Pop");

        page.findViewById(R.id.cashcoupon_explain).performClick();
        MyVoucherExplainActivity explain = AppHarness.openNext(MyVoucherExplainActivity.class);
        WebView web = explain.findViewById(R.id.cash_explainwebview);
        // The shadow WebView only records the URL. The page body is therefore fetched from the
        // server separately and checked below.
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(AppHarness.server.baseUrl() + "web/app/voucher.html", url);
        String shown = AppHarness.served(url);
        assertTrue(shown, shown.contains("Vouchers lower the price of a recharge"));
    }

    @Test
    public void clearingExpiredVouchersEmptiesTheExpiredTabForGood() throws Exception {
        MainActivity main = AppHarness.startApp();
        AppHarness.loginFresh(main);
        MyVoucherActivity page = openVouchers(main);
        // empty_rl is looked up inside the expired list. After the click, showTab with no texts
        // waits for the tab's empty marker.
        showTab(page, 2, R.id.havaexpired_ryview, "20元").findViewById(R.id.empty_rl).performClick();
        showTab(page, 2, R.id.havaexpired_ryview);

        // The reopened page loads everything again. The expired tab staying empty while the 10元
        // voucher is still listed shows that the clearing lasted and touched only expired
        // vouchers.
        AppHarness.closeTop();
        MyVoucherActivity again = openVouchers(main);
        showTab(again, 0, R.id.unuse_ryview, "10元");
        showTab(again, 2, R.id.havaexpired_ryview);
    }

    /** A load-more lost for want of network leaves a retry, which lists each tab from its first page again. */
    @Test
    public void retryAfterAFailedLoadMoreListsTheFirstPageAgain() throws Exception {
        MainActivity main = AppHarness.startApp();
        AppHarness.loginFresh(main);
        MyVoucherActivity page = openVouchers(main);
        int[] lists = {R.id.unuse_ryview, R.id.havabeen_usedryview, R.id.havaexpired_ryview};
        String[] firsts = {"10元", "5元", "20元"};
        for (int tab = 0; tab < 3; tab++) {
            String first = firsts[tab];
            RecyclerView rows = showTab(page, tab, lists[tab], first);
            // The list sits two levels inside the MultipleStatusView, which is what shows the
            // no-network view.
            MultipleStatusView status = (MultipleStatusView) rows.getParent().getParent();
            AppHarness.server.dropNetwork();
            try {
                // Pulls the list's parent upward to ask for the next page while the port is
                // closed.
                RechargeHistoryTest.pull((View) rows.getParent(), false);
                AppHarness.runUntil(() -> status.findViewById(R.id.no_network_retry_view) != null
                        && status.findViewById(R.id.no_network_retry_view).isShown(), "the no-network view");
            } finally {
                // Reopening in finally keeps a failed wait from leaving later code with no server.
                AppHarness.server.reopen();
            }
            // The retry should reload the tab from its first page, so its first voucher has to
            // show again.
            status.findViewById(R.id.no_network_retry_view).performClick();
            AppHarness.runUntil(() -> AppHarness.listShows(rows, first), "the first page again");
        }
    }
}
