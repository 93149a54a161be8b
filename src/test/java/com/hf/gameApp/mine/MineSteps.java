package com.hf.gameApp.mine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;

import java.util.List;

/** Steps the mine tests share: the mine tab's entries, a game's detail page. */
final class MineSteps {
    private MineSteps() {
    }

    /** Taps an entry (such as R.id.my_gift_layout) of the mine tab's logged-in or logged-out layout. */
    static void tapMineEntry(MainActivity main, boolean loggedIn, int entry) {
        AppHarness.selectTab(main, 3);
        main.findViewById(loggedIn ? R.id.mine_already_login_layout : R.id.mine_un_login_layout).findViewById(entry).performClick();
    }

    static List<String> texts(Activity page) {
        return AppHarness.shownTexts(page.getWindow().getDecorView());
    }

    /** The shown row of the list whose texts include the text, after scrolling to it. */
    static View row(RecyclerView list, String text) {
        if (AppHarness.listShows(list, text)) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppHarness.shownTexts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Taps the game's row in the home feed and waits for its detail page to show the game. */
    static HomeGameDetailActivity openGame(MainActivity main, String game) throws Exception {
        AppHarness.selectTab(main, 0);
        AppHarness.waitForHomeFeed(main, game);
        row(AppHarness.homeFeed(main), game).performClick();
        HomeGameDetailActivity detail = AppHarness.openNext(HomeGameDetailActivity.class);
        AppHarness.runUntil(() -> texts(detail).contains(game), game + "'s detail");
        return detail;
    }
}
