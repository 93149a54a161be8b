/*
 * Checks that the topic advert and the banner pages in the home feed open the right screens, using
 * HomeFeedTest's row helpers and AppHarness's waits. tapBanner finds the banner's pager inside the
 * feed, moves it to a page without animation, and clicks the child whose left edge equals the
 * pager's scroll offset, which is the page on screen. The topic test waits for the topic's games
 * and opens one. The banner test opens a topic and then, after closing it, a news page.
 */
package com.hf.gameApp.home;

import static com.hf.gameApp.AppHarness.*;
import static com.hf.gameApp.home.HomeFeedTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.hf.gameApp.R;
import com.hf.gameApp.bean.GameBean;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.game.activity.GameNewsDetailActivity;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.ui.game.activity.HomeTopItemActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The topic adverts under the entrance buttons and the banner's adverts. */
@RunWith(RobolectricTestRunner.class)
public class TopicsAndNewsTest {
    /** Swipes the home banner to the page and taps it. */
    private static void tapBanner(MainActivity main, int page) {
        // The banner view is reached by scrolling the feed to it, and its first child is cast to
        // the ViewPager.
        ViewPager pager = (ViewPager) ((ViewGroup) rowView(homeFeed(main), R.id.ban_banner)).getChildAt(0);
        pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View image = pager.getChildAt(i);
            // The pager keeps neighbouring pages as children too, and child index does not follow
            // page number. The child lined up with scrollX is the visible page.
            if (image.getLeft() == pager.getScrollX()) {
                image.performClick();
                return;
            }
        }
        throw new AssertionError("banner page " + page + " is not shown");
    }

    @Test
    public void topicAdvertOpensTheTopicWithItsGames() throws Exception {
        MainActivity main = startApp();
        waitForHomeFeed(main, "Star Harbor");
        rowView(homeFeed(main), R.id.rl_topic_three).performClick(); // the right-hand advert names topic 2
        HomeTopItemActivity topic = openNext(HomeTopItemActivity.class);
        RecyclerView games = topic.findViewById(R.id.rl_recyclerview);
        runUntil(() -> listShows(games, "Word Garden"), "the topic's games");
        assertTrue(shownTexts(topic.getWindow().getDecorView()).contains("Quick fun"));
        assertTrue(listShows(games, "Play in the browser, no install."));
        row(games, "Quick Draw").performClick();
        // The detail page receives the game as a parcelable extra under intent_tag. An id of 8
        // ties the tapped row to the game the server serves.
        GameBean game = nextStarted(HomeGameDetailActivity.class).getExtras().getParcelable("intent_tag");
        assertEquals("8", game.getGameId());
    }

    @Test
    public void bannerAdvertsOpenTheirTopicOrTheirNewsPage() throws Exception {
        MainActivity main = startApp();
        waitForHomeFeed(main, "Star Harbor");
        tapBanner(main, 1); // "Space week", a topic advert
        HomeTopItemActivity topic = openNext(HomeTopItemActivity.class);
        RecyclerView games = topic.findViewById(R.id.rl_recyclerview);
        runUntil(() -> listShows(games, "Sky Legion"), "the topic's games");
        assertTrue(shownTexts(topic.getWindow().getDecorView()).contains("Space week"));
        // closeTop goes back to the main activity, so the second tapBanner works on the same feed.
        closeTop();

        tapBanner(main, 2); // "Winter festival", a news advert of type 6
        GameNewsDetailActivity news = openNext(GameNewsDetailActivity.class);
        assertTrue(shownTexts(news.getWindow().getDecorView()).contains("活动详情"));
        // webPage reads what the news page's web view loaded, so the advert's title must appear in
        // that HTML.
        String page = webPage((WebView) news.findViewById(R.id.x5_web_view));
        assertTrue(page, page.contains("Winter festival"));
    }
}
