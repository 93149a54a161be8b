/*
 * Shows a paged list of events fetched through EventPresenter and opens PopularDetailActivity for
 * a tapped entry. initView resets paging and requests the first page of 10, and the presenter
 * answers through the EventView callbacks showEvents, finishRefresh and pageStatusManager. The
 * fields offset and loadingMore are shared between the request sites and showEvents: loadingMore
 * decides whether a result is appended or replaces the list, so every first-page request is
 * preceded by resetPaging. Pull-to-refresh and the retry view restart from offset 0, while the
 * adapter's load-more listener advances offset by 10.
 */
package com.hf.gameApp.ui.game.popular_activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.CustomLoadMoreView;
import com.hf.gameApp.adapter.EventRvAdapter;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.EventBean;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.EventPresenter;
import com.hf.gameApp.view.EventView;
import com.hf.gameApp.utils.CommonUtils;
import com.hf.gameApp.utils.CustomDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class PopularActivity extends BaseActivity implements EventView {

    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_event);
    }

    /**
     * Overridable factory for the presenter; the rest of the class casts mPresenter to
     * EventPresenter, so this is the one place to swap in a subclass.
     */
    protected EventPresenter newPresenter(){
        return new EventPresenter();
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sr)
    SmartRefreshLayout refreshLayout;
    private EventRvAdapter adapter;
    private List<EventBean.DataBean> eventList;
    private int eventType = 2;
    private int eventCount;
    /**
     * Start index of the next request; it grows by the page size of 10 on each load-more and goes
     * back to 0 in resetPaging.
     */
    private int offset;
    /**
     * True while results should be appended; it stays true after a successful load-more and is
     * cleared only by resetPaging or when no further page is requested.
     */
    private boolean loadingMore;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // SmartRefreshLayout only handles pull-to-refresh here; paging comes from the adapter's
        // own load-more listener set in initListener.
        refreshLayout.setEnableLoadMore(false);
        mToolbarTitle.setText("热门活动");
        initStatusView(multipleStatusView);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initRecyclerView();
        // Shows state 1 before the first request; showEvents later switches to 0 or 2.
        pageStatusManager(1);
        resetPaging();
        ((EventPresenter) mPresenter).requestEvents(eventType, offset, 10);
    }

    private void initRecyclerView() {
        adapter = new EventRvAdapter(null,R.layout.item_event);

        rv.addItemDecoration(new CustomDecoration(this, 1, R.drawable.ry_my_gift_dividing_line, 0));
        //管理器
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reports the tap to HfUploader with the event's title and id before opening the
                // detail screen.
                HfUploader.addUplaodInfo(new UploadInfo(8,"热门活动",1,"热门活动-热门活动列表",1,
                        PopularActivity.this.adapter.getData().get(position).getNewsTitle(),
                        String.valueOf(PopularActivity.this.adapter.getData().get(position).getId())));
                Bundle bundle = new Bundle();
                // PopularDetailActivity reads this "id" extra and falls back to 0 when it is
                // absent.
                bundle.putInt("id",PopularActivity.this.adapter.getData().get(position).getId());
                ActivityUtils.startActivity(bundle,PopularDetailActivity.class);
            }
        });
    }
    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadingMore = true;
                // Guesses whether another page may exist by comparing the adapter's reported item
                // count with the next offset: after a first page of 10, offset becomes 10 and 10
                // >= 10 requests more; after a first page of 7, 7 < 10 ends loading.
                int count = adapter.getItemCount();
                offset = offset + 10;

                if (count >= offset) {
                    //只有当数据大于每次请求的数据才需要去在请求数据，否则不需要
                    ((EventPresenter) mPresenter).requestEvents(eventType, offset, 10);
                } else {
                    loadingMore = false;
                    // Tells the adapter there is no more data to load.
                    adapter.loadMoreEnd();
                }
            }
        }, rv);
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the no-network retry view restarts loading, and it starts again from the
                // first page.
                if (v.getId() == R.id.no_network_retry_view) {
                    resetPaging();
                    //请求数据
                    ((EventPresenter) mPresenter).requestEvents(eventType, offset, 10);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging so the refreshed result replaces the list instead of being
                // appended.
                resetPaging();
                //请求数据
                ((EventPresenter) mPresenter).requestEvents(eventType, offset, 10);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Whole-row taps only log the position; navigation is wired to child-view taps in
                // initRecyclerView.
                Log.e("event_item_onclick", "" + position);
            }
        });
    }

    /**
     * 初始化上拉重置的变量
     */
    private void resetPaging() {
        loadingMore = false;
        offset = 0;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // adapter is null until initRecyclerView has run; redrawing here refreshes the rows when
        // the screen becomes visible again, for example after returning from the detail screen.
        if (adapter != null) {
            //更新数据
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEvents(List<EventBean.DataBean> result) {
        // Routes the result by loadingMore: after a load-more it is appended, otherwise it
        // replaces the list or, when empty, only switches the page state.
        Log.e("onGetEventData", result.size() + "-----");
        //加载更多
        if (loadingMore) {
            //把加载更多添加到集合
            adapter.addData(result);
            //但是还有更多
            adapter.loadMoreComplete();
        } else {
            //如果刚开始没有新资讯的数据，就展示view
            if (CommonUtils.isEmpty(result)) {
                // An empty first page or refresh shows state 2 and leaves the adapter's data
                // untouched; an empty appended page is simply added and completed.
                pageStatusManager(2);
            } else {
                // Switches back to state 0 only when another state, such as the initial state 1 or
                // state 2, is showing.
                if (multipleStatusView.getViewStatus() != 0) {
                    pageStatusManager(0);
                }
                //设置新集合
                adapter.setNewData(result);
            }
        }
    }

    @Override
    public void finishRefresh() {
        //关闭刷新
        refreshLayout.finishRefresh();
    }

    @Override
    public void pageStatusManager(int displayState) {
        // Delegates to BaseActivity.showPageStatus with the same state codes.
        showPageStatus(displayState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through the generated PopularActivity_ViewBinding; initView
        // and initListener use these fields.
        ButterKnife.bind(this);
    }

}
