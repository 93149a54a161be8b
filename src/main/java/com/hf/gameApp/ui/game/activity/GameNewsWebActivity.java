/*
 * Shows a game's review article. initView reads a GameShowWebBean from the intent, keeps its game
 * id and type, and asks a GameDetailIntroducePresenter for that game's introduction.
 * showIntroduce, the GameDetailIntroView callback, takes the resulting bean, fills a header and
 * footer with the game's icon, name, score, rating text, author and date, and loads the article
 * into an X5WebView. gameId and gameType are later reused by showGameDetail to open
 * HomeGameDetailActivity, while showGameScore opens the score legend. A loading overlay stays
 * visible for one second after the content is filled.
 */
package com.hf.gameApp.ui.game.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.hf.gameApp.R;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.api.ServerUrls;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GameBean;
import com.hf.gameApp.bean.GameDetailIntroduceBean;
import com.hf.gameApp.bean.GameShowWebBean;
import com.hf.gameApp.presenter2.GameDetailIntroducePresenter;
import com.hf.gameApp.view.GameDetailIntroView;
import com.hf.gameApp.utils.H5JudgeLogin;
import com.hf.gameApp.utils.RoundedCornersUtils;
import com.hf.gameApp.utils.X5WebView;
import com.hf.gameApp.widget.ObservableScrollView;

public class GameNewsWebActivity extends BaseActivity implements GameDetailIntroView {

    @BindView(R.id.wv_webview)X5WebView wv_webview;
    @BindView(R.id.tv_top_author)TextView tv_top_author;
    @BindView(R.id.sv_scrollview)ObservableScrollView sv_scrollview;
    @BindView(R.id.tv_top_num)TextView tv_top_num;
    @BindView(R.id.tv_top_title)TextView tv_top_title;
    @BindView(R.id.iv_image_top_icon)ImageView iv_image_icon;
    @BindView(R.id.tv_bottom_score)TextView tv_bottom_score;
    @BindView(R.id.tv_bottom_title)TextView tv_bottom_title;
    @BindView(R.id.tv_bottom_author)TextView tv_bottom_author;
    @BindView(R.id.tv_bottom_content)TextView tv_bottom_content;
    @BindView(R.id.tv_bottom_assess)TextView tv_bottom_assess;
    @BindView(R.id.tv_bottom_time)TextView tv_bottom_time;
    @BindView(R.id.ll_web_rootview)LinearLayout ll_web_rootview;
    @BindView(R.id.fl_loading)FrameLayout fl_loading;
    private String newsUrl;
    public static final String ARG_NEWS_TITLE = "news_title";
    public static final String ARG_SECOND_TITLE = "second_title";
    public static final String ARG_ID = "id";
    public static final String ARG_GAME_ID = "gameid";
    public static final String ARG_GAME_TYPE = "gameType";
    private String newsTitle;
    private String gameType;
    private int gameId;
    /**
     * Parcelable read from the "intent_tag" extra in initView; it supplies gameId and gameType.
     */
    private GameShowWebBean showWebBean;

