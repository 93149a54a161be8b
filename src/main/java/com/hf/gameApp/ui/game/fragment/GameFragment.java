/*
 * Builds the home game feed. A top-section response brings the banner, hot games, video ads,
 * topics and game info, and a paged game-list response wraps each game as a type 5 row in
 * displayItems. buildEntityList then splices the section rows in between games, one after every
 * eight. The refreshing flag decides whether a page replaces the list or is appended to it, while
 * pageOffset and loadedData drive paging and end-of-list detection. A sticky EventBus event can
 * supply the first page in place of a request, and GSYVideoManager playback follows scrolling,
 * visibility and lifecycle.
 */
package com.hf.gameApp.ui.game.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.HomeGameAdapter;
import com.hf.gameApp.adapter.CustomLoadMoreView;
import com.hf.gameApp.base.BaseFragment;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.AdvCenterVideoBean;
import com.hf.gameApp.bean.GameAdvBean;
import com.hf.gameApp.bean.GameBean;
import com.hf.gameApp.bean.GameInfoBean;
import com.hf.gameApp.bean.GameShowWebBean;
import com.hf.gameApp.bean.HomeGameEntityBean;
import com.hf.gameApp.bean.HomeGameLoadBean;
import com.hf.gameApp.bean.HomeGameTopBean;
import com.hf.gameApp.bean.HotGameBean;
import com.hf.gameApp.bean.MessageEventBean;
import com.hf.gameApp.bean.TopicgBean;
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.HomeGamePresenter;
import com.hf.gameApp.view.HomeGameView;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.game.activity.GameShowWebActivity;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.ui.game.activity.HomeTopItemActivity;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;
import com.hf.gameApp.ui.mine.message.MessageActivity;
import com.hf.gameApp.ui.mine.my_game.MyGameActivity;
import com.hf.gameApp.ui.search.SearchActivity;
import com.hf.gameApp.utils.MessageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏界面fragment
 */
public class GameFragment extends BaseFragment implements HomeGameView {
    /**
     * Page size sent with every list request; a returned page shorter than this is treated as the
     * last one, both in onLoadMore and in onHeaderFinish.
     */
    public static int pageSize = 20;
    @BindView(R.id.search_et)
    TextView search_et;
    @BindView(R.id.view_un_read_point)
    View unReadPoint;
    @BindView(R.id.rlv_recyclerview)
    RecyclerView rlv_recyclerview;
    @BindView(R.id.srl_refreshLayout)
    SmartRefreshLayout srl_refreshLayout;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;

    private HomeGameAdapter adapter;
    private GameInfoBean gameInfo;
    private List<HotGameBean> hotGames;
    private List<AdvCenterVideoBean> advCenterVideos;
    /**
     * True when the next page must rebuild displayItems from the top rows instead of being
     * appended; onRefresh and showGameTop set it, and onLoadMore clears it.
     */
    private boolean refreshing;
    /**
     * Running total of game rows received; it grows by each page's size alongside pageOffset and
     * is reset only when showGameTop requests the first page itself.
     */
    private int loadCount = 0; // 数据总数
    /**
     * Offset sent with the next list request; after two full pages of 20 it is 40.
     */
    private int pageOffset = 0; // 偏移
    /**
     * First page delivered through a sticky event of type 11; the next showGameTop consumes it and
     * sets it back to null.
     */
    private HomeGameLoadBean loadBean; // 事件传入的加载数据
    private HomeGameTopBean topBean; // 刷新获取的数据
    /**
     * The same list object the adapter was built with; rows are added, inserted and cleared in
     * place, and the list is then passed to setNewData again.
     */
    private List<HomeGameEntityBean> displayItems = new ArrayList<>(); // RecyclerView数据集合
    /**
     * Section rows (hot games, video ads, one per topic) that are rebuilt for each page before
     * being spliced into displayItems.
     */
    private List<HomeGameEntityBean> sectionItems = new ArrayList<>(); // 插入到条目之间的分区
    /**
     * Holds only the most recent page; comparing its size with pageSize decides whether more pages
     * exist.
     */
    private List<HomeGameLoadBean.DataBean> loadedData = new ArrayList<>(); // 本次加载的条目
    private List<HomeGameTopBean.DataBean.TopicgBean> topicgList = new ArrayList<>(); // 专题集合
    private List<HomeGameTopBean.DataBean.TopicgBean> topicBeans; // 专题集合
    private LinearLayoutManager layoutManager;
    /**
     * Number of game rows between spliced section rows; it is zero until buildEntityList sets it
     * to 8.
     */
    private int insertInterval = 0;

    private View view;

    @Override
    public BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    public HomeGamePresenter newPresenter() {
        return new HomeGamePresenter();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.fragment_game);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initStatusView(mMultipleStatusView);
        // Passes status 1 to showPageStatus before any data has arrived.
        pageStatusManager(1);

