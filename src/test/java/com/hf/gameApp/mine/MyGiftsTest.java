/*
 * Tests the gift list. A gift claimed on a game's welfare tab appears in my gifts with its code,
 * the code copies to the clipboard, and a fresh account has none. The claim toast carries the code
 * on its last line, and the test keeps it to compare with the detail page and the clipboard.
 * openGifts waits for either the empty view or a filled gift list, since the page settles in one
 * of the two.
 */
package com.hf.gameApp.mine;

import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.ui.mine.my_gifts.GiftDetailActivity;
import com.hf.gameApp.ui.mine.my_gifts.MyGiftsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyGiftsTest {
    private static MyGiftsActivity openGifts(MainActivity main) throws Exception {
        MineSteps.tapMineEntry(main, true, R.id.my_gift_layout);
        MyGiftsActivity page = AppHarness.openNext(MyGiftsActivity.class);
        // The empty case is detected by the retry view being present under the status view, and
        // the filled case by rows in the gift list.
        AppHarness.runUntil(() -> page.findViewById(R.id.multiple_status_view).findViewById(R.id.empty_retry_view) != null
                || ((RecyclerView) page.findViewById(R.id.ry_gift_with_game)).getAdapter().getItemCount() > 0, "my gifts to load");
        return page;
    }

    @Test
    public void giftClaimedOnAGamePageIsListedWithItsCodeWhichCopies() throws Exception {
        MainActivity main = AppHarness.startApp();
        AppHarness.loginFresh(main);
        // Claimed as a user does: the game's welfare tab, the gift's claim button.
        HomeGameDetailActivity game = AppHarness.openDetail(main, "Blade Echo");
        ((ViewGroup) ((ViewGroup) game.findViewById(R.id.tab_indicator)).getChildAt(0)).getChildAt(1).performClick();
        ViewPager pager = game.findViewById(R.id.vp_viewpager);
        // The welfare list is looked up in the view of the pager adapter's item 1, the tab just
        // tapped.
        RecyclerView welfare = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.rlv_recyclerview);
        AppHarness.runUntil(() -> AppHarness.listShows(welfare, "BT Welcome"), "the game's gifts");
        AppHarness.row(welfare, "BT Welcome").findViewById(R.id.tv_gift_give).performClick();
        // String.valueOf turns a missing toast into the text null, so startsWith never throws
        // while polling.
        AppHarness.runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("恭喜领取成功"), "the claim");
        // (?s) lets .* cross line breaks, and the greedy match runs to the last newline, so only
        // the last line remains. For a two-line toast, that line is the code.
        String code = ShadowToast.getTextOfLatestToast().toString().replaceFirst("(?s).*\n", "");
        AppHarness.closeTop();

        MyGiftsActivity gifts = openGifts(main);
        assertTrue(MineSteps.texts(gifts).containsAll(java.util.Arrays.asList("Blade Echo", "BT Welcome", "Gems x500")));
        gifts.findViewById(R.id.ly_item_gift).performClick();
        GiftDetailActivity detail = AppHarness.openNext(GiftDetailActivity.class);
        // The code from the toast must appear on the detail page, which ties the claim to this
        // gift.
        AppHarness.runUntil(() -> MineSteps.texts(detail).contains(code), "the gift's code");
        assertTrue(MineSteps.texts(detail).contains("已领取"));
        detail.findViewById(R.id.btnCopyGift).performClick();
        assertEquals("礼包码复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must hold exactly the claimed code, with nothing added.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void newAccountHasNoGifts() throws Exception {
        MainActivity main = AppHarness.startApp();
        AppHarness.loginFresh(main);
        MyGiftsActivity gifts = openGifts(main);
        assertTrue(MineSteps.texts(gifts).contains("暂无数据"));
    }
}
