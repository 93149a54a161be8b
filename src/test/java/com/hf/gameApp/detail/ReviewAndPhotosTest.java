/*
 * Checks two parts of a game detail: a screenshot opens the photo viewer, and the review block
 * opens the review page, which in turn opens the score scale. Each test opens Blade Echo's detail,
 * waits for its data to show, taps as a user does, and then awaits the next page through
 * AppHarness.
 */
package com.hf.gameApp.detail;

import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.game.activity.GameScoreActivity;
import com.hf.gameApp.ui.game.activity.GameShowWebActivity;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.ui.game.activity.PhotoViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReviewAndPhotosTest {
    /** A screenshot opens the viewer at that picture; swiping counts on; tapping the picture closes it. */
    @Test
    public void screenshotOpensPhotoViewer() throws Exception {
        MainActivity main = AppHarness.startApp();
        HomeGameDetailActivity detail = AppHarness.openDetail(main, "Blade Echo");
        RecyclerView shots = detail.findViewById(R.id.rlv_recyclerview);
        // The screenshots load later, so the test waits until the second one is laid out.
        AppHarness.runUntil(() -> shots.findViewHolderForAdapterPosition(1) != null, "the screenshots");
        Steps.click(shots.findViewHolderForAdapterPosition(1).itemView);
        PhotoViewActivity photos = AppHarness.openNext(PhotoViewActivity.class);
        // Screenshot position 1 of three shows as 2/3, a one-based counter.
        Steps.waitShows(photos, "2/3");
        ViewPager pager = photos.findViewById(R.id.vp_viewpager);
        pager.setCurrentItem(2);
        Steps.waitShows(photos, "3/3");
        // The tap goes to the pager's last child, taken here as the picture on view.
        Steps.click(pager.getChildAt(pager.getChildCount() - 1));
        assertTrue(photos.isFinishing());
    }

    /** The review block opens the review page, and its score button (评分说明) the score scale. */
    @Test
    public void reviewOpensReviewPageAndScoreScale() throws Exception {
        MainActivity main = AppHarness.startApp();
        HomeGameDetailActivity detail = AppHarness.openDetail(main, "Blade Echo");
        // 优秀 showing means the review block has loaded.
        Steps.waitShows(detail, "优秀");
        AppHarness.tapText(Steps.page(detail), "Sharp and quick");
        GameShowWebActivity review = AppHarness.openNext(GameShowWebActivity.class);
        Steps.waitShows(review, "Sharp and quick");
        // The review page also shows the game's score.
        assertTrue(AppHarness.shownTexts(Steps.page(review)).contains("8.9分"));
        AppHarness.tapText(Steps.page(review), "评分说明");
        GameScoreActivity scale = AppHarness.openNext(GameScoreActivity.class);
        Steps.waitListShows(scale, "评分8至10分");
    }
}
