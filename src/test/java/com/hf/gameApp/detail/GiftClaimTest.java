package com.hf.gameApp.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.hf.gameApp.AppHarness;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GiftClaimTest {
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
        AppHarness.runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("恭喜领取成功并复制礼包码:\nSH-"), "the claim toast");
        AppHarness.runUntil(() -> Steps.giftShows(detail, "Starter Pack", "已领取"), "the row to show claimed");
        assertFalse(Steps.giftButton(detail, "Starter Pack").isClickable());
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
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    /** When another player took the last code, the row shows none left and takes no tap. */
    @Test
    public void giftWithNoCodesLeftShowsNoneLeft() throws Exception {
        String other = AppHarness.freshAccount();
        String uid = AppHarness.post("mine/mbl", "{\"account\":\"" + other + "\",\"password\":\"123456\"}").replaceFirst("(?s).*\"uid\":(\\d+).*", "$1");
        AppHarness.post("giftbag/obtain", "{\"uid\":" + uid + ",\"gid\":2}");
        MainActivity main = AppHarness.startApp();
        AppHarness.loginFresh(main);
        HomeGameDetailActivity detail = welfareTab(main, "Star Harbor");
        AppHarness.runUntil(() -> Steps.giftShows(detail, "VIP Pack", "已领完"), "the gift to show none left");
        assertFalse(Steps.giftButton(detail, "VIP Pack").isClickable());
        assertTrue(Steps.giftShows(detail, "Starter Pack", "领取"));
    }
}
