/*
 * Shows one ranking list inside the leaderboard pager: the first three games of the first page go
 * in a header and the rest in a paged RecyclerView. Data is requested through FilterGamePresenter
 * with the static LeaderBoardActivity.currentRankType, an offset and a page size, and the
 * presenter answers through showFilteredGames and finishLoading. The first load waits until the
 * page is visible. Pull-to-refresh restarts at offset 0 and load-more moves forward one page, and
 * pageOffset tells the callbacks which of these finished. Tapping a game records the click for the
 * current rank type and opens the game's detail screen.
 */
package com.hf.gameApp.ui.game.leader_board;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.LeaderBoardItemAdapter;
import com.hf.gameApp.base.BaseFragment;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.FilterGameBean;
import com.hf.gameApp.bean.GameBean;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.FilterGamePresenter;
import com.hf.gameApp.view.FilterGameView;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.utils.RoundedCornersUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LeaderBoardItemFragment extends BaseFragment implements FilterGameView {

    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.fab_add)
    FloatingActionButton fabAdd;
    @BindView(R.id.srl_refreshLayout)
    SmartRefreshLayout mSrlRefreshLayout;

    /**
     * Backs the adapter directly, so the list is changed by clearing it or adding to it and then
     * calling notifyDataSetChanged.
     */
    private List<FilterGameBean.DataBean> dataList;
    /**
     * Starts empty and is replaced by a view of the first three items of page one. bindHeaderView
     * reads indices 0 to 2 from it.
     */
    private List<FilterGameBean.DataBean> topThreeList;
    private LeaderBoardItemAdapter adapter;
    private View headerView;
    /**
     * Offset of the latest request. It is 0 for a first load or a refresh, then 10, 20 and so on
     * as each load-more adds pageSize. The callbacks compare it with 0 to tell page one from a
     * later page.
     */
    private int pageOffset = 0;
    private int pageSize = 10;
    private final int topCount = 3;
    /**
     * Last visible position seen by the previous scroll event, used to tell scrolling down from
     * scrolling up.
     */
    private int lastVisiblePosition;

    @Override
    public BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.fragment_leader_board_item);
    }

    public FilterGamePresenter newPresenter() {
        return new FilterGamePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initStatusView(mMultipleStatusView);

        dataList = new ArrayList<>();
        topThreeList = new ArrayList<>();
        adapter = new LeaderBoardItemAdapter(R.layout.item_game_ranking_content, dataList);
        headerView = getLayoutInflater().
                inflate(R.layout.fragment_leader_board_item_header, (ViewGroup) mRecyclerView.getParent(), false);
        if (headerView != null) {
            adapter.addHeaderView(headerView);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        // Passes status code 1 to showPageStatus until the first result replaces it.
        pageStatusManager(1);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The pager can set the visibility hint before the views are bound, while
        // mSrlRefreshLayout is still null and the load is skipped. Replaying the hint once the
        // fragment has started lets the visible page begin its first load.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    /**
     * Set to true once the first delayed load is queued, so later visibility changes do not
     * reload. Refresh and load-more make every later request.
     */
    private boolean loadStarted;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 第一次可见时延迟加载数据
        if (isVisibleToUser && !loadStarted && mSrlRefreshLayout != null) {
            loadStarted = true;
            // The request runs 200 ms later on this thread's looper, and it reads currentRankType
            // at that moment.
            new Handler().postDelayed(() -> {
                dataList.clear();
                pageOffset = 0;

                ((FilterGamePresenter) mPresenter).requestFilteredGames(LeaderBoardActivity.currentRankType, pageOffset, pageSize);
            }, 200);
        }
        // Redraws the rows each time the page becomes visible, even after the first load.
        if (isVisibleToUser && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the header from topThreeList with fixed rank badges and backgrounds, each game's icon
     * with rounded corners, its name, a discount label and a click handler. It reads indices 0, 1
     * and 2, so it is called only after showFilteredGames has put three items in topThreeList.
     */
    private void bindHeaderView(View view) {
        LinearLayout headRankingLayout = view.findViewById(R.id.head_ranking_layout);
        LinearLayout rankingOneBg = view.findViewById(R.id.ranking_one_bg);
        LinearLayout rankingTwoBg = view.findViewById(R.id.ranking_two_bg);
        LinearLayout rankingThreeBg = view.findViewById(R.id.ranking_three_bg);
        ImageView gameOneIcon = view.findViewById(R.id.iv_game_num_one_icon);
        ImageView gameTwoIcon = view.findViewById(R.id.iv_game_num_two_icon);
        ImageView gameThreeIcon = view.findViewById(R.id.iv_game_num_three_icon);
        ImageView hotNumOne = view.findViewById(R.id.iv_hot_num_one);
        ImageView hotNumTwo = view.findViewById(R.id.iv_hot_num_two);
        ImageView hotNumThree = view.findViewById(R.id.iv_hot_num_three);
        TextView discountOne = view.findViewById(R.id.tv_discount_one);
        TextView discountTwo = view.findViewById(R.id.tv_discount_two);
        TextView discountThree = view.findViewById(R.id.tv_discount_three);
        TextView gameOneTitle = view.findViewById(R.id.tv_game_one_title);
        TextView gameTwoTitle = view.findViewById(R.id.tv_game_two_title);
        TextView gameThreeTitle = view.findViewById(R.id.tv_game_three_title);
        RelativeLayout rlHotNumOne = view.findViewById(R.id.rl_hot_num_one);
        RelativeLayout rlHotNumTwo = view.findViewById(R.id.rl_hot_num_two);
        RelativeLayout rlHotNumThree = view.findViewById(R.id.rl_hot_num_three);

        hotNumOne.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.ic_game_ranking_one));
        hotNumTwo.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.ic_game_ranking_two));
        hotNumThree.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.ic_game_ranking_three));
        headRankingLayout.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.ic_game_ranking_head_bg));
        rankingOneBg.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.corner_white_bg));
        rankingTwoBg.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.corner_white_bg));
        rankingThreeBg.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.corner_white_bg));
        Glide.with(this).load(topThreeList.get(0).getGameIcon())
                .apply(RoundedCornersUtils.roundingRadius(10))
                .into(gameOneIcon);
        Glide.with(this).load(topThreeList.get(1).getGameIcon())
                .apply(RoundedCornersUtils.roundingRadius(10))
                .into(gameTwoIcon);
        Glide.with(this).load(topThreeList.get(2).getGameIcon())
                .apply(RoundedCornersUtils.roundingRadius(10))
                .into(gameThreeIcon);
        gameOneTitle.setText(topThreeList.get(0).getGameName());
        gameTwoTitle.setText(topThreeList.get(1).getGameName());
        gameThreeTitle.setText(topThreeList.get(2).getGameName());

        discountOne.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.ic_discount_label));
        discountTwo.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.ic_discount_label));
        discountThree.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.ic_discount_label));
        /** 设置折扣 */
        for (int i = 0; i < topThreeList.size(); i++) {
            // isFirst chooses the source: firstDiscount when true, nextDiscount when false. The
            // value is used only when it lies strictly between 0 and 100 and is then divided by
            // 10, so "85" shows as "8.5折". Null, "0" or "100" hides that game's label.
            boolean isFirst = topThreeList.get(i).isFirst();
            String firstDiscount = topThreeList.get(i).getFirstDiscount();
            String nextDiscount = topThreeList.get(i).getNextDiscount();
            if (firstDiscount != null && isFirst && Float.parseFloat(firstDiscount) < 100f && Float.parseFloat(firstDiscount) > 0) {
                if (i == 0) {
                    String format = String.format("%s折", Float.parseFloat(firstDiscount) / 10);
                    discountOne.setText(format);
                }
                if (i == 1) {
                    String format = String.format("%s折", Float.parseFloat(firstDiscount) / 10);
                    discountTwo.setText(format);
                }
                if (i == 2) {
                    String format = String.format("%s折", Float.parseFloat(firstDiscount) / 10);
                    discountThree.setText(format);
                }
            } else if (nextDiscount != null && !isFirst && Float.parseFloat(nextDiscount) < 100f && Float.parseFloat(nextDiscount) > 0) {
                if (i == 0) {
                    String format = String.format("%s折", Float.parseFloat(nextDiscount) / 10);
                    discountOne.setText(format);
                }
                if (i == 1) {
                    String format = String.format("%s折", Float.parseFloat(nextDiscount) / 10);
                    discountTwo.setText(format);
                }
                if (i == 2) {
                    String format = String.format("%s折", Float.parseFloat(nextDiscount) / 10);
                    discountThree.setText(format);
                }
            } else {
                if (i == 0) {
                    discountOne.setVisibility(View.GONE);
                }
                if (i == 1) {
                    discountTwo.setVisibility(View.GONE);
                }
                if (i == 2) {
                    discountThree.setVisibility(View.GONE);
                }
            }
        }

        // Each header slot opens its own game, through the same path as a tap on a list row.
        rlHotNumOne.setOnClickListener(view1 -> onGameItemClick(topThreeList.get(0)));
        rlHotNumTwo.setOnClickListener(view1 -> onGameItemClick(topThreeList.get(1)));
        rlHotNumThree.setOnClickListener(view1 -> onGameItemClick(topThreeList.get(2)));
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Refresh clears the rows at once and restarts at offset 0, so showFilteredGames treats
        // the reply as page one and refills the header.
        mSrlRefreshLayout.setOnRefreshListener(refreshLayout -> {
            dataList.clear();
            adapter.notifyDataSetChanged();
            pageOffset = 0;
            ((FilterGamePresenter) mPresenter).requestFilteredGames(LeaderBoardActivity.currentRankType, pageOffset, pageSize);
        });
        // Load-more moves the offset forward one page before the request, for example from 0 to
        // 10. finishLoading then sees a non-zero offset and closes the load-more indicator.
        mSrlRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageOffset += pageSize;
            ((FilterGamePresenter) mPresenter).requestFilteredGames(LeaderBoardActivity.currentRankType, pageOffset, pageSize);
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            FilterGameBean.DataBean dataBean = (FilterGameBean.DataBean) ((LeaderBoardItemAdapter) adapter).getData().get(position);
            onGameItemClick(dataBean);
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 向下滚动超过30条时显示回到顶部按钮
                int lastVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // The button appears only when the last visible position is at least 30 and larger
                // than on the previous event, which means the list is scrolling down. Scrolling up
                // never hides it; only a tap on the button or a page-one result does.
                if (lastVisible >= 30) {
                    if (lastVisible > lastVisiblePosition) {
                        fabAdd.setVisibility(View.VISIBLE);
                    }
                }
                lastVisiblePosition = lastVisible;
            }
        });
    }

    /**
     * Records the click with the current rank type, the game name and the id. It then builds a
     * GameBean with the type, the play type and the id as a string, and starts
     * HomeGameDetailActivity with it under the key "intent_tag".
     */
    private void onGameItemClick(FilterGameBean.DataBean dataBean) {
        uploadRankClick(LeaderBoardActivity.currentRankType, dataBean.getGameName(),String.valueOf(dataBean.getGameId()));
        Bundle bundle = new Bundle();
        GameBean gameBean = new GameBean();
        gameBean.setGameType(dataBean.getGameType());
        gameBean.setPlayType(dataBean.getPlayType());
        gameBean.setGameId(dataBean.getGameId() + "");
        bundle.putParcelable("intent_tag", gameBean);
        ActivityUtils.startActivity(bundle, HomeGameDetailActivity.class);
    }

    @Override
    public void showFilteredGames(List<FilterGameBean.DataBean> list) {
        // 第一页的前三名显示在头部
        if (pageOffset == 0 && list.size() > 3) {
            topThreeList = list.subList(0, topCount);
            list = list.subList(topCount, list.size());
            if (headerView != null) {
                bindHeaderView(headerView);
            }
        }
        dataList.addAll(list);
        adapter.notifyDataSetChanged();

        // An empty result ends paging, and the refresh layout is told there is no more data.
        if (list.size() == 0) {
            mSrlRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Status 2 is shown when there are no rows at all. Otherwise status 0 is set, but only
        // when the view is not already in it.
        if (dataList.size() == 0) {
            pageStatusManager(2);
        } else if (mMultipleStatusView.getViewStatus() != 0) {
            pageStatusManager(0);
        }
        // A page-one result starts the list at its top, so the back-to-top button is hidden.
        if (pageOffset == 0) {
            fabAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public void finishLoading() {
        // pageOffset tells which request just finished: 0 means a first load or a refresh, and any
        // other value means load-more.
        if (pageOffset == 0) {
            mSrlRefreshLayout.finishRefresh();
        } else {
            mSrlRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void pageStatusManager(int status) {
        showPageStatus(status);
    }

    @OnClick({R.id.fab_add})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.fab_add) {
            // Hides the button and jumps to position 0, where the header sits.
            fabAdd.setVisibility(View.GONE);
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Switches on the rank type constants, not on tab positions, and sends one click record with
     * the game name and id. A type outside the three constants sends nothing.
     */
    private void uploadRankClick(int rankType, String gameName, String gameId) {
        switch (rankType) {
            case LeaderBoardActivity.RANK_TYPE_NEW:
                HfUploader.addUplaodInfo(new UploadInfo(7,
                        "排行榜", 5,
                        "排行榜-新游榜列表", 1,gameName,gameId));
                break;
            case LeaderBoardActivity.RANK_TYPE_HOT:
                HfUploader.addUplaodInfo(new UploadInfo(7,
                        "排行榜", 6,
                        "排行榜-热门榜列表", 1,gameName,gameId));
                break;
            case LeaderBoardActivity.RANK_TYPE_DISCOUNT:
                HfUploader.addUplaodInfo(new UploadInfo(7,
                        "排行榜", 4,
                        "排行榜-折扣榜列表", 1,gameName,gameId));
                break;
        }

    }


}