        // The adapter shares displayItems, so later in-place changes to that list are what it
        // shows.
        adapter = new HomeGameAdapter(displayItems);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setEnableLoadMore(true);
        ((HomeGamePresenter) mPresenter).requestHomeGameTop("");
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rlv_recyclerview.setLayoutManager(layoutManager);
        rlv_recyclerview.setAdapter(adapter);
        //刷新界面
        srl_refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                super.onRefresh(refreshlayout);
                // Clears any no-more-data state that onHeaderFinish may have set, so paging can
                // resume after the new first page.
                srl_refreshLayout.setNoMoreData(false);
                srl_refreshLayout.setEnableLoadMore(true);
                adapter.removeAllFooterView();
                // Marks the coming page as a replacement, so addLoadedItems clears displayItems
                // and re-adds the top rows.
                refreshing = true;
                ((HomeGamePresenter) mPresenter).requestHomeGameTop("");
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more pages are appended after the current rows.
                refreshing = false;
                // A short previous page means nothing is left; for example, 12 rows is fewer than
                // 20, so the load ends without a request.
                if (loadedData.size() < pageSize) {
                    srl_refreshLayout.finishLoadMore();
                } else {
                    ((HomeGamePresenter) mPresenter).requestHomeGameLoad(String.valueOf(pageOffset), String.valueOf(pageSize)); // 设置刷新数据偏移量
                }
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                super.onHeaderFinish(header, success);
                // After a refresh whose page came back short, the no-more-data state is shown at
                // once.
                if (loadedData.size() < pageSize) {
                    srl_refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

        });
        rlv_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // 第一个可见的位置
            private int firstVisiblePos = -1, lastVisiblePos;
            private View firstView;
            private View lastView;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    int lastItemPosition = linearManager.findLastVisibleItemPosition();
                    int firstItemPosition = linearManager.findFirstVisibleItemPosition();
                    int childCount = linearManager.getChildCount();
                    // The first visible position grew, so the old top row has scrolled out; its
                    // video, if it has one, is released.
                    if (firstVisiblePos < firstItemPosition) {
                        firstVisiblePos = firstItemPosition;
                        lastVisiblePos = lastItemPosition;
                        releaseVideoView(firstView);
                        // Remembers the current edge rows for the next comparison.
                        firstView = recyclerView.getChildAt(0);
                        lastView = recyclerView.getChildAt(childCount - 1);
                    } else if (lastVisiblePos > lastItemPosition) {
                        firstVisiblePos = firstItemPosition;
                        lastVisiblePos = lastItemPosition;
                        releaseVideoView(lastView);
                        firstView = recyclerView.getChildAt(0);
                        lastView = recyclerView.getChildAt(childCount - 1);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

        });
        mMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeGamePresenter) mPresenter).requestHomeGameTop("");
            }
        });
    }

    /**
     * 释放视频
     *
     * @param view 视图
     */
    public void releaseVideoView(View view) {
        // Only a row whose layout contains my_video triggers a release, but releaseAllVideos stops
        // every GSY video, not just this row's.
        if (view != null) {
            final View videoView = view.findViewById(R.id.my_video);
            if (videoView != null) {
                GSYVideoManager.releaseAllVideos();
            }
        }
    }

    /**
     * Because delivery is sticky, an event posted before onAttach registers the fragment still
     * arrives when it registers, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEventBean event) {
        // Type 0 carries the keyword for the search hint; type 11 carries a preloaded first page
        // that showGameTop uses.
        if (event.getMessageType() == 0) {
            search_et.setHint(MessageFormat.format("大家都在搜索{0}", event.getMessage()));
        } else if (event.getMessageType() == 11) {
            loadBean = event.getHomeGameLoadBean();
        }
    }

    private void setAdvList(List<GameAdvBean> advList) {
    }

    private void handleAdvClick(GameAdvBean bean) {
        Bundle bundle = new Bundle();
        Log.i("goToActivity: ", bean.getAppAdvType() + " - ");

        switch (bean.getAppAdvType()) {
            case 1:
                GameBean gameBean = new GameBean();
                gameBean.setGameId(bean.getGameId() + "");
                gameBean.setGameType(bean.getPlatformType());
                gameBean.setPlayType("");
                bundle.putParcelable("intent_tag", gameBean);
                ActivityUtils.startActivity(bundle, HomeGameDetailActivity.class);
                HfUploader.addUplaodInfo(new UploadInfo(3, "首页", 4, "首页-顶部广告", 1, "1"));
                break;
            case 2:
                TopicgBean topicgBean = new TopicgBean();
                topicgBean.setId(bean.getTopicId() + "");
                topicgBean.setPalyType("");
                bundle.putParcelable("intent_tag", topicgBean);
                ActivityUtils.startActivity(bundle, HomeTopItemActivity.class);
                HfUploader.addUplaodInfo(new UploadInfo(3, "首页", 4, "首页-顶部广告", 1, "2"));
                break;
            case 3:
                HfUploader.addUplaodInfo(new UploadInfo(3, "首页", 4, "首页-顶部广告", 1, "3"));
                break;
            case 4:
                HfUploader.addUplaodInfo(new UploadInfo(3, "首页", 4, "首页-顶部广告", 1, "4"));
                break;
            case 5:
                GameShowWebBean bean1 = new GameShowWebBean();
                bean1.setGameId(bean.getGameId());
                bean1.setGameType(bean.getGameType());
                bean1.setId(bean.getNewsId());
                bundle.putParcelable("intent_tag", bean1);
                ActivityUtils.startActivity(bundle, GameShowWebActivity.class);
                HfUploader.addUplaodInfo(new UploadInfo(3, "首页", 4, "首页-顶部广告", 1, "5"));
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.service_iv)
    public void toMyCustom() {
        // When not logged in, opens login and skips both the my-games screen and the upload
        // record.
        if (!SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)) {
            ActivityUtils.startActivity(AccountLoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("flag", 1);
        ActivityUtils.startActivity(bundle, MyGameActivity.class);
        HfUploader.addUplaodInfo(new UploadInfo(3, "首页", 2, "首页-我的游戏", 1));
    }

    @OnClick(R.id.search_et)
    public void postOnclick() {
        // Started through the host activity with request code 11, so the result goes to that
        // activity; the host must be a MainActivity or the cast fails.
        ActivityUtils.startActivityForResult((MainActivity) getActivity(), SearchActivity.class, 11);
        HfUploader.addUplaodInfo(new UploadInfo(3, "首页", 1, "首页-大家都在搜", 1));
    }

    @OnClick(R.id.msg_fl)
    public void toMessage() {
        // Recorded before the login check, so the click is counted whether or not the user is
        // logged in.
        HfUploader.addUplaodInfo(new UploadInfo(3, "首页", 3, "首页-消息中心", 1));
        // 跳转前判断是否登录
        if (SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)) {
            ActivityUtils.startActivity(MessageActivity.class);
        } else {
            ActivityUtils.startActivity(AccountLoginActivity.class);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered on attach and unregistered on detach, so events reach the fragment only while
        // it is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebinds every row whenever the fragment starts again; the adapter must already exist
        // from initView.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showGameTop(HomeGameTopBean topInfo) {
        srl_refreshLayout.finishRefresh();
        topBean = topInfo;
        hotGames = topBean.getData().getHotGame();
        advCenterVideos = topBean.getData().getAdvCenter();
        topicBeans = topBean.getData().getTopicg();
        gameInfo = topBean.getData().getGameInfo();
        // Every top response makes the next page a full rebuild, including the first load that
        // initView starts.
        refreshing = true;
        // With a page preloaded by the event, the list is built from it directly and the page is
        // dropped; loadCount and pageOffset are not reset on this path.
        if (loadBean != null) {
            if (sectionItems.size() > 0) {
                sectionItems.clear();
            }
            addLoadedItems(loadBean.getData());
            buildEntityList();
            loadBean = null;
            Log.i("showHomeGameTopInfo: ", loadCount + " - " + pageSize + " mEventLoadBean " + loadBean);
        } else {
            // Otherwise paging restarts from offset 0 and the first page is requested; that
            // response arrives through showGameLoad.
            loadCount = 0;
            pageOffset = 0;
            insertInterval = 0;
            Log.i("showHomeGameTopInfo: ", loadCount + " - " + pageSize);
            ((HomeGamePresenter) mPresenter).requestHomeGameLoad(String.valueOf(pageOffset), String.valueOf(pageSize));
        }
    }

    private void buildEntityList() {
        insertInterval = 8;
        // 热门游戏
        if (hotGames != null && hotGames.size() > 0) {
            HomeGameEntityBean hotGameEntity = new HomeGameEntityBean();
            hotGameEntity.setItemType(6);
            hotGameEntity.setHotGameBeanList(hotGames);
            sectionItems.add(hotGameEntity);
        }
        // 新推游戏
        if (advCenterVideos != null && advCenterVideos.size() > 0) {
            HomeGameEntityBean recomGameEntity = new HomeGameEntityBean();
            recomGameEntity.setItemType(7);
            recomGameEntity.setCenterVideoBeanList(advCenterVideos);
            sectionItems.add(recomGameEntity);
        }
        // 设置专题（排行）的信息
        if (topicBeans != null && topicBeans.size() > 0) {
            for (int i = 0; i < topicBeans.size(); i++) {
                HomeGameEntityBean topicEntity = new HomeGameEntityBean();
                topicEntity.setItemType(4);
                topicEntity.setTopicgBean(topicBeans.get(i));
                sectionItems.add(topicEntity);
            }
        }
        // 按间隔将分区条目插入到游戏条目之间
        for (int j = 0, k = 2; j < sectionItems.size(); j++) {
            if (displayItems.size() > k + insertInterval * (j + 1)) {
                // On load-more, earlier slots already hold section rows, so the type 5 check skips
                // them while k still advances. After 20 more games (size 45), slot 28 is a game
                // and receives section 2.
                if (displayItems.get(k + insertInterval * (j + 1)).getItemType() == 5) {
                    displayItems.add(k + insertInterval * (j + 1), sectionItems.get(j));
                    // 设置条目最下方分割线
                    displayItems.get(k + insertInterval * (j + 1) + 1).setVisibleLine(true);
                }
                k = k + 1;
            }
        }
        if (displayItems.size() > 3) {
            displayItems.get(3).setVisibleLine(true);
        }
        adapter.setNewData(displayItems);
    }

    /**
     * Adds the fixed top rows in order: the banner (type 1), a type 2 row with no data set, and
     * the center ad (type 3) only when it exists. It also writes the searched game into the search
     * box.
     */
    private void addTopBeanItems(HomeGameTopBean topInfo) {
        // 滚动条数据
        HomeGameEntityBean entityBean = new HomeGameEntityBean();
        entityBean.setGameAdvBeanList(topInfo.getData().getAdv());
        entityBean.setItemType(1);
        displayItems.add(entityBean);
        // 顶部搜索框内容
        search_et.setText(MessageFormat.format("大家都在搜索{0}", topInfo.getData().getdGame()));
        // 首页数据
        HomeGameEntityBean entityBean1 = new HomeGameEntityBean();
        entityBean1.setItemType(2);
        displayItems.add(entityBean1);
        // 中间广告位游戏推荐
        if (topInfo.getData().getHomeCenterAdv() != null) {
            HomeGameEntityBean entityBean2 = new HomeGameEntityBean();
            entityBean2.setItemType(3);
            entityBean2.setHomeCenterAdv(topInfo.getData().getHomeCenterAdv());
            displayItems.add(entityBean2);
        }
    }

    @Override
    public void showGameLoad(HomeGameLoadBean loadInfo) {
        // Stops the load-more indicator before rebuilding.
        srl_refreshLayout.finishLoadMore();
        // 避免添加重复数据
        if (sectionItems.size() > 0) {
            sectionItems.clear();
        }
        if (loadedData.size() > 0) {
            loadedData.clear();
        }
        addLoadedItems(loadInfo.getData());
        buildEntityList();
    }

    private void addLoadedItems(List<HomeGameLoadBean.DataBean> loadedItems) {
        // In refresh mode the list restarts with the top rows; otherwise the page goes after the
        // existing rows, including any spliced sections.
        if (refreshing) {
            if (displayItems.size() > 0) {
                displayItems.clear();
            }
            if (topBean != null) {
                addTopBeanItems(topBean);
            }
        }
        loadCount = loadCount + loadedItems.size();
        pageOffset = pageOffset + loadedItems.size();
        Log.i("setLoadDataList: ", pageOffset + " - " + loadedItems.size());
        // Keeps the page by reference; its size is what onLoadMore and onHeaderFinish check later.
        loadedData = loadedItems;
        for (int i = 0; i < loadedItems.size(); i++) {
            HomeGameEntityBean loadBean = new HomeGameEntityBean();
            loadBean.setItemType(5);
            loadBean.setDataBean(loadedItems.get(i));
            displayItems.add(loadBean);
        }
        if (displayItems.size() > 2) {
            displayItems.get(2).setVisibleLine(true);
        }
        adapter.setNewData(displayItems);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("GSYVideoManager: ", hidden + " - ");
        // onHiddenChanged fires on hide and show transactions rather than on pause, so playback is
        // paused and resumed here as well.
        if (hidden) {
            GSYVideoManager.onPause();
        } else {
            GSYVideoManager.onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
        // A fresh listener is set on each resume, so the unread dot is rechecked every time the
        // fragment returns.
        new MessageUtils().setOnUnReadListener(new MessageUtils.UnreadListener() {
            @Override
            public void onUnRead(boolean isNoRead) {
                if (isNoRead) {
                    unReadPoint.setVisibility(View.VISIBLE);
                } else {
                    unReadPoint.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Returns true exactly when GSYVideoManager.backFromWindowFull returns true for the host
     * activity.
     */
    public boolean isVideoPlaying() {
        if (GSYVideoManager.backFromWindowFull(getActivity())) {
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops every video when the fragment is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void pageStatusManager(int pageStatus) {
        showPageStatus(pageStatus);
    }

    @Override
    public void scrollToTop() {
        rlv_recyclerview.scrollToPosition(0);
    }
}
