/*
 * Shows the unused cash-coupon list with pull-to-refresh and load-more paging. The first load
 * waits until the fragment is visible and its views are bound, then runs 200 ms later. Refresh,
 * retry and load-more all call CashCouponPresenter.loadVouchers with the same status, offset and
 * size. Results arrive through showVouchers, which appends to the list the adapter shares.
 * finishLoading then ends whichever gesture pageIndex points to.
 */
package com.hf.gameApp.ui.mine.my_voucher;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.UnuseFragmentAdapter;
import com.hf.gameApp.base.BaseFragment;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.MyHaveexpiredBean;
import com.hf.gameApp.bean.UnuseFragmentBean;
import com.hf.gameApp.presenter2.CashCouponPresenter;
import com.hf.gameApp.view.MyCouponView;
import com.hf.gameApp.utils.RecyclerViewLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 现金券-未使用界面
 */

public class UnUseFragment extends BaseFragment implements MyCouponView {
    @BindView(R.id.unuse_ryview)
    RecyclerView ryview;
    @BindView(R.id.lay_smartRefresh2)
    SmartRefreshLayout mSrlRefreshLayout;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    /**
     * After initView this is the same list the adapter holds, so clear and addAll here change what
     * the RecyclerView shows; it must not be reassigned after the adapter is built.
     */
    private ArrayList<UnuseFragmentBean.DataBean> voucherList = new ArrayList<>();
    private UnuseFragmentAdapter adapter;
    /**
     * An item offset, not a page number: it starts at 0 and grows by pageSize on each load-more,
     * e.g. 0, 5, 10; zero also tells finishLoading a refresh was running.
     */
    private int pageIndex = 0;
    private int pageSize = 5;
    /**
     * Passed unchanged to every loadVouchers call from this fragment.
     */
    private String status = "1";
    private static final String TAG = "UnUseFragment";
    /**
     * Set once the first load is scheduled and never cleared here, so later visibility changes do
     * not reload; new data then comes only from refresh or retry.
     */
    private boolean isDataRequested;


    @Override
    public BasePresenterImpl createPresenter() {
        return createUnUsePresenter();
    }

    public CashCouponPresenter createUnUsePresenter() {
        return new CashCouponPresenter();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.fragment_unuse);
    }

    @Override
    public void onStart() {
        super.onStart();
        // If setUserVisibleHint(true) arrived before the views were bound, mSrlRefreshLayout was
        // null and the load was skipped; repeating it here starts that deferred first load.
        boolean userVisibleHint = getUserVisibleHint();
        if (userVisibleHint){
            setUserVisibleHint(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A non-null mSrlRefreshLayout stands for bound views; without this check the delayed load
        // could run before initView built the adapter.
        if (isVisibleToUser && !isDataRequested&&mSrlRefreshLayout!=null) {
            isDataRequested = true;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    voucherList.clear();
                    pageIndex = 0;
                    ((CashCouponPresenter) mPresenter).loadVouchers(status, pageIndex, pageSize);
                }
            },200);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initStatusView(mMultipleStatusView);
        voucherList = new ArrayList<>();
        ryview.setLayoutManager(new RecyclerViewLinearLayoutManager(getActivity()));
        adapter = new UnuseFragmentAdapter(R.layout.item_unuse, voucherList);
        ryview.setAdapter(adapter);
        pageStatusManager(1);

    }

    @Override
    protected void initListener() {
        super.initListener();
        mMultipleStatusView.setOnRetryClickListener(v -> {
            voucherList.clear();
            pageIndex = 0;
            ((CashCouponPresenter) mPresenter).loadVouchers(status, pageIndex, pageSize);
        });
        // 下拉刷新
        mSrlRefreshLayout.setOnRefreshListener(refreshLayout -> {
            voucherList.clear();
            adapter.notifyDataSetChanged();
            pageIndex = 0;
            ((CashCouponPresenter) mPresenter).loadVouchers(status, pageIndex, pageSize);
        });
        // 上拉加载更多
        mSrlRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advances the offset before requesting: with pageSize 5, the first load-more asks for
            // items from offset 5.
            pageIndex += pageSize;
            ((CashCouponPresenter) mPresenter).loadVouchers(status, pageIndex, pageSize);
        });

    }

    @Override
    public void pageStatusManager(int pageStatus) {
        showPageStatus(pageStatus);
    }

    @Override
    public void showVouchers(UnuseFragmentBean unuseFragmentBean) {
        voucherList.addAll(unuseFragmentBean.getData());
        adapter.notifyDataSetChanged();
        // An empty batch means nothing lies past this offset, so further load-more is turned off.
        if (unuseFragmentBean.getData().size() == 0) {
            // 没有更多数据
            mSrlRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Status 2 shows only when nothing has loaded at all, e.g. an empty first page; otherwise
        // status 0.
        if (voucherList.size() == 0) {
            pageStatusManager(2);
        } else {
            pageStatusManager(0);
        }
    }

    /**
     * This fragment lists unused coupons only, so it ignores the clearing of expired ones.
     */
    @Override
    public void onExpiredCleared(MyHaveexpiredBean myHaveexpiredBean) {

    }

    @Override
    public void finishLoading() {
        // 首页结束刷新，其余结束加载更多
        if (pageIndex == 0) {
            mSrlRefreshLayout.finishRefresh();
        } else {
            mSrlRefreshLayout.finishLoadMore();
        }
    }

}
