/*
 * Lists the user's claimed gifts page by page in a RecyclerView, with pull-to-refresh and
 * load-more from SmartRefreshLayout. Each request goes through the presenter with pageNum and
 * pageSize. The presenter answers with showGifts, which appends the page, and with finishLoading,
 * which ends whichever indicator pageNum points to. Refresh and retry both clear the list and
 * start again at page 1, while load-more advances pageNum first.
 */
package com.hf.gameApp.ui.mine.my_gifts;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.MyGiftsAdapter;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.MyGiftsBean;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.MyGiftsPresenter;
import com.hf.gameApp.view.MyGiftsView;
import com.hf.gameApp.utils.CustomDecoration;
import com.hf.gameApp.utils.ModelReadMsgUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的礼包
 */
public class MyGiftsActivity extends BaseActivity implements MyGiftsView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.ry_gift_with_game)
    RecyclerView ryGiftWithGame;
    @BindView(R.id.srl_refreshLayout)
    SmartRefreshLayout srlRefreshLayout;
    /**
     * Backing list handed to the adapter in initEngines. showGifts appends rows to it, and refresh
     * and retry clear it.
     */
    private List<MyGiftsBean.DataBean> gifts;
    private MyGiftsAdapter adapter;
    /**
     * 当前页码
     */
    private int pageNum = 1;
    /**
     * 每页个数
     */
    private int pageSize = 10;

    @Override
    protected BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_gifts);
    }

    @Override
    protected void initEngines() {
        super.initEngines();
        gifts = new ArrayList<>();
        adapter = new MyGiftsAdapter(R.layout.item_my_gifts, gifts, this);
        ryGiftWithGame.setLayoutManager(new LinearLayoutManager(this));
        ryGiftWithGame.addItemDecoration(new CustomDecoration(this, 0, R.drawable.ry_my_gift_dividing_line, 0));
        ryGiftWithGame.setAdapter(adapter);
        //标记已读
        ModelReadMsgUtils.read(1);
        UploadInfo uploadInfo = new UploadInfo(14, "个人中心", 8, "个人中心-我的礼包",1, "我的礼包");
        HfUploader.addUplaodInfo(uploadInfo);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbarTitle.setText("我的礼包");
        initStatusView(mMultipleStatusView);
        ((MyGiftsPresenter) mPresenter).requestMyGifts(pageNum, pageSize);
        // Status 1 is set after the request is sent. showGifts later moves it to 2 or 0.
        pageStatusManager(1);
    }


    @Override
    protected void initListener() {
        super.initListener();
        mToolbar.setNavigationOnClickListener(v -> finish());
        srlRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Clearing before the request keeps the first page from being appended to the old
            // rows.
            gifts.clear();
            adapter.notifyDataSetChanged();
            pageNum = 1;
            ((MyGiftsPresenter) mPresenter).requestMyGifts(pageNum, pageSize);
        });
        srlRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number goes up before the request. finishLoading reads pageNum to choose
            // which indicator to finish.
            pageNum++;
            ((MyGiftsPresenter) mPresenter).requestMyGifts(pageNum, pageSize);
        });
        //PageStatusView E Retry
        mMultipleStatusView.setOnRetryClickListener(view -> {
            gifts.clear();
            adapter.notifyDataSetChanged();
            pageNum = 1;
            ((MyGiftsPresenter) mPresenter).requestMyGifts(pageNum, pageSize);
        });
    }

    protected MyGiftsPresenter newPresenter() {
        return new MyGiftsPresenter();
    }

    @Override
    public void pageStatusManager(int status) {
        showPageStatus(status);
    }

    @Override
    public void showGifts(List<MyGiftsBean.DataBean> giftItemBeans) {
        gifts.addAll(giftItemBeans);
        adapter.notifyDataSetChanged();
        // An empty page closes load-more. With pageSize 10, a page of 10 rows leaves load-more
        // open, while a page of 0 rows ends it.
        if (giftItemBeans.size() == 0) {
            srlRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Status 2 is set when nothing at all has been loaded. Status 0 is set only when the view
        // is not already at 0.
        if (gifts.size() == 0) {
            pageStatusManager(2);
        } else {
            if (mMultipleStatusView.getViewStatus() != 0) {
                pageStatusManager(0);
            }
        }
    }

    @Override
    public void finishLoading() {
        // pageNum is 1 after the first load, a refresh or a retry, so the refresh indicator is
        // finished. After two load-mores pageNum is 3, so the load-more indicator is finished.
        if (pageNum == 1) {
            srlRefreshLayout.finishRefresh();
        } else {
            srlRefreshLayout.finishLoadMore();
        }
    }
}
