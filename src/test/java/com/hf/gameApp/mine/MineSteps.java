/*
 * Helpers the mine tests share: switching to the mine tab and tapping an entry of whichever login
 * layout applies, and collecting every text shown on a page.
 */
package com.hf.gameApp.mine;

import android.app.Activity;

import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;

import java.util.List;

/** Steps the mine tests share: the mine tab's entries and a page's texts. */
final class MineSteps {
    private MineSteps() {
    }

    /** Taps an entry (such as R.id.my_gift_layout) of the mine tab's logged-in or logged-out layout. */
    static void tapMineEntry(MainActivity main, boolean loggedIn, int entry) {
        AppHarness.selectTab(main, 3);
        // Both layouts are in the tab, so loggedIn picks which one is searched. An entry looked up
        // in the other layout finds nothing.
        main.findViewById(loggedIn ? R.id.mine_already_login_layout : R.id.mine_un_login_layout).findViewById(entry).performClick();
    }

    static List<String> texts(Activity page) {
        return AppHarness.shownTexts(page.getWindow().getDecorView());
    }
}
