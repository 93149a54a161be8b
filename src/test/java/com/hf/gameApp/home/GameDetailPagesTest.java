/*
 * Checks two pages reached from a game's detail: the discount note, which only a discount game
 * opens, and the news list with its articles. openGame waits for the discount bar before any tap,
 * because the detail fills in after it opens. News rows sit in the detail's welfare tab and lead
 * to MoreNewsActivity, whose rows open either an article or the game's review page.
 */
package com.hf.gameApp.home;

import static com.hf.gameApp.AppHarness.*;
import static com.hf.gameApp.home.HomeFeedTest.*;
import static org.junit.Assert.*;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.hf.gameApp.R;
import com.hf.gameApp.bean.GameShowWebBean;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.game.activity.DiscountShowActivity;
import com.hf.gameApp.ui.game.activity.GameShowWebActivity;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.ui.game.more_news.MoreNewsActivity;
import com.hf.gameApp.ui.game.more_news.MoreNewsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pages that a home feed row's game detail opens: the discount note and the game's news. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailPagesTest {
    private static HomeGameDetailActivity openGame(MainActivity main, String name) throws Exception {
        HomeGameDetailActivity detail = openDetail(main, name);
        // The discount bar showing is the sign that the detail's data has loaded; both games show
        // it.
        runUntil(() -> detail.findViewById(R.id.rl_dicount_bg).isShown(), name + "'s discount bar");
        return detail;
    }

    @Test
    public void discountNoteOpensForADiscountGameButNotForAVipGame() throws Exception {
        MainActivity main = startApp();
        HomeGameDetailActivity vip = openGame(main, "Blade Echo");
        vip.findViewById(R.id.rl_dicount_bg).performClick();
        // Blade Echo is a VIP game, so its bar opens nothing.
        assertNull(nextStarted(DiscountShowActivity.class));
        // Goes back to the main page, so Star Harbor's detail opens from it.
        closeTop();

        openGame(main, "Star Harbor").findViewById(R.id.rl_dicount_bg).performClick();
        DiscountShowActivity note = openNext(DiscountShowActivity.class);
        String page = webPage((WebView) note.findViewById(R.id.cash_explainwebview));
        assertTrue(page, page.contains("Discount games are cheaper to recharge"));
    }

    @Test
    public void moreNewsListsTheGamesNewsAndOpensAnArticleOrTheReviewPage() throws Exception {
        HomeGameDetailActivity detail = openGame(startApp(), "Star Harbor");
        // A TabLayout's first child is its tab strip, whose children are the tab views; the next
        // line taps the second tab as a user does.
        TabLayout tabs = detail.findViewById(R.id.tab_indicator);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick(); // the welfare tab
        ViewPager pager = detail.findViewById(R.id.vp_viewpager);
        // The welfare tab's view comes from the fragment that the pager's adapter gives for index
        // 1.
        View welfare = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        RecyclerView list = welfare.findViewById(R.id.rlv_recyclerview);
        runUntil(() -> listShows(list, "Star Harbor season 2"), "the game's news");
        // The row's more-news area opens the full list of this game's news.
        row(list, "Star Harbor season 2").findViewById(R.id.ll_more_news).performClick();

        MoreNewsActivity more = openNext(MoreNewsActivity.class);
        RecyclerView news = more.findViewById(R.id.recycler_view);
        runUntil(() -> listShows(news, "Star Harbor beginner guide"), "the more news list");
        assertFalse("only this game's news", listShows(news, "Blade Echo review"));
        row(news, "Star Harbor review").performClick(); // a review opens the game's own page
        // The review page receives a GameShowWebBean under intent_tag; Star Harbor's game id is 1.
        assertEquals(1, ((GameShowWebBean) nextStarted(GameShowWebActivity.class).getExtras().getParcelable("intent_tag")).getGameId());
        row(news, "Star Harbor season 2").performClick();
        MoreNewsDetailActivity article = openNext(MoreNewsDetailActivity.class);
        // An article page is titled 游戏新闻 and shows the article's body in its web view.
        assertTrue(shownTexts(article.getWindow().getDecorView()).contains("游戏新闻"));
        String page = webPage((WebView) article.findViewById(R.id.x5_web_view));
        assertTrue(page, page.contains("Season 2 adds three sectors."));
    }
}
