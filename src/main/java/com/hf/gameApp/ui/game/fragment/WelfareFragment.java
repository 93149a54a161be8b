/*
 * Shows a game's welfare tab as up to three sections in one list: a text block, a news section and
 * a gift-bag section. Requests come from setUserVisibleHint, which onStart also calls, from the
 * status view's retry button and from a sticky EventBus message of type 22. The first two reload
 * the game info from the hosting HomeGameDetailActivity before asking the presenter. The presenter
 * answers through showWelfare, which rebuilds welfareList from scratch and switches the page
 * status to 2 when the list ends up empty or 0 when it does not.
 */
package com.hf.gameApp.ui.game.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.GameDetailWelfareAdapter;
import com.hf.gameApp.base.BaseFragment;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GameDetailTopBean;
import com.hf.gameApp.bean.GameDetailWelfareEntityBean;
import com.hf.gameApp.bean.GameInfoWelfareBean;
import com.hf.gameApp.bean.MessageEventBean;
import com.hf.gameApp.presenter2.GameInfoWelfarePresenter;
import com.hf.gameApp.view.GameWelfareView;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelfareFragment extends BaseFragment implements GameWelfareView {

    @BindView(R.id.rlv_recyclerview)
    RecyclerView rlv_recyclerview;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.srl_refreshLayout)
    SmartRefreshLayout srl_refreshLayout;

    private GameDetailWelfareAdapter adapter;
    /**
     * One instance is shared with the adapter; showWelfare clears and refills it instead of
     * replacing it.
     */
    private List<GameDetailWelfareEntityBean> welfareList = new ArrayList<>();
    /**
     * Refreshed from the host before the visibility and retry requests; the event handler only
     * uses the last stored value.
     */
    private GameDetailTopBean.DataBean gameDetail;

    @Override
    protected void setContentView() {
        setContentView(R.layout.fragment_welfare);
    }

    @Override
    public BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    public GameInfoWelfarePresenter newPresenter() {
        return new GameInfoWelfarePresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Register is what delivers any stored sticky event, so onMessageEvent can run here before
        // initView has been called.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initStatusView(mMultipleStatusView);

        adapter = new GameDetailWelfareAdapter(welfareList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rlv_recyclerview.setLayoutManager(linearLayoutManager);
        rlv_recyclerview.setAdapter(adapter);

        mMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads the game info first, so it also works when no request could be
                // made earlier.
                HomeGameDetailActivity activity = (HomeGameDetailActivity) getActivity();
                gameDetail = activity.getGameInfo();
                if (gameDetail != null) {
                    ((GameInfoWelfarePresenter) mPresenter).requestGameWelfare(gameDetail.getPlayType(), gameDetail.getGameId() + "");
                }

            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEventBean event) {
        switch (event.getMessageType()) {
            // Type 22 reloads the welfare data; if gameDetail is still null, for example on sticky
            // delivery at registration, nothing is requested.
            case 22:
                if (gameDetail != null) {
                    ((GameInfoWelfarePresenter) mPresenter).requestGameWelfare(gameDetail.getPlayType(), gameDetail.getGameId() + "");
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forcing the hint to true makes every start trigger a request, whether or not the
        // container ever sends visibility hints.
        setUserVisibleHint(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i("onHiddenChanged: ", isVisibleToUser + " - ");
        // getActivity is null while detached, and a hint can arrive then.
        if (isVisibleToUser && getActivity() != null) {
            HomeGameDetailActivity activity = (HomeGameDetailActivity) getActivity();
            gameDetail = activity.getGameInfo();
            if (gameDetail != null) {
                ((GameInfoWelfarePresenter) mPresenter).requestGameWelfare(gameDetail.getPlayType(), gameDetail.getGameId() + "");
            }
        }
    }

    @Override
    public void showWelfare(GameInfoWelfareBean bean) {
        // Clearing first keeps repeated replies from stacking duplicate sections.
        if (welfareList.size() > 0) {
            welfareList.clear();
        }
        GameInfoWelfareBean.DataBean data = bean.getData();
        // Item type 1 is only added for playType "6" with non-empty welfare text. gameDetail is
        // non-null here because every request path checks it first.
        if (!StringUtils.isEmpty(gameDetail.getBtWelfare()) && TextUtils.equals(gameDetail.getPlayType(), "6")) {
            GameDetailWelfareEntityBean entityBean = new GameDetailWelfareEntityBean();
            entityBean.setWelfareText(gameDetail.getBtWelfare());
            entityBean.setItemType(1);
            welfareList.add(entityBean);
        }

        // Item type 2 carries the whole news list together with the game's id and name.
        if (data.getNews() != null && data.getNews().size() > 0) {
            GameDetailWelfareEntityBean entityBean = new GameDetailWelfareEntityBean();
            entityBean.setGameId(gameDetail.getGameId() + "");
            entityBean.setGameName(gameDetail.getGameName());
            entityBean.setInformationList(data.getNews());
            entityBean.setItemType(2);
            welfareList.add(entityBean);
        }

        // Item type 3 carries the gift bags; each section is added only when it has content.
        if (data.getGiftbags() != null && data.getGiftbags().size() > 0) {
            GameDetailWelfareEntityBean entityBean = new GameDetailWelfareEntityBean();
            entityBean.setItemType(3);
            entityBean.setGiftList(data.getGiftbags());
            welfareList.add(entityBean);
        }

        adapter.setNewData(welfareList);

        // For example, a game that is not playType "6" and has no news or gift bags ends with an
        // empty list, so status 2 is shown.
        if (welfareList.size() == 0) {
            pageStatusManager(2);
        } else {
            pageStatusManager(0);
        }
    }

    /**
     * Forwards to the base class's showPageStatus; showWelfare only ever passes 0 or 2.
     */
    @Override
    public void pageStatusManager(int status) {
        showPageStatus(status);
    }
}
