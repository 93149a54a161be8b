/*
 * Lists news items for one game, whose id comes from the launching intent's "gameId" extra, and
 * opens each item on another screen. getIntentData hands the id to MoreNewsPresenter, which calls
 * back showMoreNews, finishRefresh and pageStatusManager. showMoreNews appends rows to newsList,
 * the same list object the adapter draws from. Pull-to-refresh and the status view's retry both
 * empty that list and request the same game again. Load-more is turned off, so each request is
 * expected to return the full list.
 */
package com.hf.gameApp.ui.game.more_news;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.MoreNewsAdapter;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GameShowWebBean;
import com.hf.gameApp.bean.MoreNewsBean;
import com.hf.gameApp.presenter2.MoreNewsPresenter;
import com.hf.gameApp.view.MoreNewsView;
import com.hf.gameApp.ui.game.activity.GameShowWebActivity;
import com.hf.gameApp.utils.CustomDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MoreNewsActivity extends BaseActivity implements MoreNewsView {


    /**
     * News type codes carried in each row's newsType; MoreNewsDetailActivity switches on these
     * same constants to choose its toolbar title.
     */
    public static final int TYPE_NEWS = 0;          //新闻
    public static final int TYPE_COMMENT = 1;       //评测
    public static final int TYPE_STRATEGY = 2;      //攻略
    public static final int TYPE_ACTIVITY = 3;      //活动
    public static final int TYPE_NOTICE = 4;        //公告
    public static final int TYPE_BOOKING = 5;       //预约
    public static final int TYPE_VIP = 6;           //VIP信息
    public static final int TYPE_PLATFORM_ACTIVITY = 7;   //平台活动

    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Set only from the intent, and reused unchanged by every refresh and retry request.
     */
    private int gameId;
    /**
     * The adapter holds this same list object, so every change here must be followed by
     * notifyDataSetChanged before the rows redraw.
     */
    private List<MoreNewsBean.DataBean> newsList;
    private MoreNewsAdapter adapter;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_more_news);
    }

    protected MoreNewsPresenter newPresenter() {
        return new MoreNewsPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbarTitle.setText("更多资讯");
        initStatusView(mMultipleStatusView);
        newsList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws a dotted divider of height 1 between rows, with a 15dp size passed to
        // CustomDecoration.
        mRecyclerView.addItemDecoration(new CustomDecoration(this,
                1, R.drawable.shape_dotted_line, SizeUtils.dp2px(15.0F)));
        adapter = new MoreNewsAdapter(R.layout.item_more_news, newsList);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // With no extras, no request is made and gameId stays 0; a later refresh or retry then
            // asks for game 0.
            gameId = extras.getInt("gameId");
            ((MoreNewsPresenter) mPresenter).requestMoreNews(gameId);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        mToolbar.setNavigationOnClickListener((view) -> finish());

        // Paging is off, so the refresh gesture is the only way to reload from this layout.
        mRefreshLayout.setEnableLoadMore(false);
        // The list is cleared before the new request because showMoreNews appends; without the
        // clear, each refresh would duplicate every row.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            newsList.clear();
            adapter.notifyDataSetChanged();
            ((MoreNewsPresenter) mPresenter).requestMoreNews(gameId);
        });

        adapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {

            Bundle bundle = new Bundle();
            bundle.putInt("msgId", newsList.get(position).getId());
            bundle.putInt("newsType", newsList.get(position).getNewsType());

            // Type 1 (TYPE_COMMENT) opens the game's web page, built from the row's gameId. Every
            // other type opens MoreNewsDetailActivity with the msgId and newsType put in the
            // bundle above.
            if (newsList.get(position).getNewsType() == 1) {
                GameShowWebBean gameShowWebBean = new GameShowWebBean();
                // getGameId is parsed with Integer.valueOf, so a value that is not a decimal
                // integer throws NumberFormatException at this point.
                gameShowWebBean.setGameId(Integer.valueOf(newsList.get(position).getGameId()));
                // An empty game type is passed to GameShowWebActivity together with the parsed id.
                gameShowWebBean.setGameType("");
                bundle.putParcelable("intent_tag", gameShowWebBean);
                ActivityUtils.startActivity(bundle, GameShowWebActivity.class);
            } else {
                ActivityUtils.startActivity(bundle, MoreNewsDetailActivity.class);
            }
        });

        // Retry also clears the list first so that the appended result starts from empty, but it
        // does not call notifyDataSetChanged before requesting.
        mMultipleStatusView.setOnRetryClickListener((view) -> {
            newsList.clear();
            ((MoreNewsPresenter) mPresenter).requestMoreNews(gameId);
        });
    }

    @Override
    public void showMoreNews(List<MoreNewsBean.DataBean> newsList) {
        // Rows are appended, never replaced; callers that reload clear newsList first.
        this.newsList.addAll(newsList);
        adapter.notifyDataSetChanged();

        // Page status 2 is requested only when the list is still empty after the append, i.e. the
        // reload returned no rows.
        if (this.newsList.size() == 0)
            pageStatusManager(2);
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void pageStatusManager(int status) {
        showPageStatus(status);
    }
}
