/*
 * Lists the user's collected games with offset-and-size paging, a swipe-revealed delete button on
 * each row, pull-to-refresh, load-more and a status view. collectionList is the one list the
 * adapter displays: every reload clears it and resets offset to 0, and showCollections appends
 * each reply to it. The first page is fetched in onResume rather than initView, so the list is
 * reloaded each time the screen resumes. A delete goes through the presenter with the game id and
 * row position, and onItemRemoved then drops that row. finishLoading uses offset to choose between
 * ending a refresh and ending a load-more.
 */
package com.hf.gameApp.ui.mine.my_collection;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.MyCollectionAdapter;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GameBean;
import com.hf.gameApp.bean.MyCollectionBean;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.MyCollectionPresenter;
import com.hf.gameApp.view.MyCollectionView;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.utils.ModelReadMsgUtils;
import com.hf.gameApp.utils.RecyclerViewLinearLayoutManager;
import com.hf.gameApp.utils.ResUtils;
import com.hf.gameApp.widget.CommonUnderlineDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏主页
 */

public class MyCollectionActivity extends BaseActivity implements MyCollectionView {

    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    /**
     * Looked up by id in initView rather than bound. It stays visible until the first
     * showCollections hides it.
     */
    FrameLayout loadingView;
    /**
     * This list is handed to the adapter in initView. Changing it and then calling
     * notifyDataSetChanged updates the screen, which is why every reload clears it first to avoid
     * duplicate rows.
     */
    private List<MyCollectionBean.DataBean> collectionList;
    private MyCollectionAdapter adapter;

    /**
     * Index of the first item requested. Load-more raises it by pageSize, giving 0, 10, 20 and so
     * on. Resume, refresh and retry set it back to 0.
     */
    private int offset = 0;
    private int pageSize = 10;
    private int totalCount;

