/*
 * Shows a game's review article. The intent's parcelable supplies a game id and type, and initView
 * asks the presenter for the introduction. The presenter calls back showIntroduce, which fills the
 * header and footer views, maps the score to a rating label and loads the article page into the
 * web view. A loading overlay stays up until one second after the data arrives; a shared Handler
 * and Runnable drive this, and onDestroy cancels them. Two click handlers leave for the game's
 * detail page or for the score page.
 */
package com.hf.gameApp.ui.game.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.hf.gameApp.R;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GameBean;
import com.hf.gameApp.bean.GameDetailIntroduceBean;
import com.hf.gameApp.bean.GameShowWebBean;
import com.hf.gameApp.api.ServerUrls;
import com.hf.gameApp.view.GameDetailIntroView;
import com.hf.gameApp.presenter2.GameDetailIntroducePresenter;
import com.hf.gameApp.utils.RoundedCornersUtils;
import com.hf.gameApp.utils.X5WebView;

public class GameShowWebActivity extends BaseActivity implements GameDetailIntroView {

    public static final String NEWS_TITLE = "news_title";
    public static final String SECOND_TITLE = "second_title";

    @BindView(R.id.wv_webview)
    X5WebView wv_webview;
    @BindView(R.id.tv_top_author)
    TextView tv_top_author;
    @BindView(R.id.sv_scrollview)
    NestedScrollView sv_scrollview;
    @BindView(R.id.tv_top_num)
    TextView tv_top_num;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.iv_image_top_icon)
    ImageView iv_image_icon;
    @BindView(R.id.tv_bottom_score)
    TextView tv_bottom_score;
    @BindView(R.id.tv_bottom_title)
    TextView tv_bottom_title;
    @BindView(R.id.tv_bottom_author)
    TextView tv_bottom_author;
    @BindView(R.id.tv_bottom_content)
    TextView tv_bottom_content;
    @BindView(R.id.tv_bottom_assess)
    TextView tv_bottom_assess;
    @BindView(R.id.tv_bottom_time)
    TextView tv_bottom_time;
    @BindView(R.id.ll_web_rootview)
    LinearLayout ll_web_rootview;
    @BindView(R.id.fl_loading)
    FrameLayout fl_loading;

    public static final String GAME_ID = "gameid";
    public static final String GAME_TYPE = "gameType";

    private String url;
    private int gameId;// 游戏id
    private String gameType;// 游戏类型
    /**
     * Holds the parcelable read in initView; afterwards only its game id and type are used.
     */
    private GameShowWebBean showWebBean;

    public static final String ID = "id";

    /**
     * Posted tasks run on the looper of the thread that built the activity, so the hide task can
     * touch views.
     */
    private Handler handler = new Handler();
    private Runnable hideLoadingTask = new Runnable() {
        @Override
        public void run() {
            // The check skips the update when the field has been cleared, for example by the
            // binding's unbind.
            if (fl_loading != null) {
                fl_loading.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected BasePresenterImpl createPresenter() {
        // Delegates to newPresenter so a subclass can swap the presenter while keeping the
        // GameDetailIntroducePresenter type that initView casts to.
        return newPresenter();
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_showweb);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTranslucentStatus(true);

        // Without extras no request is made, so showIntroduce never runs and this class never
        // hides the loading overlay.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            // The same "intent_tag" key is used by showGameDetail and by HomeHotPicActivity when
            // they launch other screens.
            showWebBean = extras.getParcelable("intent_tag");
            gameId = showWebBean.getGameId();
            gameType = showWebBean.getGameType();
            ((GameDetailIntroducePresenter) mPresenter).requestGameIntroduce(gameId + "", gameType);
        }
    }

    @OnClick(R.id.tv_look_game)
    public void showGameDetail() {
        // GameBean carries the id as a String, so the int is turned into text by concatenation;
        // for example, 42 becomes "42".
        Bundle bundle1 = new Bundle();
        GameBean gameBean = new GameBean();
        gameBean.setGameId(gameId + "");
        gameBean.setGameType(gameType);
        bundle1.putParcelable("intent_tag", gameBean);

        ActivityUtils.startActivity(bundle1, HomeGameDetailActivity.class);
        // finish removes this page, so backing out of the detail page skips the review.
        finish();
    }

    @OnClick(R.id.tv_title_right)
    public void showGameScore() {
        // Opens the score page with no extras.
        ActivityUtils.startActivity(GameScoreActivity.class);
    }

    protected GameDetailIntroducePresenter newPresenter() {
        return new GameDetailIntroducePresenter();
    }

    @Override
    public void pageStatusManager(int status) {

    }

    @Override
    public void showIntroduce(GameDetailIntroduceBean bean) {
        // The response must carry both data and newsInfo, because every step below dereferences
        // them.
        GameDetailIntroduceBean.DataBean data = bean.getData();
        GameDetailIntroduceBean.DataBean.NewsInfoBean newsInfo = data.getNewsInfo();

        // Loads the icon with its corners rounded by 10dp, converted to pixels for the screen
        // density.
        Glide.with(this).load(data.getGameIcon()).apply(RoundedCornersUtils.roundingRadius(SizeUtils.dp2px(10))).into(iv_image_icon);
        tv_top_title.setText(data.getGameName());

        // Each gamescoreArray entry is a "low-high" range parsed as floats, and gameassessArray is
        // read at the same index, so the two arrays must keep the same length and order. For
        // example, with an entry "6-8" and a score "7", 6 <= 7 <= 8 matches and that index's label
        // goes to both rating views. The loop does not stop at a match, so where ranges share an
        // end value the later entry wins. If no range matches, the labels keep their previous
        // text.
        String[] gameScore = getResources().getStringArray(R.array.gamescoreArray);
        for (int i = 0; i < gameScore.length; i++) {
            String[] split = gameScore[i].split("-");
            if (Float.valueOf(split[0]) <= Float.valueOf(newsInfo.getScore())
                    && Float.valueOf(newsInfo.getScore()) <= Float.valueOf(split[1])) {

                String[] gameassess = getResources().getStringArray(R.array.gameassessArray);
                String tv_set = gameassess[i];
                tv_top_author.setText(tv_set);
                tv_bottom_assess.setText(tv_set);

            }
        }
        // Builds the article page address from the news id and titles, a fixed type of 1, the app
        // channel and platformType 2.
        url = ServerUrls.secondServerUrl + "getInformation?id=" + newsInfo.getId() + "&news_title="
                + newsInfo.getNews_title() + "&second_title=" + newsInfo.getSecond_title() + "&type=" + 1 + "&" +
                "channelId=" + AppConstants.channelId + "&platformType=2";

        // Settings are applied before loadUrl so the first render uses them: a wide viewport with
        // overview mode fits the page to the screen width, and built-in zoom allows pinch zoom.
        wv_webview.setLayerType(View.LAYER_TYPE_NONE, null);
        wv_webview.getSettings().setLoadWithOverviewMode(true);
        wv_webview.getSettings().setUseWideViewPort(true);
        wv_webview.getSettings().setBuiltInZoomControls(true);

        wv_webview.loadUrl(url);

        // The raw score string is shown with a 分 suffix at the top and bare at the bottom.
        tv_top_num.setText(newsInfo.getScore() + "分");
        tv_bottom_title.setText("《" + bean.getData().getGameName() + "》");
        tv_bottom_score.setText(newsInfo.getScore());
        tv_bottom_author.setText(newsInfo.getAuthor());
        tv_bottom_time.setText(newsInfo.getPublish_date());
        tv_bottom_content.setText(newsInfo.getSecond_title());

        // Content is revealed now and the overlay is hidden after one second. Removing any pending
        // task first means a repeated result resets the delay instead of queueing extra runs.
        sv_scrollview.setVisibility(View.VISIBLE);
        handler.removeCallbacks(hideLoadingTask);
        handler.postDelayed(hideLoadingTask, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending hide so that it does not run after the activity is gone.
        handler.removeCallbacks(hideLoadingTask);
    }
}
