/*
 * Shows a paged list of wallet transaction records that the user can filter by record type and by
 * time range. Each request goes to the presenter through requestRechargeHistory, built from the
 * shared fields pageIndex, pageSize, recordTypeIndex and timeRangeIndex. The reply arrives in
 * showRechargeHistory, which appends the page to historyList and settles the adapter, the refresh
 * layout and the page status. Changing a filter, pulling to refresh or retrying after a network
 * failure clears the list and restarts at page 1. Loading more only advances pageIndex.
 */
package com.hf.gameApp.ui.mine.my_wallet;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.RechargeHistoryAdapter;
import com.hf.gameApp.adapter.SpinnerDropDownAdapter;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.RechargeHistoryBean;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.RechargeHistoryPresenter;
import com.hf.gameApp.view.RechargeHistoryView;
import com.hf.gameApp.widget.CustomMaterialHeader;
import com.hf.gameApp.widget.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RechargeHistoryActivity extends BaseActivity implements RechargeHistoryView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.dropDownContentView)
    FrameLayout dropDownContentView;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.srl_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ry_history)
    RecyclerView ryHistory;

    private List<View> dropDownViews = new ArrayList<>();
    private SpinnerDropDownAdapter classifyAdapter;
    private SpinnerDropDownAdapter timeAdapter;
    private RechargeHistoryAdapter historyAdapter;
    /**
     * Default labels of the two drop-down tabs, listed in the same order as dropDownViews. Each
     * equals the first entry of recordTypes and timeRanges respectively.
     */
    private String[] tabTitles = {"所有记录", "所有时间"};
    /**
     * A tapped position in these arrays is sent unchanged as recordTypeIndex or timeRangeIndex, so
     * reordering the entries changes which index each label requests.
     */
    private String[] recordTypes = {"所有记录", "只看充值", "只看消费"};
    private String[] timeRanges = {"所有时间", "最近一周", "最近一个月", "最近三个月", "最近半年", "最近一年"};
    /**
     * Backs the adapter and accumulates every loaded page; it is only created in initEngines.
     */
    private List<RechargeHistoryBean.DataBean> historyList ;

    /**
     * Pages start at 1, and showRechargeHistory relies on pageIndex == 1 to tell a refresh reply
     * from a load-more reply.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int recordTypeIndex = 0;
    private int timeRangeIndex = 0;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recharge_history);
    }

    @Override
    protected void initEngines() {
        super.initEngines();
        ((RechargeHistoryPresenter) mPresenter).requestRechargeHistory(pageIndex, pageSize, recordTypeIndex, timeRangeIndex);
        // The first request above is sent with the default filters (index 0 for both) on page 1.
        historyList = new ArrayList<>();
        historyAdapter = new RechargeHistoryAdapter(R.layout.item_recharge_history,historyList);
        ryHistory.setLayoutManager(new LinearLayoutManager(this));
        ryHistory.setAdapter(historyAdapter);
        HfUploader.addUplaodInfo(new UploadInfo(18, "我的钱包",
                1, "我的钱包-交易明细", 1));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbarTitle.setText("交易明细");
        initStatusView(mMultipleStatusView);
        //init classify menu
        ListView classifyList = new ListView(this);
        classifyAdapter = new SpinnerDropDownAdapter(this, Arrays.asList(recordTypes));
        classifyList.setDividerHeight(0);
        classifyList.setAdapter(classifyAdapter);
        //init time menu
        ListView timeList = new ListView(this);
        timeAdapter = new SpinnerDropDownAdapter(this, Arrays.asList(timeRanges));
        timeList.setDividerHeight(0);
        timeList.setAdapter(timeAdapter);
        dropDownViews.add(classifyList);
        dropDownViews.add(timeList);
        // Tapping a record type highlights it and relabels the tab (the default title for position
        // 0, otherwise the chosen entry). It then stores the index, empties the list and restarts
        // at page 1. For example, tapping position 2 requests page 1 with recordTypeIndex 2 and
        // the current timeRangeIndex.
        classifyList.setOnItemClickListener((parent, view, position, id) -> {
            classifyAdapter.setSelectedPosition(position);
            dropDownMenu.setTabText(position == 0 ? tabTitles[0] : recordTypes[position]);
            dropDownMenu.closeMenu(position);
            recordTypeIndex = position;
            // Clearing before the request makes the new filter's rows land in an empty list rather
            // than after the old filter's rows.
            historyList.clear();
            historyAdapter.notifyDataSetChanged();
            pageIndex = 1;
            ((RechargeHistoryPresenter) mPresenter).requestRechargeHistory(pageIndex, pageSize, position, timeRangeIndex);
        });
        // Same steps as the type menu, applied to the time range; tapping position 3 requests page
        // 1 with timeRangeIndex 3 and the current recordTypeIndex.
        timeList.setOnItemClickListener((parent, view, position, id) -> {
            timeAdapter.setSelectedPosition(position);
            dropDownMenu.setTabText(position == 0 ? tabTitles[1] : timeRanges[position]);
            dropDownMenu.closeMenu(position);
            timeRangeIndex = position;
            historyList.clear();
            historyAdapter.notifyDataSetChanged();
            pageIndex = 1;
            ((RechargeHistoryPresenter) mPresenter).requestRechargeHistory(pageIndex, pageSize, recordTypeIndex, position);
        });
        // Titles and menu views are passed in matching order: type list first, time list second.
        dropDownMenu.setDropDownMenu(Arrays.asList(tabTitles), dropDownViews, dropDownContentView);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mToolbar.setNavigationOnClickListener(v->finish());
        mSmartRefreshLayout.setRefreshHeader((RefreshHeader) new CustomMaterialHeader(this).setColorSchemeColors(ContextCompat.getColor(this,R.color.danlanse)));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh keeps both filters and reloads from page 1 after emptying the list.
        mSmartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            historyList.clear();
            historyAdapter.notifyDataSetChanged();
            pageIndex = 1;
            ((RechargeHistoryPresenter) mPresenter).requestRechargeHistory(pageIndex,pageSize,recordTypeIndex,timeRangeIndex);
        });
        // The page is advanced before the request, so the first load-more after page 1 asks for
        // page 2 with the same filters.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageIndex++;
            ((RechargeHistoryPresenter) mPresenter).requestRechargeHistory(pageIndex,pageSize,recordTypeIndex,timeRangeIndex);
        });
        // Only the no-network retry view triggers a reload; clicks from any other retry id fall
        // through to default and are ignored.
        mMultipleStatusView.setOnRetryClickListener(v -> {
            switch (v.getId()){
                case R.id.no_network_retry_view:
                    historyList.clear();
                    pageIndex = 1;
                    ((RechargeHistoryPresenter) mPresenter).requestRechargeHistory(pageIndex,pageSize,recordTypeIndex,timeRangeIndex);
                    break;
                default:
                    break;
            }
        });
    }

    protected RechargeHistoryPresenter newPresenter() {
        return new RechargeHistoryPresenter();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drop-down, and leaves the screen only when no menu is showing.
        if (dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showRechargeHistory(List<RechargeHistoryBean.DataBean> dataBeans) {
        historyList.addAll(dataBeans);
        historyAdapter.notifyDataSetChanged();
        if(dataBeans.size() == 0){
            //如果数据是空的，不需要再触发加载了
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        if(pageIndex == 1) mSmartRefreshLayout.finishRefresh();
        else mSmartRefreshLayout.finishLoadMore();
        if(historyList.size() == 0) pageStatusManager(2);
        else pageStatusManager(0);
    }

    @Override
    public void pageStatusManager(int type){
        showPageStatus(type);
    }
}