    @Override
    protected BasePresenterImpl createPresenter() {
        // Must return a GameDetailIntroducePresenter, because initView casts mPresenter to that
        // type.
        return createNewsPresenter();
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_showweb);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTranslucentStatus(true);
        // Exposes an H5JudgeLogin object to page JavaScript under the name "android"; it is added
        // before any loadUrl, so the loaded page can see it.
        wv_webview.addJavascriptInterface(new H5JudgeLogin(), "android");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // The request sends the id as a decimal string, e.g. 42 becomes "42".
            showWebBean = bundle.getParcelable("intent_tag");
            gameId = showWebBean.getGameId();
            gameType = showWebBean.getGameType();
            ((GameDetailIntroducePresenter)mPresenter).requestGameIntroduce(gameId+"",gameType);
        }
    }

    @OnClick(R.id.tv_look_game)
    public void showGameDetail(){
        // Packs the stored id and type into a fresh GameBean under the same "intent_tag" key, then
        // finishes this activity so Back does not return to it.
        Bundle bundle = new Bundle();
        GameBean gameBean = new GameBean();
        gameBean.setGameId(gameId + "");
        gameBean.setGameType(gameType);
        bundle.putParcelable("intent_tag",gameBean);
        ActivityUtils.startActivity(bundle, HomeGameDetailActivity.class);
        finish();
    }

    @OnClick(R.id.tv_title_right)
    public void showGameScore(){
        ActivityUtils.startActivity(GameScoreActivity.class);
    }

    protected GameDetailIntroducePresenter createNewsPresenter() {
        return new GameDetailIntroducePresenter();
    }

    @Override
    public void showIntroduce(GameDetailIntroduceBean gameDetailIntroduceBean) {
        // Both the header and the footer are driven from data.newsInfo, except the name and icon,
        // which come from data itself.
        GameDetailIntroduceBean.DataBean gameData = gameDetailIntroduceBean.getData();
        GameDetailIntroduceBean.DataBean.NewsInfoBean newsinfodata = gameData.getNewsInfo();
        Glide.with(GameNewsWebActivity.this)
                .load(gameData.getGameIcon())
                .apply(RoundedCornersUtils.roundingRadius(SizeUtils.dp2px(10.0F)))
                .into(iv_image_icon);
        tv_top_title.setText(gameData.getGameName());
        String[] gameScoreArray = getResources().getStringArray(R.array.gamescoreArray);
        // Each gamescoreArray item is a "low-high" pair split on "-", and the score is compared as
        // a float against both ends inclusively. For a hypothetical item "8-10" and score "9", 8
        // <= 9 <= 10 holds, so the gameassessArray entry at the same index becomes the rating
        // text. A later matching item overwrites an earlier one.
        for (int i = 0; i < gameScoreArray.length; i++) {
            String gameScoreItem = gameScoreArray[i];
            String[] score = gameScoreItem.split("-");
            if (Float.valueOf(score[0]) <= Float.valueOf(newsinfodata.getScore()) && Float.valueOf(newsinfodata.getScore()) <= Float.valueOf(score[1])) {
                String[] gameAssessArray = getResources().getStringArray(R.array.gameassessArray);
                String assessItem = gameAssessArray[i];
                tv_top_author.setText(assessItem);
                tv_bottom_assess.setText(assessItem);
            }
        }
        String uid = SPUtils.getInstance().getString("uid");
        // Same article URL scheme as the news detail screen: the news id, the stored uid, the
        // channel id and a fixed platformType=2.
        newsUrl = ServerUrls.secondServerUrl  + "ainformation?id=" + newsinfodata.getId() + "&uid=" + uid + "&channelId="+ AppConstants.channelId + "&platformType=2";
        // Settings are applied before loadUrl. Overview mode with a wide viewport fits the page to
        // the screen width, and built-in zoom controls allow pinch zoom.
        wv_webview.setLayerType(View.LAYER_TYPE_NONE, null);
        wv_webview.getSettings().setLoadWithOverviewMode(true);
        wv_webview.getSettings().setUseWideViewPort(true);
        wv_webview.getSettings().setBuiltInZoomControls(true);
        wv_webview.loadUrl(newsUrl);
        // The score text gets a "分" suffix in the header; the footer shows the raw value.
        tv_top_num.setText(newsinfodata.getScore() + "分");
        tv_bottom_title.setText("《" + gameDetailIntroduceBean.getData().getGameName() + "》");
        tv_bottom_score.setText(newsinfodata.getScore());
        tv_bottom_author.setText(newsinfodata.getAuthor());
        tv_bottom_time.setText(newsinfodata.getPublish_date());
        tv_bottom_content.setText(newsinfodata.getSecond_title());
        // The scroll view is revealed only once its content is set.
        sv_scrollview.setVisibility(View.VISIBLE);
        Handler handler = new Handler();
        // A Handler on the current thread's Looper hides the overlay 1000 ms after this point,
        // regardless of page load progress.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fl_loading.setVisibility(View.GONE);
            }
        }, 1000);
    }

    /**
     * Status changes reported through this callback are ignored.
     */
    @Override
    public void pageStatusManager(int status) {

    }
}
