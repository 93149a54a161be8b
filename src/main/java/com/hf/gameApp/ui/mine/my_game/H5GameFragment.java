/*
 * Lists the user's H5 games page by page from H5GamePresenter, with pull-to-refresh, load-more, a
 * retry button and swipe-to-delete, plus the same internal storage bar as the downloading tab.
 * Requests carry page and pageSize, and results come back through showH5Games, finishLoading and
 * onGameDeleted, which append to or remove from the items list the adapter shares. The page field
 * links these: refresh and retry reset it to 1, load-more increments it, and finishLoading reads
 * it to end the matching gesture. Tapping a row opens the game detail screen.
 */
package com.hf.gameApp.ui.mine.my_game;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.H5GameAdapter;
import com.hf.gameApp.base.BaseFragment;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GameBean;
import com.hf.gameApp.bean.H5GameBean;
import com.hf.gameApp.presenter2.H5GamePresenter;
import com.hf.gameApp.view.H5GameView;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.utils.CustomDecoration;
import com.hf.gameApp.utils.MemorySizeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class H5GameFragment extends BaseFragment implements H5GameView {

    @BindView(R.id.srl_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.sry_layout)
    SwipeMenuRecyclerView mSwipeMenuRecyclerView;
    @BindView(R.id.total_phone_size)
    TextView totalPhoneSizeTxt;
    @BindView(R.id.may_use_size)
    TextView mayUseSizeTxt;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;

    private H5GameAdapter adapter;

    /**
     * The same list instance is given to H5GameAdapter and is only changed in place.
     */
    private List<H5GameBean.DataBean.MyGameListBean> items;

    /**
     * Pages start at 1. Refresh and retry reset the page to 1, load-more increments it, and
     * finishLoading uses 1 to tell a refresh from a load-more.
     */
    private int page = 1;

    /**
     * Rows asked for per request; it stays 10.
     */
    private int pageSize = 10;

    @Override
    public BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    public H5GamePresenter newPresenter() {
        return new H5GamePresenter();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.fragment_h5_game);
        //请求数据
        ((H5GamePresenter) mPresenter).requestH5Games(page, pageSize);
    }


    @Override
    protected void initEngines() {
        super.initEngines();

        // Uses bound views, so the views must already be bound when this runs.
        initStatusView(mMultipleStatusView);

        items = new ArrayList<>();

        mSwipeMenuRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mSwipeMenuRecyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);

        adapter = new H5GameAdapter(R.layout.item_h5_game, items);
        mSwipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeMenuRecyclerView.addItemDecoration(new CustomDecoration(getActivity(),
                1, R.drawable.ry_dividing_line,
                SizeUtils.dp2px(10)));
        mSwipeMenuRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        //手机内存

        String totalPhoneSize = MemorySizeUtils.getInternalMemorySize(getActivity());
        String mayUsePhoneSize = MemorySizeUtils.getAvailableInternalMemorySize(getActivity());
        totalPhoneSizeTxt.setText(MessageFormat.format("总共：{0}", totalPhoneSize));
        mayUseSizeTxt.setText(MessageFormat.format(" 可用：{0}", mayUsePhoneSize));
        int proportion = (int) (MemorySizeUtils.getAvailableInternalMemoryLongSize(getActivity()) * (1.0) /
                MemorySizeUtils.getInternalMemoryLongSize(getActivity()) * 100);
        // Available space as a percentage of total, e.g. 16 of 64 GB gives 25.
        mProgressBar.setProgress(proportion);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh empties the list before asking for page 1, so the new first page is not
            // appended after old rows.
            page = 1;
            items.clear();
            adapter.notifyDataSetChanged();
            ((H5GamePresenter) mPresenter).requestH5Games(page, pageSize);
        });

        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the next page, e.g. after two pages of 10 it requests page 3, whose rows
            // showH5Games appends.
            page++;
            ((H5GamePresenter) mPresenter).requestH5Games(page, pageSize);
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            GameBean gameBean = new GameBean();
            // The open-game tag is used as the game type, and the play type is copied across.
            gameBean.setGameType(items.get(position).getOpenGameTag());
            gameBean.setGameId("" + items.get(position).getGameId());
            gameBean.setPlayType(items.get(position).getPlayType());

            bundle.putParcelable("intent_tag", gameBean);
            ActivityUtils.startActivity(bundle, HomeGameDetailActivity.class);
        });

        mMultipleStatusView.setOnRetryClickListener(v -> {
            // Retry resets to page 1 and clears items without notifying; the list is redrawn when
            // showH5Games notifies.
            page = 1;
            items.clear();
            ((H5GamePresenter) mPresenter).requestH5Games(page, pageSize);
        });
    }

    @Override
    public void setTotalCount(int count) {

    }

    @Override
    public void showH5Games(List<H5GameBean.DataBean.MyGameListBean> list) {
        // Appends rather than replaces, because refresh and retry have already cleared the list.
        items.addAll(list);
        adapter.notifyDataSetChanged();

        // An empty page triggers finishLoadMoreWithNoMoreData() on the refresh layout, while the page status below depends on
        // the whole list. For example, page 3 returning 0 rows with 20 already loaded still shows
        // status 0.
        if (list.size() == 0) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Status 2 when no rows are loaded at all, otherwise status 0.
        if (items.size() == 0) {
            pageStatusManager(2);
        } else {
            pageStatusManager(0);
        }
    }

    @Override
    public void onGameDeleted(int position) {
        ToastUtils.showShort("删除成功!");
        // The position is the row index that the delete dialog sends with deleteH5Game.
        items.remove(position);
        // Redraws the whole list after removing the row at the index the presenter handed back.
        adapter.notifyDataSetChanged();

        ((MyGameActivity) Objects.requireNonNull(getActivity())).decrementH5GameCount();

        if (items.size() == 0) {
            pageStatusManager(2);
        }
    }

    @Override
    public void finishLoading() {
        // Page 1 covers both the first load and a refresh, so both end with finishRefresh; any
        // later page ends a load-more.
        if (page == 1) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void pageStatusManager(int STATUS) {
        showPageStatus(STATUS);
    }

    private SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The dialog names the game at the swiped row's adapter position.
            new com.afollestad.materialdialogs.MaterialDialog.Builder(Objects.requireNonNull(getActivity()))
                    .title(R.string.warm_tip)
                    .content("从H5游戏列表中删除" +
                            items.get(menuBridge.getAdapterPosition()).getGameName())
                    .positiveText(R.string.delete)
                    .negativeText(R.string.cancel)
                    .onPositive((dialog, which) -> {
                        // The menu closes before the delete request; the game id and row index go
                        // to the presenter, and the index comes back through onGameDeleted.
                        menuBridge.closeMenu();
                        ((H5GamePresenter) mPresenter).deleteH5Game(items.get(menuBridge.getAdapterPosition()).getGameId(),
                                menuBridge.getAdapterPosition());
                    })
                    .onNegative((dialog, which) -> menuBridge.closeMenu())
                    .show();
        }
    };

    /**
     * One delete button per row on the right side, as wide as the dp_70 dimension and as tall as
     * the row.
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

        SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                .setBackground(R.color.item_delete_color)
                .setImage(R.mipmap.ic_mine_collection_delete)
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem);
    };
}
