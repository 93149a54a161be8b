/*
 * Checks the game detail page opened from a home feed row: header facts, the download button, the
 * share dialog and the content of its tabs. Steps picks a detail tab by its index and waits for
 * that tab's text or list, because each tab loads its own data after it is chosen.
 */
package com.hf.gameApp.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.widget.umeng.ShareDialogView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailPageTest {
    @Test
    public void feedRowOpensDetailWithHeaderIntroAndOpenServers() throws Exception {
        MainActivity main = AppHarness.startApp();
        HomeGameDetailActivity detail = AppHarness.openDetail(main, "Iron Frontier");
        List<String> shown = AppHarness.shownTexts(Steps.page(detail));
        // The shown texts serve as the failure message, so a missing fact shows what was there
        // instead.
        assertTrue(shown.toString(), shown.containsAll(List.of("120.0M", "Sci-Fi", "首充3折", "续充7折", "Build bases and hold the frontier.")));
        assertEquals("下载", Steps.buttonText(detail));
        Steps.click(detail.findViewById(R.id.rl_game_share));
        // The latest dialog must be the share dialog, and it must be showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialogView && ShadowDialog.getLatestDialog().isShowing());
        // The second tab holds the open servers; in the BT test the first tab holds the welfare
        // text, news and gifts.
        Steps.selectDetailTab(detail, 2);
        Steps.waitListShows(detail, "S5 Ridge");
    }

    /** A BT game (playType 6) shows its recharge ratio with the VIP text, and its welfare text, news and gifts. */
    @Test
    public void btGameShowsRechargeRatioAndWelfareSections() throws Exception {
        MainActivity main = AppHarness.startApp();
        HomeGameDetailActivity detail = AppHarness.openDetail(main, "Blade Echo");
        Steps.waitShows(detail, "1:100,VIP10 on entry");
        Steps.selectDetailTab(detail, 1);
        Steps.waitShows(detail, "Free VIP10 and 10000 gems on first login.");
        Steps.waitListShows(detail, "Winter festival");
        Steps.waitListShows(detail, "BT Welcome");
    }
}
