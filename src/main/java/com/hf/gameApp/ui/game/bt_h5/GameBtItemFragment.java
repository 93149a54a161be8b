/*
 * Shows a paged list of games for the type held in GameBtH5Activity.currentGameType, loading the
 * first page only once the fragment first becomes visible. Requests go through
 * ClassifyContentPresenter, which calls back into showClassifyItems with each batch and into
 * finishLoading when a request ends. pageIndex is the shared offset: it decides whether a batch
 * starts a fresh list and which finish call the refresh layout gets. First load, pull-to-refresh
 * and retry reset it to 0 and clear the list, while load-more advances it by pageSize. Item clicks
 * queue an upload record and open the game detail screen.
 */
package com.hf.gameApp.ui.game.bt_h5;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.GameBtH5ItemAdapter;
import com.hf.gameApp.base.BaseFragment;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.ClassifyContentBean;
import com.hf.gameApp.bean.GameBean;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.ClassifyContentPresenter;
import com.hf.gameApp.view.ClassifyContentView;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.ResUtils;
import com.hf.gameApp.widget.CommonUnderlineDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GameBtItemFragment extends BaseFragment implements ClassifyContentView {

    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.fab_add)
    FloatingActionButton fabAdd;
    private GameBtH5ItemAdapter gameAdapter;
    /**
     * Set on first visibility so later visibility changes, including the one re-sent from onStart,
     * do not repeat the initial request.
     */
    private boolean hasRequestedData;

    private List<ClassifyContentBean.DataBean> gameList;
    /**
     * An item offset rather than a page number. Load-more adds pageSize, so requests run at 0, 10,
     * 20 and so on.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * These four filter values are fixed and are passed unchanged in every request this fragment
     * makes.
     */
    private final int filterGameType = -1;
    private final int filterGameLabel = -1;
    private final int filterRankType = -1;
    private final int platformType = 2;

    @Override
    public BasePresenterImpl createPresenter() {
        return createGamePresenter();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.fragment_game_bt);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        gameList = new ArrayList<>();

        initStatusView(mMultipleStatusView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new CommonUnderlineDecoration(85, 15, ResUtils.getColor(R.color.gift_unline_color)));
        // The adapter is given gameList itself, so each addAll or clear below only needs a notify
        // call to show up on screen.
        gameAdapter = new GameBtH5ItemAdapter(R.layout.item_game_bt_h5, gameList, getActivity());
        mRecyclerView.setAdapter(gameAdapter);

        pageStatusManager(1);
    }

    @Override
    public void onStart() {
        super.onStart();
        //如果当前fragment可视化 并且第一次进来 懒加载一次
        if (getUserVisibleHint()) {
            // Re-sends the current hint through the override below; the hasRequestedData flag
            // keeps this from requesting a second time.
            setUserVisibleHint(true);
        }
    }

    /**
     * 判断Fragment是否可见,第一次可见时请求数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !hasRequestedData) {
            hasRequestedData = true;
            //延迟200毫秒 执行 请求数据
            new Handler().postDelayed(() -> {
                // Runs after the 200 ms delay, so the request uses whatever currentGameType holds
                // then, not its value when the page became visible.
                gameList.clear();
                pageIndex = 0;
                ((ClassifyContentPresenter) mPresenter).requestClassifyContents(GameBtH5Activity.currentGameType, filterGameType, filterGameLabel, filterRankType, pageIndex, pageSize, platformType);
            }, 200);
        }
        // The null check covers hint changes that arrive before initView has built the adapter.
        if (isVisibleToUser && gameAdapter != null) {
            gameAdapter.notifyDataSetChanged();
        }
    }

    public ClassifyContentPresenter createGamePresenter() {
        return new ClassifyContentPresenter(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Refresh clears and redraws the list at once, then asks for offset 0. finishLoading later
        // sees pageIndex 0 and calls finishRefresh.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            gameList.clear();
            gameAdapter.notifyDataSetChanged();
            pageIndex = 0;
            ((ClassifyContentPresenter) mPresenter).requestClassifyContents(GameBtH5Activity.currentGameType, filterGameType, filterGameLabel, filterRankType, pageIndex, pageSize, platformType);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: after the first batch at offset 0, a load-more requests offset 10 and the
            // next one requests 20. Each new batch is appended by showClassifyItems.
            pageIndex += pageSize;
            ((ClassifyContentPresenter) mPresenter).requestClassifyContents(GameBtH5Activity.currentGameType, filterGameType, filterGameLabel, filterRankType, pageIndex, pageSize, platformType);
        });
        gameAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads from the adapter's data, which is the same gameList, at the clicked position.
            ClassifyContentBean.DataBean bean = ((GameBtH5ItemAdapter) adapter).getData().get(position);

            uploadGameClick(GameBtH5Activity.currentGameType, bean.getGameName(), String.valueOf(bean.getGameId()));
            Bundle bundle = new Bundle();
            GameBean gameBean = new GameBean();
            gameBean.setGameType(bean.getGameType());
            gameBean.setPlayType(bean.getPlayType());
            // The id travels as a string, and the bean is passed to the detail screen under the
            // key intent_tag.
            gameBean.setGameId("" + bean.getGameId());
            LogUtils.i("GameType:" + gameBean.getGameType() + "|| GameId:" + gameBean.getGameId() + "| bean.getPlayType()" + bean.getPlayType());
            bundle.putParcelable("intent_tag", gameBean);
            ActivityUtils.startActivity(bundle, HomeGameDetailActivity.class);
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the LinearLayoutManager set in initView.
                int lastVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (lastVisiblePosition >= 30) {
                    // Compared with the previous callback's position to detect downward scrolling.
                    // For example, 31 then 33 shows the button, while 33 then 31 leaves it as it
                    // is.
                    if (lastVisiblePosition > GameBtItemFragment.this.lastVisiblePosition) {
                        //向下滑  显示一键回到顶部的 按钮
                        fabAdd.setVisibility(View.VISIBLE);
                    }
                }
                // Stored on every scroll, even below 30, so the next comparison uses the latest
                // position.
                GameBtItemFragment.this.lastVisiblePosition = lastVisiblePosition;
            }
        });
        // Retry restarts from offset 0 like a refresh, but does not notify the adapter before
        // sending the request.
        mMultipleStatusView.setOnRetryClickListener(v -> {
            gameList.clear();
            pageIndex = 0;
            ((ClassifyContentPresenter) mPresenter).requestClassifyContents(GameBtH5Activity.currentGameType, filterGameType, filterGameLabel, filterRankType, pageIndex, pageSize, platformType);
        });
    }

    /**
     * 记录当前最新可见的Item                 一键回到顶部
     */
    private int lastVisiblePosition;

    @Override
    public void showClassifyItems(List<ClassifyContentBean.DataBean> list) {
        // Results are appended. An empty batch means there are no more pages, so finishLoadMoreWithNoMoreData() is called on
        // the refresh layout.
        gameList.addAll(list);
        gameAdapter.notifyDataSetChanged();
        if (list.size() == 0) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Status 2 is used only when nothing has been loaded at all. Otherwise status 0 is set,
        // and the call is skipped when the view already reports 0.
        if (gameList.size() == 0) {
            pageStatusManager(2);
        } else {
            if (mMultipleStatusView.getViewStatus() != 0) {
                pageStatusManager(0);
            }
        }

        // A batch at offset 0 starts a new list at the top, so the back-to-top button is hidden.
        if (pageIndex == 0) {
            //一键回到顶部
            fabAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public void finishLoading() {
        // Offset 0 means a fresh load, which uses finishRefresh(). Later pages use finishLoadMore().
        if (pageIndex == 0) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void pageStatusManager(int pageStatus) {
        showPageStatus(pageStatus);
    }

    @OnClick(R.id.fab_add)
    public void onViewClicked(View view) {
        // Checks the id even though only the fab is bound to this handler.
        if (view.getId() == R.id.fab_add) {
            //一键回到顶部
            fabAdd.setVisibility(View.GONE);
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * 数据上传 列表中 点击某个游戏item ，参数为游戏名称和游戏id
     */
    private void uploadGameClick(int currentType, String gameName, String gameId) {
        // Uses the type current at click time; any type other than BT or H5 queues nothing.
        switch (currentType) {
            case GameBtH5Activity.BT_TYPE:
                HfUploader.addUplaodInfo(new UploadInfo(9, "BT/H5", 3, "BT/H5-BT游戏列表", 1, gameName, gameId));
                break;
            case GameBtH5Activity.H5_TYPE:
                HfUploader.addUplaodInfo(new UploadInfo(9, "排行榜", 4, "BT/H5-H5游戏列表", 1, gameName, gameId));
                break;
            default:
                break;
        }
    }

}
