/*
 * Loads a paged coupon list into a RecyclerView once the tab is first visible. It then extends or
 * reloads the list with load-more and pull-to-refresh, all through
 * CashCouponPresenter.loadVouchers. showVouchers appends each answer page to dataList, which the
 * adapter reads directly. finishLoading stops the refresh or the load-more animation depending on
 * pageOffset. dataList and pageOffset are shared by every request path, so each path that starts
 * over clears the list and zeroes the offset together.
 */
package com.hf.gameApp.ui.mine.my_voucher;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.HavebeenusedFragmentaAdapter;
import com.hf.gameApp.base.BaseFragment;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.MyHaveexpiredBean;
import com.hf.gameApp.bean.UnuseFragmentBean;
import com.hf.gameApp.view.MyCouponView;
import com.hf.gameApp.presenter2.CashCouponPresenter;
import com.hf.gameApp.utils.RecyclerViewLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * Tab for coupons with voucherStatus "2". It pages the same way as the expired tab, but has no
 * footer and ignores onExpiredCleared.
 */
public class HaveUsedFragment extends BaseFragment implements MyCouponView {
    private static final String tag = "HaveUsedFragment";
    @BindView(R.id.havabeen_usedryview)
    RecyclerView ryview;
    @BindView(R.id.multiple_status_view_used)
    MultipleStatusView multipleStatusViewUsed;
    private HavebeenusedFragmentaAdapter adapter;
    @BindView(R.id.lay_smartRefresh1)
    SmartRefreshLayout mSrlRefreshLayout;

    private ArrayList<UnuseFragmentBean.DataBean> dataList = new ArrayList<>();
    /**
     * 0 on the first load, refresh and retry, then 10, 20 and so on as load-more adds pageSize.
     */
    private int pageOffset = 0;
    /**
     * Number of items per request, and the step load-more adds to pageOffset.
     */
    private int pageSize = 10;
    /**
     * Passed unchanged to every loadVouchers call made by this tab.
     */
    private String voucherStatus = "2";
    /**
     * Set before the first load is posted, so the first-page request runs at most once per
     * fragment instance.
     */
    private boolean hasLoaded;

    @Override
    protected void setContentView() {
        setContentView(R.layout.fragment_havebeen_used);
    }

    @Override
    public BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    public CashCouponPresenter newPresenter() {
        return new CashCouponPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initStatusView(multipleStatusViewUsed);
        // The adapter below is built on this new list, so later clear and addAll calls on dataList
        // are what it displays.
        dataList = new ArrayList<>();
        ryview.setLayoutManager(new RecyclerViewLinearLayoutManager(getActivity()));
        adapter = new HavebeenusedFragmentaAdapter(R.layout.item_havebeenused, dataList);
        ryview.setAdapter(adapter);
        // Status 1 holds until the first answer, when showVouchers switches to 0 or 2.
        pageStatusManager(1);
    }

    @Override
    public void onStart() {
        super.onStart();
        //防止不回调
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Calls made before the refresh layout is bound do nothing and leave hasLoaded false, so
        // the onStart call can retry once views exist.
        if (isVisibleToUser && !hasLoaded && mSrlRefreshLayout != null) {
            hasLoaded = true;
            // The no-argument Handler uses the current thread's looper, so the request runs on
            // this thread about 200 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Resetting to offset 0 makes this a first-page request, so finishLoading ends
                    // the refresh, not a load-more.
                    dataList.clear();
                    pageOffset = 0;
                    ((CashCouponPresenter) mPresenter).loadVouchers(voucherStatus, pageOffset, pageSize);
                }
            }, 200);
        }
    }
    @Override
    protected void initListener() {
        super.initListener();
        // Retry clears dataList without notifying the adapter; the adapter is next notified when
        // showVouchers appends the new page.
        multipleStatusViewUsed.setOnRetryClickListener(v -> {
            dataList.clear();
            pageOffset = 0;
            ((CashCouponPresenter) mPresenter).loadVouchers(voucherStatus, pageOffset, pageSize);
        });
        mSrlRefreshLayout.setOnRefreshListener(refreshlayout -> {
            dataList.clear();
            adapter.notifyDataSetChanged();
            pageOffset = 0;
            ((CashCouponPresenter) mPresenter).loadVouchers(voucherStatus, pageOffset, pageSize);
        });
        // For example, the offset goes 0 to 10 after the first page, so the next request starts
        // after the 10 items already shown.
        mSrlRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageOffset += pageSize;
            ((CashCouponPresenter) mPresenter).loadVouchers(voucherStatus, pageOffset, pageSize);
        });

    }

    @Override
    public void pageStatusManager(int i) {
        showPageStatus(i);
    }

    @Override
    public void showVouchers(UnuseFragmentBean unuseFragmentBean) {
        // Pages are appended, so after a refresh the list holds only the new first page, because
        // the refresh listener cleared it.
        dataList.addAll(unuseFragmentBean.getData());
        adapter.notifyDataSetChanged();
        // An empty page calls finishLoadMoreWithNoMoreData() on the refresh layout. Status 2 is shown only when the whole
        // list is empty.
        if (unuseFragmentBean.getData().size() == 0) {
            mSrlRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        if(dataList.size() == 0) {
            pageStatusManager(2);
        }else{
            pageStatusManager(0);
        }
    }

    /**
     * Left empty, so this tab ignores the answer to clearing the expired coupons.
     */
    @Override
    public void onExpiredCleared(MyHaveexpiredBean myHaveexpiredBean) {

    }

    @Override
    public void finishLoading() {
        // An offset of 0 means the request was the first load, a refresh or a retry. For example,
        // after one load-more the offset is 10, so finishLoadMore is called.
        if (pageOffset == 0) {
            mSrlRefreshLayout.finishRefresh();
        } else {
            mSrlRefreshLayout.finishLoadMore();
        }
    }
}
