/*
 * Shows one day's opening servers in a pull-to-refresh list with paged load-more, fetched through
 * OpenServicePresenter. A request starts on first visibility, pull-to-refresh, the retry view or
 * load-more, and each reads offset and the static OpenServiceFragment.openServiceType. Replies
 * come back through showServices, pageStatusManager and finishLoading. The loadingMore flag, set
 * before a request, decides whether a reply appends or replaces and whether a status shows on the
 * whole page.
 */
package com.hf.gameApp.ui.open_service;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.CustomLoadMoreView;
import com.hf.gameApp.adapter.OpenServiceItemAdapter;
import com.hf.gameApp.base.BaseFragment;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.OpenServiceMultiItemBean;
import com.hf.gameApp.presenter2.OpenServicePresenter;
import com.hf.gameApp.view.OpenServiceView;
import com.hf.gameApp.utils.CommonUtils;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.widget.CustomMaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class OpenServiceItemFragment extends BaseFragment implements OpenServiceView {

    /**
     * The amount by which offset grows on each load-more and shrinks when a load-more fails.
     */
    private static final int PAGE_SIZE = 3;
    private int offset;
    private boolean loadingMore;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    private OpenServiceItemAdapter adapter;
    /**
     * Makes the automatic first load run once per fragment instance; later loads come only from
     * refresh, retry or load-more.
     */
    private boolean autoRefreshed;
    private Handler handler = new Handler();

    @Override
    public BasePresenterImpl createPresenter() {
        return createOpenServicePresenter();
    }

    public OpenServicePresenter createOpenServicePresenter() {
        return new OpenServicePresenter();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.fragment_open_service_item);
    }

    @Override
    public void pageStatusManager(int status) {
        if (loadingMore) {
            // a failed load-more rolls the offset back
            if (status == 3 || status == 4) {
                offset -= PAGE_SIZE;
                adapter.loadMoreFail();
            }
        } else {
            // Outside load-more, status goes straight to the full-page status view; showServices
            // passes 2 for an empty reply and 0 for content.
            showPageStatus(status);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initStatusView(multipleStatusView);
        refreshLayout.setRefreshHeader(new CustomMaterialHeader(getActivity()).setColorSchemeColors(
            ContextCompat.getColor(getActivity(), R.color.danlanse)));
        adapter = new OpenServiceItemAdapter(null);
        adapter.setContext(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The refresh layout handles only pull-down; paging is left to the adapter's load-more
        // footer.
        refreshLayout.setEnableLoadMore(false);
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts paging from the first item, so the reply replaces the list.
                loadingMore = false;
                offset = 0;
                requestServices();
            }
        });
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.no_network_retry_view) {
                    // Retries with whatever offset and loadingMore currently hold.
                    requestServices();
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            int dateSize;

            @Override
            public void onLoadMoreRequested() {
                loadingMore = true;

                // Only items of type 1 are counted, so other row kinds do not advance the paging
                // check. Example: after the first load, offset becomes 3. With 5 type-1 items, 5 ≥
                // 3 and more is requested; with 2, 2 < 3 and the footer shows the end.
                dateSize = 0;
                offset += PAGE_SIZE;
                int size = adapter.getData().size();
                for (int i = 0; i < size; i++) {
                    if (adapter.getData()
                    .get(i)
                    .getItemType() == 1) {
                        dateSize++;
                    }
                }
                LogUtils.d("开服:  dateSize :" + dateSize + "  offset: " + offset);
                // only request more when the loaded items reach the new offset
                if (dateSize >= offset) {
                    requestServices();
                } else {
                    LogUtils.d("开服,end");
                    loadingMore = false;
                    adapter.loadMoreEnd();
                }
            }
        }, recyclerView);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.d("ss=  onStart");
        // If the hint was already true before the views were bound, refreshLayout was null and
        // setUserVisibleHint skipped the load. Repeating the call here, once the views exist,
        // starts it.
        if (getUserVisibleHint()) {
            LogUtils.d("ss=  getUserVisibleHint");
            setUserVisibleHint(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !autoRefreshed && refreshLayout != null) {
            autoRefreshed = true;
            LogUtils.d("ss=  autoRefresh");
            // Shows the parent's loading view, then runs the request 200 ms later, reading
            // openServiceType at that moment rather than when the page became visible.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    OpenServiceFragment.showLoading();
                    loadingMore = false;
                    offset = 0;
                    requestServices();
                }
            }, 200);
        }
    }

    @Override
    public void requestServices() {
        ((OpenServicePresenter) mPresenter).requestOpenServiceItems(0,
        OpenServiceFragment.openServiceType,
        offset);
    }

    @Override
    public void finishLoading() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void showServices(List<OpenServiceMultiItemBean> list) {
        // In load-more mode the reply is appended with no empty check; the full-page empty status
        // is used only for first loads and refreshes.
        if (loadingMore) {
            adapter.addData(list);
            adapter.loadMoreComplete();
        } else {
            if (CommonUtils.isEmpty(list)) {
                pageStatusManager(2);
                LogUtils.d("MultipleStatusView STATUS_EMPTY");
            } else {
                pageStatusManager(0);
                LogUtils.d("MultipleStatusView STATUS_CONTENT");
                adapter.setNewData(list);
                adapter.removeAllFooterView();
            }
        }
        // Hides the parent's loading view on every reply path here, including empty and appended
        // replies.
        OpenServiceFragment.hideLoading();
    }

    @Override
    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    public void stopRefreshing() {
        refreshLayout.finishRefresh();
    }
}
