/*
 * Lists the gift packs of the game held by the host HomeGameDetailActivity and shows an empty view
 * when there are none. Every resume refetches the whole list. Tapping a claim button stores the
 * row position and, if logged in, asks the presenter to claim that gift; otherwise it opens login.
 * reloadReceivedGift refetches with replaceData false, so showGiftList swaps in only the row at
 * clickedPosition, and tapping a row body opens that gift's detail screen.
 */
package com.hf.gameApp.ui.game.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hf.gameApp.R;
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.adapter.GameGiftAdapter;
import com.hf.gameApp.base.BaseFragment;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GameBean;
import com.hf.gameApp.bean.GiftListBean;
import com.hf.gameApp.presenter2.GiftListPresenter;
import com.hf.gameApp.view.GiftListView;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;
import com.hf.gameApp.ui.mine.my_gifts.GiftDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏详情，礼包
 */

public class GameGiftFragment extends BaseFragment implements GiftListView {
    @BindView(R.id.rlv_recyclerview)
    RecyclerView rlv_recyclerview;
    @BindView(R.id.nsv_scrollview)
    NestedScrollView nsv_scrollview;
    private GameGiftAdapter adapter;
    private GameBean gameBean;
    /**
     * Read fresh from preferences on every claim tap.
     */
    private boolean loggedIn;
    /**
     * Initial backing list for the adapter; later responses replace it through setNewData or
     * setData.
     */
    private List<GiftListBean.DataBean> giftList = new ArrayList<>();
    // 判断替换数据，查询全部礼包，更新单个礼包
    private boolean replaceData = true;
    // 记录领取到的礼包
    private int clickedPosition;

    @Override
    public BasePresenterImpl createPresenter() {
        return newPresenter();
    }

    public GiftListPresenter newPresenter() {
        return new GiftListPresenter();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.fragment_gamegift);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        adapter = new GameGiftAdapter(giftList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rlv_recyclerview.setLayoutManager(layoutManager);
        rlv_recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The claim button does nothing until gameBean has been read from the host.
                if (view.getId() == R.id.gtv_get_gift) {
                    if (gameBean != null) {
                        // 判断是否登录
                        clickedPosition = position;
                        // The position was saved before this login check, so a later single-row
                        // update targets the tapped gift.
                        loggedIn = SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS);
                        if (loggedIn) {
                            ((GiftListPresenter) mPresenter).requestGiftReceive(GameGiftFragment.this.adapter.getData().get(position).getId());
                        } else {
                            Intent intent = new Intent(getActivity(), AccountLoginActivity.class);
                            startActivity(intent);
                        }
                    }
                } else if (view.getId() == R.id.ll_gift_view) {
                    Intent intent = new Intent(getActivity(), GiftDetailActivity.class);
                    intent.putExtra("gift_id", ((GiftListBean.DataBean) GameGiftFragment.this.adapter.getData().get(position)).getId());
                    startActivity(intent);
                }
            }
        });
        // Casts the host, so this fragment works only inside HomeGameDetailActivity.
        gameBean = ((HomeGameDetailActivity) getActivity()).getGameBean();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (gameBean != null) {
            // Resuming always asks for a full replacement, for example after returning from the
            // login or detail screen.
            replaceData = true;
            ((GiftListPresenter) mPresenter).requestGiftListByGame(gameBean.getGameId(), 0);
        }
    }

    @Override
    public void showGiftList(List<GiftListBean.DataBean> data) {
        // Null or empty data shows nsv_scrollview in place of the list.
        if (data == null || data.size() == 0) {
            nsv_scrollview.setVisibility(View.VISIBLE);
            rlv_recyclerview.setVisibility(View.GONE);
        } else {
            nsv_scrollview.setVisibility(View.GONE);
            rlv_recyclerview.setVisibility(View.VISIBLE);
        }
        // Example: with replaceData false, clickedPosition 2 and 5 gifts returned, only row 2 is
        // replaced. If only 2 gifts come back, position 2 is out of range and the whole list is
        // replaced.
        if (replaceData || data == null || clickedPosition >= data.size()) {
            adapter.setNewData(data);
        } else {
            adapter.setData(clickedPosition, data.get(clickedPosition));
        }
    }

    @Override
    public void reloadReceivedGift() {
        if (gameBean != null) {
            // Marks the next response as a single-row update for the claimed gift.
            replaceData = false;
            ((GiftListPresenter) mPresenter).requestGiftListByGame(gameBean.getGameId(), 0);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void pageStatusManager(int pageStatus) {

    }

    @Override
    public void showEmpty() {

    }
}
