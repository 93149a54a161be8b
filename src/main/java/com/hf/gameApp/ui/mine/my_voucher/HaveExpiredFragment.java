/*
 * Shows the coupons with voucherStatus "3" in a paged list. The first page is loaded once, when
 * the tab first becomes visible, and pull-to-refresh and load-more fetch further pages through
 * CashCouponPresenter.loadVouchers. Answers come back through the MyCouponView callbacks.
 * showVouchers appends each page to dataList, which the adapter reads directly. finishLoading uses
 * pageOffset to choose which animation to stop. A footer row asks the presenter to clear the
 * expired coupons, and onExpiredCleared empties the list when that succeeds.
 */
package com.hf.gameApp.ui.mine.my_voucher;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.HaveexpiredFragmentAdapter;
import com.hf.gameApp.base.BaseFragment;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.MyHaveexpiredBean;
import com.hf.gameApp.bean.UnuseFragmentBean;
import com.hf.gameApp.view.MyCouponView;
import com.hf.gameApp.presenter2.CashCouponPresenter;
import com.hf.gameApp.utils.RecyclerViewLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class HaveExpiredFragment extends BaseFragment implements MyCouponView {

    /**
     * Offset of the next page request. First load, refresh and retry reset it to 0, and each
     * load-more adds pageSize, so requests go 0, 10, 20 and so on.
     */
    private int pageOffset = 0;
    /**
     * Number of items asked for per request, and the step that load-more adds to pageOffset.
     */
    private int pageSize = 10;
    /**
     * Passed unchanged to every loadVouchers call made by this tab.
     */
    private String voucherStatus = "3";

    @BindView(R.id.havaexpired_ryview)
    RecyclerView ryview;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    private HaveexpiredFragmentAdapter adapter;
    private ArrayList<UnuseFragmentBean.DataBean> dataList = new ArrayList<>();
    /**
     * Read once, when the fragment object is constructed, so a uid stored later is not picked up
     * by this instance.
     */
    private String userId = SPUtils.getInstance().getString("uid");
    /**
     * Set before the first load is posted, so the first-page request is made at most once per
     * fragment instance.
     */
    private boolean hasLoaded;
    @BindView(R.id.lay_smartRefresh)
    SmartRefreshLayout mSrlRefreshLayout;
    private View footerView;
    private RelativeLayout emptyLayout;

    @Override
    public BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.fragment_havaexpired);
    }

    public CashCouponPresenter newPresenter() {
        return new CashCouponPresenter();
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
        // If the views are not bound yet, nothing happens and hasLoaded stays false, so the later
        // onStart call can still trigger the load.
        if (isVisibleToUser && !hasLoaded && mSrlRefreshLayout != null) {
            hasLoaded = true;
            // A Handler created with no arguments uses the current thread's looper, so the request
            // runs on this thread about 200 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Clearing the list and zeroing the offset makes this a first-page request, so
                    // finishLoading later ends the refresh rather than a load-more.
                    dataList.clear();
                    pageOffset = 0;
                    ((CashCouponPresenter) mPresenter).loadVouchers(voucherStatus, pageOffset, pageSize);
                }
            }, 200);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initStatusView(multipleStatusView);
        ryview.setLayoutManager(new RecyclerViewLinearLayoutManager(getActivity()));
        adapter = new HaveexpiredFragmentAdapter(R.layout.item_outofdata, dataList);
        // The RecyclerView's parent is passed only to supply layout params; attachToRoot is false
        // because the adapter adds this view as a footer.
        footerView = getLayoutInflater().inflate(R.layout.fragment_havaexpired_foot_layout, (ViewGroup) ryview.getParent(), false);
        if (footerView != null) {
            adapter.addFooterView(footerView);
            // initListener sets a click listener on emptyLayout, so it must already be found here
            // from the footer.
            emptyLayout = (RelativeLayout) footerView.findViewById(R.id.empty_rl);
        }
        ryview.setAdapter(adapter);
        // Status 1 is shown until the first answer arrives; showVouchers later switches to 0 or 2.
        pageStatusManager(1);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Retry clears dataList without notifying the adapter; the adapter is next notified when
        // showVouchers appends the new page.
        multipleStatusView.setOnRetryClickListener(v -> {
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
        mSrlRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // For example, after the first page the offset goes from 0 to 10, so the request skips
            // the 10 items already shown and finishLoading ends the load-more.
            pageOffset += pageSize;
            ((CashCouponPresenter) mPresenter).loadVouchers(voucherStatus, pageOffset, pageSize);
        });

        // The answer to this request is handled in onExpiredCleared.
        emptyLayout.setOnClickListener(v -> ((CashCouponPresenter) mPresenter).clearExpiredVouchers(userId));
    }

    @Override
    public void pageStatusManager(int i) {
        showPageStatus(i);
    }

    @Override
    public void showVouchers(UnuseFragmentBean unuseFragmentBean) {
        dataList.addAll(unuseFragmentBean.getData());
        adapter.notifyDataSetChanged();
        // When the server returns an empty page, finishLoadMoreWithNoMoreData() is called on the refresh layout. The page
        // status below depends on the whole list, not this page.
        if (unuseFragmentBean.getData().size() == 0) {
            mSrlRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (dataList.size() == 0) {
            pageStatusManager(2);
            // The footer's clear row is hidden while there is nothing to clear, and shown again
            // once any item is listed.
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            pageStatusManager(0);
        }
    }

    @Override
    public void onExpiredCleared(MyHaveexpiredBean myHaveexpiredBean) {
        // Only the "GDS_00" code empties the list and sets status 2. Any other code leaves the
        // list as it is and passes getMsg() to ToastUtils.showShort.
        if (TextUtils.equals(myHaveexpiredBean.getCode(), "GDS_00")) {
            dataList.clear();
            adapter.notifyDataSetChanged();
            pageStatusManager(2);
        } else {
            ToastUtils.showShort(myHaveexpiredBean.getMsg());
        }
    }

    @Override
    public void finishLoading() {
        // Only first load, refresh and retry leave the offset at 0. For example, after one
        // load-more the offset is 10, so finishLoadMore is called instead.
        if (pageOffset == 0) {
            mSrlRefreshLayout.finishRefresh();
        } else {
            mSrlRefreshLayout.finishLoadMore();
        }
    }
}
