/*
 * Lists a game's server-opening entries and switches between the list and a placeholder scroll
 * view. Each time the page becomes visible, it requests the servers of the game taken from the
 * hosting activity, and the presenter answers through showOpenServer. That method stores the reply
 * and shows the list only when the reply has at least one entry. setUserVisibleHint uses the
 * stored reply to choose the view right away and hides both views when the page is not visible.
 * Visibility hints can come before initView, so views and gameBean are checked for null first.
 */
package com.hf.gameApp.ui.game.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.hf.gameApp.R;
import com.hf.gameApp.adapter.OpenServerAdapter;
import com.hf.gameApp.base.BaseFragment;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GameBean;
import com.hf.gameApp.bean.OpenServerBean;
import com.hf.gameApp.presenter2.OpenServerPresenter;
import com.hf.gameApp.view.OpenServerView;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OpenServerFragment extends BaseFragment implements OpenServerView {

    @BindView(R.id.nsv_scrollview)
    NestedScrollView nsv_scrollview;
    @BindView(R.id.rlv_recyclerview)
    RecyclerView rlv_recyclerview;
    @BindView(R.id.srl_refreshLayout)
    SmartRefreshLayout srl_refreshLayout;

    private OpenServerAdapter adapter;
    /**
     * Set in initView; a visibility hint before that finds it null and makes no request.
     */
    private GameBean gameBean;
    private List<OpenServerBean.DataBean> serverList = new ArrayList<>();
    /**
     * Last reply from the presenter, null until the first one arrives; it picks which view to show
     * on later visibility changes.
     */
    private OpenServerBean openServerBean;

    @Override
    protected void setContentView() {
        setContentView(R.layout.fragment_openserver);
    }

    @Override
    public BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    public OpenServerPresenter newPresenter() {
        return new OpenServerPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        HomeGameDetailActivity activity = (HomeGameDetailActivity) getActivity();
        gameBean = activity.getGameBean();
        // The list has no paging, so load-more is marked finished from the start.
        srl_refreshLayout.finishLoadMoreWithNoMoreData();
        adapter = new OpenServerAdapter(serverList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rlv_recyclerview.setLayoutManager(linearLayoutManager);
        rlv_recyclerview.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i("setUserVisibleHint: ", isVisibleToUser + " - ");
        if (isVisibleToUser) {
            if (gameBean != null) {
                ((OpenServerPresenter) mPresenter).requestOpenServers(gameBean.getGameId());
            }
            // The views are null until bound, which happens after hints that arrive before
            // initView.
            if (nsv_scrollview != null && rlv_recyclerview != null) {
                // Shows the state of the previous reply while the new request is still running.
                if (openServerBean != null && openServerBean.getData() != null && openServerBean.getData().size() > 0) {
                    nsv_scrollview.setVisibility(View.GONE);
                    rlv_recyclerview.setVisibility(View.VISIBLE);
                } else {
                    nsv_scrollview.setVisibility(View.VISIBLE);
                    rlv_recyclerview.setVisibility(View.GONE);
                }
            }
        } else {
            // Hiding both views while off screen stops the placeholder from flashing before the
            // next reply.
            if (nsv_scrollview != null && rlv_recyclerview != null) {
                nsv_scrollview.setVisibility(View.GONE);
                rlv_recyclerview.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void showOpenServer(OpenServerBean bean) {
        openServerBean = bean;
        // A null bean, null data or empty list all show the placeholder. The adapter only gets new
        // data when there are entries, so old rows stay in it but are hidden.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            nsv_scrollview.setVisibility(View.GONE);
            rlv_recyclerview.setVisibility(View.VISIBLE);
            adapter.setNewData(bean.getData());
        } else {
            nsv_scrollview.setVisibility(View.VISIBLE);
            rlv_recyclerview.setVisibility(View.GONE);
        }
    }

    @Override
    public void pageStatusManager(int status) {

    }
}
