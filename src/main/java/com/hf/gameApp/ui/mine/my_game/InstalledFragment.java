/*
 * Shows the user's games that are still installed on the device in a swipe-menu list, and lets the
 * user open a game's detail page or uninstall it. Each onResume clears the list and asks
 * InstalledGamePresenter for page 1 of up to 99 entries. The presenter answers through
 * showInstalledGames, which keeps only entries whose open-game tag resolves to a launch intent.
 * Swiping a row shows a delete item that stores the game id and opens the system uninstall screen;
 * when that screen returns, onActivityResult checks every entry again. After each refresh the row
 * count is pushed to the host, which must be a MyGameActivity because getActivity is cast to it.
 */
package com.hf.gameApp.ui.mine.my_game;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.classic.common.MultipleStatusView;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.InstalledAdapter;
import com.hf.gameApp.base.BaseFragment;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.GameBean;
import com.hf.gameApp.bean.InstalledBean;
import com.hf.gameApp.bean.MineBean;
import com.hf.gameApp.presenter2.InstalledGamePresenter;
import com.hf.gameApp.view.InstalledGameView;
import com.hf.gameApp.ui.game.activity.HomeGameDetailActivity;
import com.hf.gameApp.utils.CountUtils;
import com.hf.gameApp.utils.CustomDecoration;
import com.hf.gameApp.utils.RecyclerViewLinearLayoutManager;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 已安装游戏界面
 *
 */
