/*
 * Checks gift claiming on a game detail's welfare tab: logged in, logged out, from the gift's own
 * page, and after another account has taken the last code. Every test starts the app through
 * AppHarness and either logs in or stays logged out. It then opens the detail through welfareTab
 * and polls the gift row's claim button through Steps, because the rows load only after the tab
 * opens.
 */
package com.hf.gameApp.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;
import com.hf.gameApp.ui.mine.my_gifts.GiftDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GiftClaimTest {
    /**
     * Each call builds a new detail page and selects tab 1, which lists the gifts, so a second
     * call reads the gift states anew.
     */
    private static HomeGameDetailActivity welfareTab(MainActivity main, String game) throws Exception {
        HomeGameDetailActivity detail = AppHarness.openDetail(main, game);
        Steps.selectDetailTab(detail, 1);
        return detail;
    }

    /** Claiming shows the code, and the row then shows it claimed and takes no more taps, also on a later visit. */
    @Test
    public void claimGiftFromWelfareTab() throws Exception {
        MainActivity main = AppHarness.startApp();
        AppHarness.loginFresh(main);
        HomeGameDetailActivity detail = welfareTab(main, "Star Harbor");
        AppHarness.runUntil(() -> Steps.giftShows(detail, "Starter Pack", "领取"), "the gift to be claimable");
        Steps.click(Steps.giftButton(detail, "Starter Pack"));
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing.
        AppHarness.runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("恭喜领取成功并复制礼包码:\nSH-"), "the claim toast");
        AppHarness.runUntil(() -> Steps.giftShows(detail, "Starter Pack", "已领取"), "the row to show claimed");
        assertFalse(Steps.giftButton(detail, "Starter Pack").isClickable());
        // Reopening the detail checks that the claimed state comes back on a fresh load, not only
        // from the first page's views.
        AppHarness.closeTop();
        HomeGameDetailActivity again = welfareTab(main, "Star Harbor");
        AppHarness.runUntil(() -> Steps.giftShows(again, "Starter Pack", "已领取"), "the row to stay claimed");
    }

    @Test
    public void loggedOutClaimOpensLoginAndClaimsNothing() throws Exception {
        MainActivity main = AppHarness.startApp();
        HomeGameDetailActivity detail = welfareTab(main, "Blade Echo");
        AppHarness.runUntil(() -> Steps.giftShows(detail, "BT Welcome", "领取"), "the gift to be listed");
        Steps.click(Steps.giftButton(detail, "BT Welcome"));
        assertNotNull(AppHarness.nextStarted(AccountLoginActivity.class));
        // Null means no toast was shown at all, neither a success nor an error.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    /** Logged out, the gift page's claim opens the login; once logged in there, the same tap claims the gift. */
    @Test
    public void giftPageClaimsAfterLoggingInFromIt() throws Exception {
        String account = AppHarness.freshAccount();
        MainActivity main = AppHarness.startApp();
        HomeGameDetailActivity detail = welfareTab(main, "Star Harbor");
        AppHarness.runUntil(() -> Steps.giftShows(detail, "Starter Pack", "领取"), "the gift to be listed");
        View row = AppHarness.find(Steps.page(detail), "Starter Pack");
        while (row.getId() != R.id.rl_to_detail) row = (View) row.getParent();
        Steps.click(row);
        GiftDetailActivity gift = AppHarness.openNext(GiftDetailActivity.class);
        TextView claim = gift.findViewById(R.id.tv_gift_give);
        AppHarness.runUntil(() -> "领取".contentEquals(claim.getText()), "the gift page");
        gift.findViewById(R.id.fLayoutGetGift).performClick();
        AccountLoginActivity login = AppHarness.openNext(AccountLoginActivity.class);
        ((EditText) login.findViewById(R.id.account)).setText(account);
        ((EditText) login.findViewById(R.id.password)).setText(AppHarness.SEED_PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        AppHarness.runUntil(login::isFinishing, "the login to succeed");
        AppHarness.closeTop();
        // This is the same page and the same claim view as before the login, so the page must pick
        // up the new login without being reopened.
        gift.findViewById(R.id.fLayoutGetGift).performClick();
        AppHarness.runUntil(() -> "已领取".contentEquals(claim.getText()), "the gift to be claimed");
    }

    /** When another player took the last code, the row shows none left and takes no tap. */
    @Test
    public void giftWithNoCodesLeftShowsNoneLeft() throws Exception {
        String other = AppHarness.freshAccount();
        // (?s) lets .* span line breaks, so a reply such as {"uid":42,...} leaves "42"; a reply
        // with no uid is kept whole.
        String uid = AppHarness.post("mine/mbl", "{\"account\":\"" + other + "\",\"password\":\"123456\"}").replaceFirst("(?s).*\"uid\":(\\d+).*", "$1");
        // The other account claims gift 2; the wait below expects this to leave VIP Pack with no
        // codes, while Starter Pack stays claimable.
        AppHarness.post("giftbag/obtain", "{\"uid\":" + uid + ",\"gid\":2}");
        MainActivity main = AppHarness.startApp();
        AppHarness.loginFresh(main);
        HomeGameDetailActivity detail = welfareTab(main, "Star Harbor");
        AppHarness.runUntil(() -> Steps.giftShows(detail, "VIP Pack", "已领完"), "the gift to show none left");
        assertFalse(Steps.giftButton(detail, "VIP Pack").isClickable());
        assertTrue(Steps.giftShows(detail, "Starter Pack", "领取"));
    }
}
