/*
 * Shows a paged list of recommended games fetched through FilterGamePresenter with filter type 2,
 * ten rows per request. initView requests the first page. Reaching the end of the list requests
 * the next offset, while pull-to-refresh and the network retry reset paging and reload from the
 * start. The listeners and the view callbacks share the isLoadingMore flag. It decides whether
 * showFilteredGames appends a page or replaces the list, and whether page status changes reach the
 * status view. A floating button appears once the user scrolls down past row 30, and tapping it
 * jumps back to the top.
 */
package com.hf.gameApp.ui.game.perfect_game;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.PerfectGameAdapter;
import com.hf.gameApp.adapter.CustomLoadMoreView;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.FilterGameBean;
import com.hf.gameApp.bean.GameBean;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.FilterGamePresenter;
import com.hf.gameApp.view.FilterGameView;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.utils.CommonUtils;
import com.hf.gameApp.utils.ResUtils;
import com.hf.gameApp.widget.CommonUnderlineDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class PerfectGameActivity extends BaseActivity implements FilterGameView {

    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.sr)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.fab_add)
    FloatingActionButton faBtn;

    @BindView(R.id.fab_fl)
    LinearLayout fabLinearLayout;
    private PerfectGameAdapter adapter;
    /**
     * Filter sent with every request; this class never changes it.
     */
    private int filterType = 2;
    /**
     * Offset of the next page; it grows by 10 per load-more and goes back to 0 in resetPaging.
     */
    private int pageOffset; // 分页起始位置

    /**
     * True while an appended page is awaited. It makes showFilteredGames append instead of
     * replace, and keeps status changes hidden.
     */
    private boolean isLoadingMore; // 标记是否在加载中
    /**
     * Last visible position from the previous scroll event, used to tell whether the list moved
     * down.
     */
    private int lastVisiblePosition;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_perfect_game);

    }

    protected FilterGamePresenter newPresenter() {
        return new FilterGamePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The refresh layout's own load-more is off because paging is driven by the adapter's
        // load-more listener instead.
        refreshLayout.setEnableLoadMore(false);
        mToolbarTitle.setText("小编推荐");
        initStatusView(multipleStatusView);
        // Status 1 is shown before the first request is sent.
        pageStatusManager(1);
        setupAdapter();
        ((FilterGamePresenter) mPresenter).requestFilteredGames(filterType, pageOffset, 10);
    }

    private void setupAdapter() {
        // Starts with no data; the first showFilteredGames call fills it through setNewData.
        adapter = new PerfectGameAdapter(R.layout.item_filter_game_rv_content, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(PerfectGameActivity.this));
        recyclerView.addItemDecoration(new CommonUnderlineDecoration(85, 15, ResUtils.getColor(R.color.gift_unline_color)));
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    /**
     * Redraws rows each time the screen becomes visible again; adapter is null on the first start
     * if initView has not yet run.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void initListener() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Worked example: after a first page of 10 rows, pageOffset goes from 0 to 10. If
                // the adapter's item count is at least 10, offset 10 is requested; with only 7
                // rows the count falls below 10, so paging ends through loadMoreEnd and the flag
                // is cleared.
                isLoadingMore = true;
                int totalCounts = adapter.getItemCount();
                pageOffset += 10;
                if (totalCounts >= pageOffset) {
                    ((FilterGamePresenter) mPresenter).requestFilteredGames(filterType, pageOffset, 10);
                } else {
                    isLoadingMore = false;
                    adapter.loadMoreEnd();
                }

            }
        }, recyclerView);
        /**
         * 重新尝试加载数据
         */
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the no-network view's retry reloads; clicks from other status views are
                // ignored.
                int id = v.getId();
                if (id == R.id.no_network_retry_view) {
                    resetPaging();
                    ((FilterGamePresenter) mPresenter).requestFilteredGames(filterType, pageOffset, 10);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting clears isLoadingMore, so the result replaces the list from offset 0
                // rather than being appended to it.
                resetPaging();
                ((FilterGamePresenter) mPresenter).requestFilteredGames(filterType, pageOffset, 10);
            }
        });

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PerfectGameActivity.this.finish();
            }
        });


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //游戏详情
                FilterGameBean.DataBean item = (FilterGameBean.DataBean) ((PerfectGameAdapter) adapter).getData().get(position);
                Bundle bundle = new Bundle();
                GameBean gameBean = new GameBean();
                gameBean.setGameType(item.getGameType());
                gameBean.setPlayType(item.getPlayType());
                // The numeric game id is turned into a string because GameBean takes it in that
                // form.
                gameBean.setGameId(item.getGameId() + "");
                bundle.putParcelable("intent_tag", gameBean);
                ActivityUtils.startActivity(bundle, HomeGameDetailActivity.class);
                //游戏列表进入详情打点
                HfUploader.addUplaodInfo(new UploadInfo(6, "小编推荐",1,"小编推荐列表",1));

            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Worked example: moving from position 29 to 31 shows the button, while moving
                // from 40 to 35 leaves it as it was; scrolling up never hides it.
                int lastCompletelyItemPosition = ((LinearLayoutManager) (recyclerView.getLayoutManager())).findLastVisibleItemPosition();
                if (lastCompletelyItemPosition >= 30) {
                    if (lastCompletelyItemPosition > lastVisiblePosition) {
                        fabLinearLayout.setVisibility(View.VISIBLE);
                    }
                }
                lastVisiblePosition = lastCompletelyItemPosition;

            }
        });

    }

    @Override
    public void pageStatusManager(int status) {
        // During a load-more, status changes are dropped so the list stays visible; the adapter's
        // footer reports progress instead.
        if (!isLoadingMore) {
            showPageStatus(status);
        }

    }

    @Override
    public void showFilteredGames(List<FilterGameBean.DataBean> rows) {

        // An appended page is added without any empty check; an empty page still completes the
        // load-more normally.
        if (isLoadingMore) {
            adapter.addData(rows);
            adapter.loadMoreComplete();
        } else {
            boolean emptyList = CommonUtils.isEmpty(rows);
            if (emptyList) {
                multipleStatusView.showEmpty();
            } else {
                // Switches to content only when the status view is not already showing status 0,
                // so the rows become visible.
                if (multipleStatusView.getViewStatus() != 0) {
                    multipleStatusView.showContent();
                }
                adapter.setNewData(rows);
            }

            // Hidden on each full reload, because the list starts again from the top.
            fabLinearLayout.setVisibility(View.GONE);

        }

    }


    @Override
    public void finishLoading() {
        refreshLayout.finishRefresh();
    }

    /**
     * Must run before any request meant to reload from the first page; otherwise the offset and
     * append mode would carry over.
     */
    private void resetPaging() {
        isLoadingMore = false;
        pageOffset = 0;
    }

    @OnClick(R.id.fab_add)
    public void onViewClicked(View view) {
        int id = view.getId();
        // Hides the button before jumping to row 0, since scrolling up does not hide it.
        if (id == R.id.fab_add) {
            fabLinearLayout.setVisibility(View.GONE);
            recyclerView.scrollToPosition(0);
        }
    }
}