    /**
     * 右侧删除按钮
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        // Each row gets one right-side item, dp_70 wide and as tall as the row, showing the delete
        // icon on the delete colour.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
        SwipeMenuItem addItem = new SwipeMenuItem(MyCollectionActivity.this)
                .setBackground(R.color.item_delete_color)
                .setImage(R.mipmap.ic_mine_collection_delete)
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(addItem);
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private final SwipeMenuItemClickListener swipeMenuItemClickListener = menuBridge -> new MaterialDialog.Builder(MyCollectionActivity.this)
            .title(R.string.warm_tip)
            .content("您确定取消收藏该游戏?")
            .positiveText(R.string.confirm)
            .negativeText(R.string.cancel)
            .onPositive((dialog, which) -> {
                // On confirm, the menu closes and the presenter is asked to delete the game at the
                // menu's adapter position. The position is passed along so onItemRemoved can
                // remove that exact row. Cancel only closes the menu.
                menuBridge.closeMenu();
                ((MyCollectionPresenter) mPresenter).deleteCollection(collectionList.get(menuBridge.getAdapterPosition()).getGameId(), menuBridge.getAdapterPosition());

                // 用户活动统计
                HfUploader.addUplaodInfo(new UploadInfo(21, "我的收藏", 1, "我的收藏-收藏游戏列表", 6, collectionList.get(menuBridge.getAdapterPosition()).getGameName(), String.valueOf(collectionList.get(menuBridge.getAdapterPosition()).getGameId())));

            })
            .onNegative((dialog, which) -> menuBridge.closeMenu())
            .show();

    @Override
    protected BasePresenterImpl createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_collection);
    }

    protected MyCollectionPresenter buildPresenter() {
        return new MyCollectionPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        loadingView = (FrameLayout) findViewById(R.id.status_loading);

        mToolbarTitle.setText(R.string.my_collection);
        collectionList = new ArrayList<>();
        initStatusView(mMultipleStatusView);

        //侧滑配置
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        // Both the menu creator and the click listener must be set on the recycler view before the
        // adapter is attached.
        mRecyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        mRecyclerView.setLayoutManager(new RecyclerViewLinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new CommonUnderlineDecoration(83, 15, ResUtils.getColor(R.color.gift_unline_color)));
        // The adapter is given collectionList, the list that the reload, paging and delete paths
        // fill and clear.
        adapter = new MyCollectionAdapter(R.layout.item_my_collection, collectionList, this);
        mRecyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();

        ModelReadMsgUtils.read(3);

        // The loading overlay shows from start-up until showCollections hides it.
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initEngines() {
        super.initEngines();

        // 用户活动统计
        HfUploader.addUplaodInfo(new UploadInfo(14, "个人中心", 9, "个人中心-我的收藏", 1, "我的收藏"));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is emptied and redrawn, and offset is reset, before the first 10 items are
        // requested again. Returning from a game detail screen therefore refetches from the start.
        collectionList.clear();
        adapter.notifyDataSetChanged();
        offset = 0;
        ((MyCollectionPresenter) mPresenter).requestCollections(offset, pageSize);
    }

    @Override
    protected void initListener() {
        super.initListener();

        mToolbar.setNavigationOnClickListener(v -> finish());
        //下拉刷新监听
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            // Refresh repeats the onResume reset, so finishLoading sees offset 0 and ends the
            // refresh spinner.
            collectionList.clear();
            adapter.notifyDataSetChanged();
            offset = 0;
            ((MyCollectionPresenter) mPresenter).requestCollections(offset, pageSize);

        });

        //上拉加载更多
        mRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Offset advances before the request. For example, after the first page at offset 0,
            // this requests offset 10 with size 10.
            offset += pageSize;
            ((MyCollectionPresenter) mPresenter).requestCollections(offset, pageSize);
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The row is read from the adapter passed to the callback. The game id is turned into
            // a string for GameBean, which is passed as a Parcelable under "intent_tag".
            MyCollectionBean.DataBean dataBean = (MyCollectionBean.DataBean) ((MyCollectionAdapter)adapter1).getData().get(position);
            HfUploader.addUplaodInfo(new UploadInfo(21, "我的收藏", 1, "我的收藏-收藏游戏列表", 1, dataBean.getGameName(), String.valueOf(dataBean.getGameId())));
            Bundle bundle = new Bundle();
            GameBean gameBean = new GameBean();
            gameBean.setGameType(dataBean.getGameType());
            gameBean.setPlayType(dataBean.getPlayType());
            gameBean.setGameId(dataBean.getGameId()+"");
            bundle.putParcelable("intent_tag", gameBean);
            ActivityUtils.startActivity(bundle, HomeGameDetailActivity.class);
        });

        mMultipleStatusView.setOnRetryClickListener(v -> {
            // Unlike refresh, retry does not notify the adapter here, so the old rows stay drawn
            // until the next showCollections redraws them.
            collectionList.clear();
            offset = 0;
            ((MyCollectionPresenter) mPresenter).requestCollections(offset, pageSize);
        });
    }

    @Override
    public void showCollections(List<MyCollectionBean.DataBean> dataBeanList) {
        // Appends to whatever the list already holds. A correct first page therefore depends on
        // the callers clearing the list before any request at offset 0.
        collectionList.addAll(dataBeanList);
        adapter.notifyDataSetChanged();
        // Only an empty reply calls finishLoadMoreWithNoMoreData(); the status shown below depends on the whole list, not
        // this page.
        if (dataBeanList.size() == 0){
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        loadingView.setVisibility(View.GONE);
        // Status 2 is shown when the list is empty and status 0 otherwise. Both are judged on the
        // accumulated list.
        if (collectionList.size() == 0){
            pageStatusManager(2);
        }else {
            pageStatusManager(0);
        }

    }

    @Override
    public void finishLoading() {
        // Offset 0 means a first-page request from resume, refresh or retry, so the refresh
        // spinner is ended. Any larger offset ends a load-more.
        if (offset == 0) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onItemRemoved(int pos) {
        ToastUtils.showShort("删除成功!");
        // pos must be the index that was passed to deleteCollection. The row is removed locally
        // with no refetch, and status 2 is shown once the last row is gone.
        collectionList.remove(pos);
        adapter.notifyDataSetChanged();
        if (collectionList.size() == 0){
            pageStatusManager(2);
        }
    }

    @Override
    public void pageStatusManager(int pageStatus) {
        showPageStatus(pageStatus);
    }
}
