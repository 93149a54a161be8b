/*
 * Shows a game's introduction tab: a horizontal row of screenshots, an expandable description and
 * an optional review block with a score and a rating text. initView sets up the list and click
 * handlers, then asks the presenter for the introduction of the game held by the hosting
 * HomeGameDetailActivity. The presenter answers through showIntroduce, which fills the views and
 * stores gameData and newsInfo for the click handlers to read later. While attached, an EventBus
 * message of type 20 scrolls the screenshot row. Screenshot taps open a photo viewer, and
 * description expansion and review taps are reported through HfUploader.
 */
package com.hf.gameApp.ui.game.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.GameInfoReAdapter;
import com.hf.gameApp.base.BaseFragment;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GameBean;
import com.hf.gameApp.bean.GameDetailIntroduceBean;
import com.hf.gameApp.bean.GameShowWebBean;
import com.hf.gameApp.bean.MessageEventBean;
import com.hf.gameApp.bean.PhotoViewBean;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.GameDetailIntroducePresenter;
import com.hf.gameApp.view.GameDetailIntroView;
import com.hf.gameApp.ui.game.activity.GameShowWebActivity;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.ui.game.activity.PhotoViewActivity;
import com.hf.gameApp.widget.ExpandableTextView;
import com.hf.gameApp.widget.MyNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntroduceFragment extends BaseFragment implements GameDetailIntroView {

    /**
     * Also used as the bundle key for the PhotoViewBean handed to PhotoViewActivity.
     */
    public static final String TAG = "IntroduceFragment";

    @BindView(R.id.etv_gamedesc)
    ExpandableTextView etv_gamedesc;
    @BindView(R.id.nsv_nestedscrollview)
    MyNestedScrollView nsv_nestedscrollview;
    @BindView(R.id.rlv_recyclerview)
    RecyclerView rlv_recyclerview;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_show_text)
    TextView tv_show_text;
    @BindView(R.id.tv_publish_date)
    TextView tv_publish_date;
    @BindView(R.id.tv_score_text)
    TextView tv_score_text;
    @BindView(R.id.ll_game_text)
    LinearLayout ll_game_text;
    @BindView(R.id.ll_game_gamedesc)
    LinearLayout ll_game_gamedesc;
    @BindView(R.id.ll_game_news)
    LinearLayout ll_game_news;
    @BindView(R.id.srl_refreshLayout)
    SmartRefreshLayout srl_refreshLayout;

    private GameInfoReAdapter adapter;
    /**
     * Starts as an empty mutable list given to the adapter; showIntroduce swaps in a fixed-size
     * list from Arrays.asList, so elements can't be added or removed after that.
     */
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Null until showIntroduce runs; the click and expand handlers read it at event time.
     */
    private GameDetailIntroduceBean.DataBean gameData;
    private GameDetailIntroduceBean.DataBean.NewsInfoBean newsInfo;
    private String title, subtitle;


    @Override
    protected void setContentView() {
        setContentView(R.layout.fragment_introduce);
    }

    @Override
    public BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    public GameDetailIntroducePresenter newPresenter() {
        return new GameDetailIntroducePresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration lasts from attach to detach, and onMessageEvent is delivered on the main
        // thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean event) {
        switch (event.getMessageType()) {
            // Type 20 scrolls the screenshot row to the position carried by the event; other types
            // are ignored.
            case 20:
                int position = event.getPosition();
                rlv_recyclerview.scrollToPosition(position);
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        adapter = new GameInfoReAdapter(imageUrls);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rlv_recyclerview.setLayoutManager(linearLayoutManager);
        rlv_recyclerview.setAdapter(adapter);
        // Nested scrolling is turned off on the row, so the surrounding scroll view keeps handling
        // vertical scrolling.
        rlv_recyclerview.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                PhotoViewBean photoViewBean = new PhotoViewBean();
                // gameData is read at tap time; screenshots only exist after showIntroduce has set
                // it.
                photoViewBean.setGameName(gameData.getGameName());
                photoViewBean.setGameId(gameData.getGameId() + "");
                // The whole URL list and the tapped index are passed so the viewer can start at
                // the image that was tapped.
                photoViewBean.setImageUrlList(imageUrls);
                photoViewBean.setPosition(position);
                bundle.putParcelable(IntroduceFragment.TAG, photoViewBean);
                ActivityUtils.startActivity(bundle, PhotoViewActivity.class);
            }
        });

        // The cast assumes the host is HomeGameDetailActivity and throws ClassCastException under
        // any other activity.
        HomeGameDetailActivity activity = (HomeGameDetailActivity) getActivity();
        GameBean gameBean = activity.getGameBean();
        // With no game bean, no request is made and the views keep their layout defaults.
        if (gameBean != null) {
            ((GameDetailIntroducePresenter) mPresenter).requestGameIntroduce(gameBean.getGameId(), gameBean.getGameType());
        }

        etv_gamedesc.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                Log.i("etv_gamedesc: ", isExpanded + " - ");
                // Only an expansion is reported, and only once data has loaded, because the report
                // needs the game name and id.
                if (isExpanded && gameData != null) {
                    UploadInfo info = new UploadInfo(11, "游戏详情", 9, "游戏详情-游戏简介展开", 1, gameData.getGameName(), gameData.getGameId() + "");
                    HfUploader.addUplaodInfo(info);
                }
            }
        });
    }

    @Override
    public void showIntroduce(GameDetailIntroduceBean bean) {
        gameData = bean.getData();
        // A null newsInfo hides the whole review block; otherwise its texts, score and click
        // handler are filled in.
        newsInfo = gameData.getNewsInfo();
        if (newsInfo != null) {
            tv_show_text.setText(newsInfo.getSecond_title());
            tv_publish_date.setText(newsInfo.getPublish_date());
            tv_score.setText(newsInfo.getScore());

            // Each score entry is "low-high" and is paired by index with the rating text array.
            // Both ends are inclusive, so if the entries were "6-8" and "8-10", a score of "8"
            // matches both and the later text wins, since the loop never stops early. A score or
            // bound that is not a number throws NumberFormatException.
            String[] scoreArray = this.getResources().getStringArray(R.array.gamescoreArray);
            for (int i = 0; i < scoreArray.length; i++) {
                String score = scoreArray[i];
                String[] score_split = score.split("-");
                if (Float.valueOf(score_split[0]) <= Float.valueOf(newsInfo.getScore()) && Float.valueOf(newsInfo.getScore()) <= Float.valueOf(score_split[1])) {

                    String[] assessArray = this.getResources().getStringArray(R.array.gameassessArray);
                    String assesstext = assessArray[i];
                    tv_score_text.setText(assesstext);
                }
            }

            // Built once per response and captured by the click lambda below.
            final GameShowWebBean showWebBean = new GameShowWebBean();
            showWebBean.setGameId(gameData.getGameId());
            showWebBean.setGameType(gameData.getGameType());

            ll_game_news.setOnClickListener(v -> {
                Log.i("ll_game_news: ", "ll_game_news");
                Bundle bundle = new Bundle();
                bundle.putParcelable("intent_tag", showWebBean);
                ActivityUtils.startActivity(bundle, GameShowWebActivity.class);

                // The lambda reads the gameData and newsInfo fields when tapped, so a later
                // showIntroduce changes what is reported.
                UploadInfo info = new UploadInfo(11, "游戏详情", 12, "游戏详情-游戏评测", 1, gameData.getGameName(), gameData.getGameId() + "", newsInfo.getNewsTitle(), newsInfo.getId() + "");
                HfUploader.addUplaodInfo(info);
            });

            ll_game_news.setVisibility(View.VISIBLE);
        } else {
            ll_game_news.setVisibility(View.GONE);
        }

        // The same test drives both blocks: a null or empty description hides the text block and
        // the description block together.
        if (StringUtils.isEmpty(bean.getData().getGameDesc())) {
            ll_game_text.setVisibility(View.GONE);
        } else {
            ll_game_text.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(bean.getData().getGameDesc())) {
            ll_game_gamedesc.setVisibility(View.GONE);
        } else {
            ll_game_gamedesc.setVisibility(View.VISIBLE);
        }
        etv_gamedesc.setText(bean.getData().getGameDesc());

        // gamePic holds the screenshot URLs separated by commas.
        String gamepic = bean.getData().getGamePic();
        // When gamePic is empty, imageUrls keeps its previous contents and is still passed to the
        // adapter below.
        if (!StringUtils.isEmpty(gamepic)) {
            String[] split = gamepic.split(",");
            imageUrls = Arrays.asList(split);
        }

        // The row is only ever made visible here and never hidden again.
        if (imageUrls.size() > 0) {
            rlv_recyclerview.setVisibility(View.VISIBLE);
        }

        adapter.setNewData(imageUrls);
    }

    /**
     * Page status changes are ignored on this tab.
     */
    @Override
    public void pageStatusManager(int status) {
    }
}