public class InstalledFragment extends BaseFragment implements InstalledGameView {
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.sry_layout)
    SwipeMenuRecyclerView sryLayout;

    /**
     * Built in initView over the same myGameList instance, so changing that list and then calling
     * notifyDataSetChanged is enough to redraw the rows.
     */
    private InstalledAdapter installedAdapter;
    /**
     * Created in onCreate and never replaced, so the adapter, the click handlers and the refresh
     * code all read and change one shared list.
     */
    private List<InstalledBean.DataBean.MyGameListBean> myGameList;

    /**
     * Always the first page with a size of 99; no later page is ever requested here.
     */
    private int pageIndex = 1;
    private int pageSize = 99;

    /**
     * Ties the uninstall launch in the swipe listener to the check in onActivityResult.
     */
    private final int deleteRequestCode = 1002;


    /**
     * onResume casts mPresenter to InstalledGamePresenter, so this must keep returning that type.
     */
    @Override
    public BasePresenterImpl createPresenter() {
        return newPresenter();
    }


    /**
     * The cast requires the caller's list to be an ArrayList (or null); any other List
     * implementation throws ClassCastException here.
     */
    public static InstalledFragment newInstance(List<MineBean.DataBean.MyGameBean> myGameList) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) myGameList);
        InstalledFragment fragment = new InstalledFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public InstalledGamePresenter newPresenter() {
        return new InstalledGamePresenter();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myGameList = new ArrayList<>();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.fragment_installed);
    }


    @Override
    public void onResume() {
        super.onResume();
        // showInstalledGames only appends, so clearing first makes each resume replace the rows
        // instead of duplicating them.
        myGameList.clear();
        ((InstalledGamePresenter) mPresenter).requestInstalledGames(pageIndex, pageSize);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initStatusView(mMultipleStatusView);
        sryLayout.setSwipeMenuCreator(swipeMenuCreator);
        sryLayout.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        installedAdapter = new InstalledAdapter(R.layout.item_installed, myGameList);
        sryLayout.setLayoutManager(new RecyclerViewLinearLayoutManager(getActivity()));
        sryLayout.addItemDecoration(new CustomDecoration(getActivity(), DividerItemDecoration.VERTICAL,
                R.drawable.ry_dividing_line, SizeUtils.dp2px(10f)));
        installedAdapter.notifyDataSetChanged();
        sryLayout.setAdapter(installedAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The click position indexes myGameList directly; gameId and gameType are turned into
        // strings by appending "", and the bean is passed to HomeGameDetailActivity under
        // "intent_tag".
        installedAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            GameBean gamesBean = new GameBean();
            gamesBean.setGameId(myGameList.get(position).getGameId() + "");
            gamesBean.setPlayType(myGameList.get(position).getPlayType());
            gamesBean.setGameType(myGameList.get(position).getGameType() + "");
            bundle.putParcelable("intent_tag", gamesBean);
            ActivityUtils.startActivity(bundle, HomeGameDetailActivity.class);

        });
    }

    /**
     * 创建菜单：
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        // Each row gets one right-side item whose width is the dp_70 dimension; a height of -1
        // equals ViewGroup.LayoutParams.MATCH_PARENT, so the item fills the row's height.
        int height = getResources().getDimensionPixelSize(R.dimen.dp_70);
        SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                .setBackground(R.color.item_delete_color)
                .setImage(R.mipmap.ic_mine_collection_delete)
                .setTextColor(Color.WHITE)
                .setWidth(height)
                .setHeight(-1);
        rightMenu.addMenuItem(deleteItem);
    };

    /**
     * 菜单点击监听。
     */
    private SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            Intent intent;
            // The row's open-game tag is used as the package name to uninstall.
            // createUninstallIntent always returns an Intent, so the null check below always
            // passes.
            intent = createUninstallIntent(myGameList.get(menuBridge.getAdapterPosition()).getOpenGameTag(), false);
            // The game id is saved before the uninstall screen opens, so it is already stored
            // whatever the user chooses there.
            SPUtils.getInstance().put("game_id", myGameList.get(menuBridge.getAdapterPosition()).getGameId());
            if (intent != null) {
                startActivityForResult(intent, deleteRequestCode);
            }

        }
    };

    /**
     * For a tag "com.example.game" the data URI is "package:com.example.game". newTask adds
     * FLAG_ACTIVITY_NEW_TASK, which is only needed when starting from a non-activity context; this
     * fragment passes false.
     */
    private static Intent createUninstallIntent(String packageName, boolean newTask) {
        Intent intent = new Intent(Intent.ACTION_DELETE);
        intent.setData(Uri.parse("package:" + packageName));
        return newTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not read. Each entry with a non-empty tag is checked with IntentUtils.getLaunchAppIntent again and
        // dropped on null. If IntentUtils.getLaunchAppIntent still returns non-null for every entry, the list is left
        // unchanged.
        if (requestCode == deleteRequestCode) {
            for (int i = 0; i < myGameList.size(); i++) {
                if (!TextUtils.isEmpty(myGameList.get(i).getOpenGameTag())) {
                    if (IntentUtils.getLaunchAppIntent(myGameList.get(i).getOpenGameTag()) == null) {
                        myGameList.remove(i);
                    }
                }
            }
            ((MyGameActivity) Objects.requireNonNull(getActivity())).updateInstalledCount(myGameList.size());
            installedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 已安装游戏
     */
    @Override
    public void showInstalledGames(List<InstalledBean.DataBean.MyGameListBean> newList) {
        // Entries with an empty open-game tag are neither shown nor cleared. For example, three
        // entries with tags empty, not installed and installed produce one row and a count of 1.
        for (int i = 0; i < newList.size(); i++) {
            if (!TextUtils.isEmpty(newList.get(i).getOpenGameTag())) {
                // A null IntentUtils.getLaunchAppIntent result clears the stored install count for that game id instead of
                // adding a row.
                if (IntentUtils.getLaunchAppIntent(newList.get(i).getOpenGameTag()) == null) {//应用未安装
                    //清除已安装的计数
                    CountUtils.getInstance().deleteAlreadyInstallAppCount(newList.get(i).getGameId());
                } else {
                    myGameList.add(newList.get(i));
                }
            }
        }

        installedAdapter.notifyDataSetChanged();
        ((MyGameActivity) Objects.requireNonNull(getActivity())).updateInstalledCount(myGameList.size());
        // Only a count of zero changes the page status here; a non-empty result leaves it as it
        // was.
        if (myGameList.size() == 0) {
            // empty-list page status
            pageStatusManager(2);
        }
    }

    @Override
    public void pageStatusManager(int statusCode) {
        // Delegates to BaseFragment.showPageStatus with the code unchanged.
        showPageStatus(statusCode);
    }


}
